/*
 * Wraps a function and, on apply, passes it and the argument cast to tl to one of two static
 * methods. Mode 0 needs a NativeAdFunction and any other mode an AdMethodFunction, so a mode that
 * does not match the wrapped function throws ClassCastException.
 */
package unnamed;

import androidx.arch.core.util.Function;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;

public final class FunctionAdapter implements Function {
    public final int mode;
    public final Function function;

    public FunctionAdapter(Function function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        switch (mode) {
            case 0:
                return AppLovinNativeAdImpl.c((NativeAdFunction) function, (tl) obj);
            default:
                return com.applovin.impl.sdk.ad.b.M((AdMethodFunction) function, (tl) obj);
        }
    }
}
