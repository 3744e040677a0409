/*
 * Runnable that carries a mediator, a container ViewGroup, a Lifecycle and an Activity to a later
 * run, where action 0 calls g.e and any other value calls g.x with all four. The values are fixed
 * at construction, so the task always uses the same container and lifecycle, however late it runs.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

public final class MediationViewRunner implements Runnable {
    public final Lifecycle lifecycle;
    public final com.applovin.impl.mediation.g mediator;
    public final ViewGroup container;
    public final Activity activity;
    public final int action;

    public MediationViewRunner(com.applovin.impl.mediation.g mediator, ViewGroup container, Lifecycle lifecycle,
                               Activity activity, int action) {
        this.action = action;
        this.mediator = mediator;
        this.container = container;
        this.lifecycle = lifecycle;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Only 0 is singled out; 1, negatives and every other value go to x.
        switch (action) {
            case 0:
                com.applovin.impl.mediation.g.e(mediator, container, lifecycle, activity);
                break;
            default:
                com.applovin.impl.mediation.g.x(mediator, container, lifecycle, activity);
                break;
        }
    }
}
