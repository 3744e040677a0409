/*
 * Supplies one of two transfer functions of an Rgb color space as a DoubleFunction. Direction 0
 * passes the value through rgb.k and then through RangesKt.d with the bounds e and f. Any other
 * direction applies RangesKt.d with those bounds first and rgb.n afterwards, so the bounds act on
 * the output in one direction and on the input in the other.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import kotlin.ranges.RangesKt;

public final class RgbTransferFunction2 implements DoubleFunction {
   public final Rgb rgb;
   public final int direction;

   @Override
   public final double c(double value) {
      int mode = this.direction;
      Rgb colorSpace;
      double intermediate;
      switch(mode) {
         case 0:
            colorSpace = this.rgb;
            intermediate = colorSpace.k.c(value);
            return RangesKt.d(intermediate, colorSpace.e, colorSpace.f);
         default:
            colorSpace = this.rgb;
            intermediate = RangesKt.d(value, colorSpace.e, colorSpace.f);
            return colorSpace.n.c(intermediate);
      }
   }

   public RgbTransferFunction2(Rgb rgb, int direction) {
      this.direction = direction;
      this.rgb = rgb;
   }
}
