package unnamed;

import androidx.arch.core.util.Function;

/**
 * The native-ad function FunctionAdapter forwards to on its mode 0 path.
 */
public interface NativeAdFunction extends Function {
}
