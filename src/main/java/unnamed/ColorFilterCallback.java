/*
 * Captures a color and a mode for two callback interfaces. As a Lottie value callback it supplies
 * a color filter, and as an IOConsumer it hands the color to an ObservableInputStream observer.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.SimpleLottieValueCallback;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.input.ObservableInputStream;

public final class ColorFilterCallback implements IOConsumer, SimpleLottieValueCallback {
    public final int mode;
    public final int color;

    public ColorFilterCallback(int color, int mode) {
        this.mode = mode;
        this.color = color;
    }

    @Override
    public PorterDuffColorFilter getValue() {
        // Every mode yields the same SRC_ATOP filter. It paints the color only where the layer
        // already has content, tinting it while keeping its shape.
        switch (this.mode) {
            case 1:
                return new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
            case 2:
                return new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
            default:
                return new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override // org.apache.commons.io.function.IOConsumer
    public void accept(Object obj) {
        // The argument must be an ObservableInputStream.Observer, or the cast throws
        // ClassCastException. The stored color int is passed unchanged to its b.
        ObservableInputStream.Observer observer = (ObservableInputStream.Observer) obj;
        int i = ObservableInputStream.c;
        observer.b(this.color);
    }
}
