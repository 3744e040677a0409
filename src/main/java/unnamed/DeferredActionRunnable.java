/*
 * Holds one deferred call and its arguments so it can be posted as a Runnable and run later. Each
 * instance stores a kind code, a target, two further arguments and a boolean. run casts the stored
 * objects to the types that kind expects and forwards them to one static method. The constructors
 * differ only in which kind they fix and in the order of their parameters, so a caller must pair
 * each kind with arguments of the matching types.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentTransition;
import androidx.fragment.app.SpecialEffectsController;
import com.applovin.impl.gc;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.v7;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

import java.util.Map;

public final class DeferredActionRunnable implements Runnable {
    /**
     * Values 0 through 8 each select their own case; any other value, including a negative one,
     * falls to the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object firstArg;
    public final boolean flag;
    public final Object secondArg;

    /**
     * Fixes kind 0. The two stored operations are used later only for their c field, which is
     * passed along with the flag and the map.
     */
    public DeferredActionRunnable(SpecialEffectsController.Operation operation, SpecialEffectsController.Operation operation2, boolean z, ArrayMap arrayMap) {
        this.kind = 0;
        this.target = operation;
        this.firstArg = operation2;
        this.flag = z;
        this.secondArg = arrayMap;
    }

    // kind selects which deferred call runs with the stored arguments
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // If a cast does not match the stored object, it throws ClassCastException here
                // when run executes, not when the object is constructed.
                FragmentTransition.a(((SpecialEffectsController.Operation) this.target).c,
                        ((SpecialEffectsController.Operation) this.firstArg).c, this.flag, (ArrayMap) this.secondArg);
                return;
            case 1:
                EventServiceImpl.a((EventServiceImpl) this.target, (v7) this.firstArg, (Map) this.secondArg, this.flag);
                return;
            case 2:
                MRAIDPresenter.c((MRAIDPresenter) this.target, this.flag, (String) this.firstArg, (String) this.secondArg);
                return;
            case 3:
                SessionReportingCoordinator.a((SessionReportingCoordinator) this.target,
                        (CrashlyticsReport.Session.Event) this.firstArg, (String) this.secondArg, this.flag);
                return;
            case 4:
                gc.z(this.flag, (MaxNativeAdListener) this.target, (String) this.firstArg, (MaxError) this.secondArg);
                return;
            case 5:
                gc.Q(this.flag, (MaxAdListener) this.target, (MaxAd) this.firstArg, (MaxReward) this.secondArg);
                return;
            case 6:
                gc.E(this.flag, (MaxAdListener) this.target, (String) this.firstArg, (MaxError) this.secondArg);
                return;
            case 7:
                gc.s(this.flag, (MaxAdListener) this.target, (MaxAd) this.firstArg, (MaxError) this.secondArg);
                return;
            case 8:
                gc.r(this.flag, (MaxNativeAdListener) this.target, (MaxNativeAdView) this.firstArg, (MaxAd) this.secondArg);
                return;
            default:
                gc.x(this.flag, (MaxAdExpirationListener) this.target, (MaxAd) this.firstArg, (MaxAd) this.secondArg);
                return;
        }
    }

    /**
     * Fixes kind 2 and stores the two strings in the order that case 2 passes them, after the
     * flag.
     */
    public DeferredActionRunnable(MRAIDPresenter presenter, boolean z, String first, String second) {
        this.kind = 2;
        this.target = presenter;
        this.flag = z;
        this.firstArg = first;
        this.secondArg = second;
    }

    /**
     * The kind is stored exactly as the caller gives it, with no range check, so a value outside 0
     * to 8 selects the default branch.
     */
    public DeferredActionRunnable(Object target, Object first, Object second, boolean z, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = first;
        this.secondArg = second;
        this.flag = z;
    }

    /**
     * Puts the boolean first. Cases 4 through 8 and the default pass this flag as the first
     * argument to their static call.
     */
    public DeferredActionRunnable(boolean z, Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.flag = z;
        this.target = target;
        this.firstArg = first;
        this.secondArg = second;
    }
}
