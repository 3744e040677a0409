// Stands in for the Calldorado SDK's after-call weather page (not in the tree).
package com.calldorado.ui.aftercall.weather;

import androidx.fragment.app.Fragment;

public class WeatherFragment extends Fragment {
}
