// Stands in for the Calldorado SDK's size helpers (not in the tree).
package com.calldorado.util;

import android.app.Dialog;
import android.content.Context;

public class CustomizationUtil {

    /** dp in pixels of this screen. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dpToPx(int dp, Context context) {
        return dpToPx(context, dp);
    }

    /** The two answers of the SDK's yes/no dialogs: a is no, b is yes. */
    public interface MaterialDialogListener {
        void a(Dialog dialog);

        void b(Dialog dialog);
    }
}
