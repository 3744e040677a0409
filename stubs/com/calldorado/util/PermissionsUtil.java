// Stands in for the Calldorado SDK's conditions check (not in the tree).
package com.calldorado.util;

import android.content.Context;

import com.calldorado.Calldorado;

import java.util.Map;

public class PermissionsUtil {

    /** Whether the user accepted the EULA. */
    public static boolean isCalldoradoAccepted(Context context) {
        return Boolean.TRUE.equals(Calldorado.getAcceptedConditions(context).get(Calldorado.Condition.EULA));
    }

    /** Whether every condition in the comma-separated list was accepted. */
    public static boolean conditionsAccepted(Map<Calldorado.Condition, Boolean> accepted, String conditions) {
        for (String condition : conditions.split(",")) {
            if (!Boolean.TRUE.equals(accepted.get(Calldorado.Condition.valueOf(condition.trim())))) return false;
        }
        return true;
    }
}
