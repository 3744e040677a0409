// Stands in for the Calldorado SDK's holder of the badge's window manager (not in the tree).
package unnamed;

import android.view.WindowManager;

public class BadgeWindowHolder {
    public static WindowManager windowManager;
}
