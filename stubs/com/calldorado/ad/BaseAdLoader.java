// Stand-in for the Calldorado SDK's base of its ad network loaders: a loaded ad's view.
package com.calldorado.ad;

import android.view.ViewGroup;

public abstract class BaseAdLoader {
    public abstract ViewGroup getAdView();
}
