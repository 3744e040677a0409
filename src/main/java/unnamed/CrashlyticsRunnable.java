/*
 * Packs a CrashlyticsCore call and its key and value into a Runnable; mode 0 calls
 * CrashlyticsCore.g and any other mode calls CrashlyticsCore.k, both with core, key and value in
 * that order.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsRunnable implements Runnable {
    public final CrashlyticsCore core;
    public final int mode;
    public final String value;
    public final String key;

    /**
     * The fourth argument is the mode; str becomes key and str2 becomes value.
     */
    public CrashlyticsRunnable(CrashlyticsCore crashlyticsCore, String str, String str2, int i) {
        this.mode = i;
        this.core = crashlyticsCore;
        this.key = str;
        this.value = str2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                CrashlyticsCore.g(this.core, this.key, this.value);
                return;
            default:
                CrashlyticsCore.k(this.core, this.key, this.value);
                return;
        }
    }
}
