// Stand-in for the Calldorado SDK's com.calldorado.Calldorado (the SDK's public entry points): the
// conditions the user accepted (accepting the EULA starts the SDK and completes its handshake: its
// caller-ID path runs from then on),
// and the registration of the host app's after-call view and cleaner.
package com.calldorado;

import android.content.Context;
import android.content.SharedPreferences;

import com.calldorado.configs.ClientConfig;
import com.calldorado.ui.views.custom.CalldoradoCustomView;
import com.calldorado.util.third_party.CalldoradoThirdPartyCleaner;

import java.util.HashMap;
import java.util.Map;

import unnamed.DebugLog;

public class Calldorado {

    public enum Condition {
        EULA, PRIVACY_POLICY
    }

    /** Records the accepted conditions; an accepted EULA starts the SDK. */
    public static void acceptConditions(Context context, HashMap<Condition, Boolean> conditions) {
        SharedPreferences.Editor editor = context.getSharedPreferences("calldorado_conditions", Context.MODE_PRIVATE).edit();
        for (Map.Entry<Condition, Boolean> condition : conditions.entrySet()) {
            editor.putBoolean(condition.getKey().name(), condition.getValue());
        }
        editor.apply();
        if (Boolean.TRUE.equals(conditions.get(Condition.EULA))) {
            ClientConfig clientConfig = CalldoradoApplication.getInstance(context).configs.getClientConfig();
            clientConfig.sdkInitialized = true;
            clientConfig.save("sdkIsInitialized", Boolean.TRUE, true, false);
            // No handshake server is reachable: starting the SDK completes the handshake.
            clientConfig.setHandshakeDone(true);
        }
    }

    /** Reports an SDK event; no stats server is reachable, so it is logged. */
    public static void reportEvent(Context context, String event) {
        DebugLog.debug("Calldorado", event);
    }

    /** Every condition with whether the user accepted it. */
    public static Map<Condition, Boolean> getAcceptedConditions(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("calldorado_conditions", Context.MODE_PRIVATE);
        Map<Condition, Boolean> conditions = new HashMap<>();
        for (Condition condition : Condition.values()) {
            conditions.put(condition, preferences.getBoolean(condition.name(), false));
        }
        return conditions;
    }

    public static void setAftercallCustomView(Context context, CalldoradoCustomView view) {
        CalldoradoApplication.getInstance(context).aftercallCustomView = view;
    }

    public static void setThirdPartyCleaner(Context context, CalldoradoThirdPartyCleaner cleaner) {
        CalldoradoApplication.getInstance(context).thirdPartyCleaner = cleaner;
    }

    /** Told once the current call's number is known. */
    public interface OnPhoneReadyCallback {
        void a();
    }
}
