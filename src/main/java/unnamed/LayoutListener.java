/*
 * Global-layout callback whose mode picks one of two uses: mode 0 performs a pending scroll on an
 * AdFragment, and any other mode passes the layout pass on to the AndroidComposeView's N().
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final Object target;

    public LayoutListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.mode) {
            case 0:
                AdFragment adFragment = (AdFragment) this.target;
                // u is raised by the load click in ClickHandler type 2; clearing it here makes the
                // scroll happen once per request rather than on every later layout.
                if (adFragment.u) {
                    adFragment.u = false;
                    adFragment.k.fullScroll(130);
                    return;
                }
                return;
            default:
                Class viewClass = AndroidComposeView.z0;
                ((AndroidComposeView) this.target).N();
                return;
        }
    }
}
