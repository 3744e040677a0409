package unnamed;

import com.calldorado.ui.settings.SettingsActivity;

/**
 * One Runnable covers four steps picked by kind, and kinds 1 and 3 repost onto the UI thread.
 */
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
                // s1 is set before the branches, so it holds on every path through kind 0.
                settingsActivity.s1 = true;
                if (settingsActivity.t1) {
                    DebugLog.debug("SettingsActivity", "setTimeOutTask inApp3rdPartyDataCleared = " + settingsActivity.r1);
                    // r1 is set before L() or t() runs, so each of those happens at most once.
                    if (!settingsActivity.r1) {
                        settingsActivity.r1 = true;
                        settingsActivity.L();
                        return;
                    }
                    return;
                }
                DebugLog.debug("SettingsActivity", "cdo3rdPartyDataCleared not cleared..clearing them now");
                settingsActivity.r1 = true;
                settingsActivity.t();
                return;
            case 1:
                settingsActivity.runOnUiThread(new SettingsTimeoutTask(settingsActivity, 2));
                return;
            case 2:
                // Reached only through kind 1, which posts this step to the UI thread.
                settingsActivity.y1 = 0;
                settingsActivity.z1 = false;
                return;
            default:
                // Kind 0 is queued only while r1 is still false.
                if (!settingsActivity.r1) {
                    settingsActivity.runOnUiThread(new SettingsTimeoutTask(settingsActivity, 0));
                    return;
                }
                return;
        }
    }
}
