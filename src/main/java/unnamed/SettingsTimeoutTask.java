/*
 * Runnable that carries four SettingsActivity jobs chosen by kind. Kind 0 handles the timeout for
 * clearing third-party data: it records the timeout, then either calls onThirdPartyDataCleared()
 * if the data was already cleared or calls clearThirdPartyData() itself. Kind 1 posts kind 2 to
 * the UI thread, and kind 2 resets the debug tap counter. Any other kind posts kind 0 to the UI
 * thread.
 */
package unnamed;

import com.calldorado.ui.settings.SettingsActivity;

public final class SettingsTimeoutTask implements Runnable {
    public final int kind;
    public final SettingsActivity activity;

    public SettingsTimeoutTask(SettingsActivity settingsActivity, int i) {
        this.kind = i;
        this.activity = settingsActivity;
    }

    @Override
    public final void run() {
        SettingsActivity settingsActivity = this.activity;
        switch (this.kind) {
            case 0:
                DebugLog.debug("SettingsActivity", "Inapp timeout! Moving on.");
                // thirdPartyClearTimedOut is set before the branches, so it holds on every path through kind 0.
                settingsActivity.thirdPartyClearTimedOut = true;
                if (settingsActivity.thirdPartyDataCleared) {
                    DebugLog.debug("SettingsActivity", "setTimeOutTask inApp3rdPartyDataCleared = " + settingsActivity.thirdPartyClearingHandled);
                    // thirdPartyClearingHandled is set before onThirdPartyDataCleared() or clearThirdPartyData() runs, so each of those happens at most once.
                    if (!settingsActivity.thirdPartyClearingHandled) {
                        settingsActivity.thirdPartyClearingHandled = true;
                        settingsActivity.onThirdPartyDataCleared();
                        return;
                    }
                    return;
                }
                // When the data is not yet marked cleared, the handled flag is raised and clearing
                // starts here without checking that flag, so the guard for kind 0 is the check in
                // the default branch.
                DebugLog.debug("SettingsActivity", "cdo3rdPartyDataCleared not cleared..clearing them now");
                settingsActivity.thirdPartyClearingHandled = true;
                settingsActivity.clearThirdPartyData();
                return;
            case 1:
                // Kind 1 does no work itself; it posts kind 2 so the tap-counter fields are
                // changed on the UI thread.
                settingsActivity.runOnUiThread(new SettingsTimeoutTask(settingsActivity, 2));
                return;
            case 2:
                // Resets the count to 0 and clears the running flag, so counting starts from zero
                // again.
                settingsActivity.debugTapCount = 0;
                settingsActivity.debugTapCountRunning = false;
                return;
            default:
                // Kind 0 is queued only while thirdPartyClearingHandled is still false.
                if (!settingsActivity.thirdPartyClearingHandled) {
                    settingsActivity.runOnUiThread(new SettingsTimeoutTask(settingsActivity, 0));
                    return;
                }
                return;
        }
    }
}
