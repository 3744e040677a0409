/*
 * Power-law curve that clamps negative input to 0, then raises it to 1/exponent for kind 0 or to
 * exponent for any other kind. For example, with exponent 2.2 an input of 0.5 gives about 0.73 for
 * kind 0 and about 0.22 otherwise.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class GammaCurve implements DoubleFunction {
    public final int kind;
    public final double exponent;

    public GammaCurve(double exponent, int kind) {
        this.kind = kind;
        this.exponent = exponent;
    }

    @Override
    public final double invoke(double value) {
        switch (this.kind) {
            case 0: {
                value = value < 0.0 ? 0.0 : value;
                return Math.pow(value, 1.0 / this.exponent);
            }
            default: {
                value = value < 0.0 ? 0.0 : value;
                return Math.pow(value, this.exponent);
            }
        }
    }
}
