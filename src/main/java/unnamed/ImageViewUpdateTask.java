/*
 * Runnable that, when run, passes the stored sdk object, bitmap and image view to one of two
 * static ImageViewUtils methods. Mode 0 selects h and any other value selects f, so one class
 * covers both deferred updates.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.j;
import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class ImageViewUpdateTask implements Runnable {
    public final Bitmap bitmap;
    public final ImageView imageView;
    public final int mode;
    public final j sdk;

    public ImageViewUpdateTask(j sdk, Bitmap bitmap, ImageView imageView, int mode) {
        this.mode = mode;
        this.sdk = sdk;
        this.bitmap = bitmap;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ImageViewUtils.h(this.sdk, this.bitmap, this.imageView);
                return;
            default:
                ImageViewUtils.f(this.sdk, this.bitmap, this.imageView);
        }
    }
}
