/*
 * Runnable that holds a CrashlyticsCore and a Throwable until it runs, then hands both to
 * CrashlyticsCore.h for kind 0 or to CrashlyticsCore.c for any other kind.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsErrorRunnable implements Runnable {
    public final int kind;
    public final CrashlyticsCore core;
    public final Throwable error;

    public CrashlyticsErrorRunnable(CrashlyticsCore core, Throwable error, int kind) {
        this.kind = kind;
        this.core = core;
        this.error = error;
    }

    @Override
    public final void run() {
        // Both fields are final, so run() uses exactly the core and error captured when the
        // runnable was built.
        switch (kind) {
            case 0:
                CrashlyticsCore.h(core, error);
                return;
            default:
                CrashlyticsCore.c(core, error);
        }
    }
}
