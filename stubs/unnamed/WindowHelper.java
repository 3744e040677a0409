// Stands in for the Calldorado SDK's window helpers (not in the tree): the activity shows over the
// lock screen and turns the screen on.
package unnamed;

import android.app.Activity;

public class WindowHelper {

    public static void setShowWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void setTurnScreenOn(Activity activity) {
        activity.setTurnScreenOn(true);
    }
}
