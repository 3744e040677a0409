/*
 * Adapts a platform ColorSpace to Compose's DoubleFunction. It applies the opto-electronic
 * transfer function for mode 0 and the electro-optical one for any other mode.
 */
package unnamed;

import android.graphics.ColorSpace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class RgbTransferFunction implements DoubleFunction {
    public final int mode;
    public final ColorSpace colorSpace;

    public RgbTransferFunction(ColorSpace colorSpace, int mode) {
        this.mode = mode;
        this.colorSpace = colorSpace;
    }

    @Override
    public final double invoke(double v) {
        switch (mode) {
            case 0:
                // colorSpace must be a ColorSpace.Rgb, or this cast throws ClassCastException.
                return ((ColorSpace.Rgb) colorSpace).getOetf().applyAsDouble(v);
            default:
                return ((ColorSpace.Rgb) colorSpace).getEotf().applyAsDouble(v);
        }
    }
}
