/*
 * Callback whose a(Activity) hands the stored ad unit, ad events and sdk objects, together with
 * the given activity, to one of two static b0 methods chosen by kind.
 */
package unnamed;

import android.app.Activity;

import com.applovin.impl.lb;
import com.applovin.impl.z;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;

public final class DebuggerDetailCallback implements com.applovin.impl.r.b {
    public final z adUnit;
    public final lb adEvents;
    public final int kind;
    public final com.applovin.impl.sdk.j sdk;

    public DebuggerDetailCallback(z adUnit, lb adEvents, com.applovin.impl.sdk.j sdk, int kind) {
        this.kind = kind;
        this.adUnit = adUnit;
        this.adEvents = adEvents;
        this.sdk = sdk;
    }

    @Override
    public final void a(Activity activity) {
        switch (this.kind) {
            case 0:
                // Kind 0 needs a MaxDebuggerAdUnitDetailActivity and any other kind needs a
                // MaxDebuggerWaterfallSegmentsActivity. Any other activity type throws
                // ClassCastException at the cast.
                com.applovin.impl.b0.c(this.adUnit, this.adEvents, this.sdk, (MaxDebuggerAdUnitDetailActivity) activity);
                return;
            default:
                com.applovin.impl.b0.b(this.adUnit, this.adEvents, this.sdk, (MaxDebuggerWaterfallSegmentsActivity) activity);
                return;
        }
    }
}
