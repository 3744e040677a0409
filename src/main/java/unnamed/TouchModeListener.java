/*
 * Passes touch-mode changes from the view tree to the Compose view's input mode manager by setting
 * a new InputMode on its state holder b each time the mode flips.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.input.InputMode;
import androidx.compose.ui.input.InputModeManagerImpl;
import androidx.compose.ui.platform.AndroidComposeView;

public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final AndroidComposeView view;

    public TouchModeListener(AndroidComposeView view) {
        this.view = view;
    }

    @Override
    public final void onTouchModeChanged(boolean isInTouchMode) {
        // The manager is read from the view on every change instead of being stored in this
        // listener.
        InputModeManagerImpl inputModeManager = view.l0;
        // 1 = touch mode, 2 = keyboard mode
        InputMode mode = new InputMode(isInTouchMode ? 1 : 2);
        inputModeManager.b.setValue(mode);
    }
}
