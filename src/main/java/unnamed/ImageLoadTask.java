/*
 * Runnable that hands a stored Uri and ImageView to one of three static ImageViewUtils methods,
 * picked by a type code, so the call can run later on whatever thread executes it.
 */
package unnamed;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class ImageLoadTask implements Runnable {
    public final Uri uri;
    public final ImageView imageView;
    public final int type;

    /**
     * Shortcut for type 0, which routes to ImageViewUtils.g.
     */
    public ImageLoadTask(Uri uri, ImageView imageView) {
        this.type = 0;
        this.uri = uri;
        this.imageView = imageView;
    }

    public ImageLoadTask(ImageView imageView, Uri uri, int i) {
        this.type = i;
        this.imageView = imageView;
        this.uri = uri;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Type 1 goes to c, and 2 or any other value, including a negative one, goes to e.
        switch (this.type) {
            case 0:
                ImageViewUtils.g(this.uri, this.imageView);
                return;
            case 1:
                ImageViewUtils.c(this.uri, this.imageView);
                return;
            default:
                ImageViewUtils.e(this.uri, this.imageView);
                return;
        }
    }
}
