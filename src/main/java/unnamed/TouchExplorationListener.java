/*
 * Whenever touch exploration is switched on or off, refreshes the delegate's list i by asking
 * delegate.f for the enabled accessibility services. The boolean argument is not used.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AndroidComposeViewAccessibilityDelegateCompat delegate;

    public TouchExplorationListener(AndroidComposeViewAccessibilityDelegateCompat delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        AndroidComposeViewAccessibilityDelegateCompat delegate = this.delegate;
        // -1 sets every feedback-type bit, so services of all feedback types are listed.
        delegate.i = delegate.f.getEnabledAccessibilityServiceList(-1);
    }
}
