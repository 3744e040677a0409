/*
 * Bundles a target object and a type code so that one OnClickListener class can route a dialog
 * button click to one of four static handlers. Each handler receives the target cast to its own
 * type, plus the dialog and the clicked button index.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;

import com.applovin.impl.kb;
import com.applovin.impl.ue;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

// Click listener that passes the (dialog, which) pair on to one of several handlers, chosen by type.
public final class DialogClickHandler implements DialogInterface.OnClickListener {

    public final int type;
    public final Object target;

    public DialogClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (type) {
            case 0:
                NativeAdPresenter.a((NativeAdPresenter) target, dialogInterface, i);
                break;
            case 1:
                com.applovin.impl.h4.f((Uri) target, dialogInterface, i);
                break;
            case 2:
                kb.c((Runnable) target, dialogInterface, i);
                break;
            // Every type other than 0 to 2 expects the target to be a ue and fails with
            // ClassCastException otherwise.
            default:
                ue.a((ue) target, dialogInterface, i);
                break;
        }
    }

}
