/*
 * Runnable that captures a mediator, adapter response parameters and an Activity, and when run
 * calls one of five static methods on g chosen by action: 0 calls q, 1 calls o, 2 calls a, 3 calls
 * l, and any other value calls c. Whichever thread runs it makes that call.
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class MediationLaunchTask implements Runnable {
    public final int action;
    public final com.applovin.impl.mediation.g mediator;
    public final MaxAdapterResponseParameters responseParameters;
    public final Activity activity;

    public MediationLaunchTask(com.applovin.impl.mediation.g mediator, MaxAdapterResponseParameters responseParameters, Activity activity, int action) {
        this.action = action;
        this.mediator = mediator;
        this.responseParameters = responseParameters;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                com.applovin.impl.mediation.g.q(mediator, responseParameters, activity);
                return;
            case 1:
                com.applovin.impl.mediation.g.o(mediator, responseParameters, activity);
                return;
            case 2:
                com.applovin.impl.mediation.g.a(mediator, responseParameters, activity);
                return;
            case 3:
                com.applovin.impl.mediation.g.l(mediator, responseParameters, activity);
                // Case 3 uses break rather than return, but nothing follows the switch, so the
                // effect is the same.
                break;
            default:
                com.applovin.impl.mediation.g.c(mediator, responseParameters, activity);
        }
    }
}
