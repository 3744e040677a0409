// Stand-in for the Calldorado SDK's com.calldorado.Calldorado (the SDK's public entry points): the
// conditions the user accepted, and the registration of the host app's after-call view and cleaner.
package com.calldorado;

import android.content.Context;
import android.content.SharedPreferences;

import com.calldorado.ui.views.custom.CalldoradoCustomView;
import com.calldorado.util.third_party.CalldoradoThirdPartyCleaner;

import java.util.HashMap;
import java.util.Map;

public class Calldorado {

    public enum Condition {
        EULA, PRIVACY_POLICY
    }

    /** Records the accepted conditions. */
    public static void a(Context context, HashMap<Condition, Boolean> conditions) {
        SharedPreferences.Editor editor = context.getSharedPreferences("calldorado_conditions", Context.MODE_PRIVATE).edit();
        for (Map.Entry<Condition, Boolean> condition : conditions.entrySet()) {
            editor.putBoolean(condition.getKey().name(), condition.getValue());
        }
        editor.apply();
    }

    public static void setAftercallCustomView(Context context, CalldoradoCustomView view) {
        CalldoradoApplication.getInstance(context).aftercallCustomView = view;
    }

    public static void setThirdPartyCleaner(Context context, CalldoradoThirdPartyCleaner cleaner) {
        CalldoradoApplication.getInstance(context).thirdPartyCleaner = cleaner;
    }
}
