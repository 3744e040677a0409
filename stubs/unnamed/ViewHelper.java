// Stands in for the Calldorado SDK's view helpers (not in the tree).
package unnamed;

import android.view.View;

public class ViewHelper {

    public static void moveToX(View view, int x) {
        view.setTranslationX(x);
    }

    public static void setTranslationX(View view, float x) {
        view.setTranslationX(x);
    }
}
