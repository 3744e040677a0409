/*
 * Defers a call that needs a Context and a string key, running it later as a Runnable. Mode 0
 * sends the pair to ConfigManager.b; any other mode sends it to yp.c.
 */
package unnamed;

import android.content.Context;

import com.applovin.impl.yp;
import com.vungle.ads.internal.ConfigManager;

public final class ContextKeyRunnable implements Runnable {

    public final int mode;

    public final Context context;

    public final String key;

    public ContextKeyRunnable(Context context, String str, int mode) {
        this.mode = mode;
        this.context = context;
        this.key = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 is a distinct mode; every other value takes the yp.c branch.
        switch (this.mode) {
            case 0:
                ConfigManager.b(this.context, this.key);
                return;
            default:
                yp.c(this.context, this.key);
                return;
        }
    }
}
