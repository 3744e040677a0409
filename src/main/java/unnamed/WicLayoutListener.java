/*
 * Listener that reacts to phone-state changes by logging the new state and, when the value read
 * through CalldoradoApplication.q(...).C().c is non-zero, calling a() on the presenter's G.
 */
package unnamed;

import com.calldorado.CalldoradoApplication;

public final class WicLayoutListener implements PhoneStateData.PhoneStateListener {

    public final com.calldorado.ui.wic._Pb wicPresenter;

    public WicLayoutListener(com.calldorado.ui.wic._Pb wicLayout) {
        this.wicPresenter = wicLayout;
    }

    @Override
    public final void onPhoneStateChanged(int phoneStateData) {

        com.calldorado.ui.wic._Pb wicPresenter = this.wicPresenter;

        DebugLog.debug("WicLayout", "" + phoneStateData);
        // The decision ignores phoneStateData, which is only logged above.
        if (CalldoradoApplication.q(wicPresenter.a).C().c != 0) {
            wicPresenter.G.a();
        }
    }
}
