/*
 * Bundles a target object and a type code so that one OnDismissListener class can route a dialog
 * dismissal to one of four static handlers. Each handler receives the target cast to its own type,
 * plus the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.applovin.impl.tb;
import com.applovin.impl.x;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

// Dismiss listener that passes the dialog on to one of several handlers, chosen by type.
public final class DismissDialogHandler implements DialogInterface.OnDismissListener {

    public final int type;
    public final Object target;

    public DismissDialogHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        switch (type) {
            case 0:
                NativeAdPresenter.b((NativeAdPresenter) target, dialogInterface);
                break;
            case 1:
                com.applovin.impl.adview.a_2.t((com.applovin.impl.adview.a_2) target, dialogInterface);
                break;
            case 2:
                tb.h((Runnable) target, dialogInterface);
                break;
            // Every type other than 0 to 2 expects the target to be an x and fails with
            // ClassCastException otherwise.
            default:
                x.a((x) target, dialogInterface);
                break;
        }
    }

}
