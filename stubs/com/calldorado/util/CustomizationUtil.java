// Stand-in for the Calldorado SDK's view sizing helpers.
package com.calldorado.util;

import android.app.Dialog;
import android.content.Context;

public class CustomizationUtil {

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The two answers of the SDK's yes/no dialogs: a is no, b is yes. */
    public interface MaterialDialogListener {
        void a(Dialog dialog);

        void b(Dialog dialog);
    }
}
