/*
 * Runnable that holds a CrashlyticsCore and a SettingsProvider until it runs, then passes both to
 * CrashlyticsCore.j when kind is 0 and to CrashlyticsCore.f for any other kind.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class CrashlyticsSettingsRunnable implements Runnable {
    public final int kind;
    public final CrashlyticsCore core;
    public final SettingsProvider provider;

    public CrashlyticsSettingsRunnable(CrashlyticsCore core, SettingsProvider provider, int kind) {
        this.kind = kind;
        this.core = core;
        this.provider = provider;
    }

    @Override
    public final void run() {
        // Any kind other than 0, including negative values, takes the f path.
        switch (kind) {
            case 0:
                CrashlyticsCore.j(core, provider);
                return;
            default:
                CrashlyticsCore.f(core, provider);
        }
    }
}
