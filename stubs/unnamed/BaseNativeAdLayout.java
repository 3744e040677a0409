// Stands in for the Calldorado SDK's base of its native ad layouts (not in the tree): the context
// the layout is built in and the ad view it builds.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class BaseNativeAdLayout {
    public Context context;
    public NativeAdView nativeAdView;
}
