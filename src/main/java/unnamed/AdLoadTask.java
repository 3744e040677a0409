/*
 * Runnable that holds an sdk object, an ad and a Context and hands all three to a static method of
 * n. Mode 0 calls n.a and any other mode calls n.b, both with the same arguments.
 */
package unnamed;

import android.content.Context;

public final class AdLoadTask implements Runnable {

    public final int               mode;

    public final com.applovin.impl.sdk.ad.b ad;
    public final Context           context;
    public final com.applovin.impl.sdk.n      sdk;

    public AdLoadTask(com.applovin.impl.sdk.n sdk, com.applovin.impl.sdk.ad.b ad, Context context, int mode) {
        this.mode = mode;
        this.sdk = sdk;
        this.ad = ad;
        this.context = context;
    }

    @Override
    public final void run() {

        switch (this.mode) {

            case 0:
                com.applovin.impl.sdk.n.a(sdk, this.ad, this.context);
                return;
            default:
                com.applovin.impl.sdk.n.b(sdk, this.ad, this.context);

        }
    }
}
