// Stands in for the Calldorado SDK's after-call page (not in the tree).
package com.calldorado.ui.aftercall.fragments;

import androidx.fragment.app.Fragment;

public class AftercallFragment extends Fragment {
}
