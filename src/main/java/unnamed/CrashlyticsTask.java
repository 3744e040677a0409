/*
 * Wraps a deferred call into CrashlyticsCore as a Runnable that carries the core, a timestamp and
 * a text string. The kind set at construction picks which of two static CrashlyticsCore helpers
 * run() forwards them to. Kind 0 selects e, and every other value selects a.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsTask implements Runnable
{

    public final int kind;
    public final CrashlyticsCore core;
    public final long timestamp;
    public final String text;

    public CrashlyticsTask(CrashlyticsCore crashlyticsCore, long timestamp, String text, int kind)
    {
        this.kind = kind;
        this.core = crashlyticsCore;
        this.timestamp = timestamp;
        this.text = text;
    }

    @Override
    public final void run()
    {
        switch (kind) {
            case 0:
                long timestamp = this.timestamp;
                String text = this.text;
                CrashlyticsCore.e(core, timestamp, text);
                break;
            default:
                timestamp = this.timestamp;
                text = this.text;
                CrashlyticsCore.a(core, timestamp, text);
                break;
        }

    }
}
