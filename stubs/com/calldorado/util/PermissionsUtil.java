// Stands in for the Calldorado SDK's conditions check (not in the tree).
package com.calldorado.util;

import android.content.Context;

import com.calldorado.Calldorado;

public class PermissionsUtil {

    /** Whether the user accepted the EULA. */
    public static boolean isCalldoradoAccepted(Context context) {
        return Boolean.TRUE.equals(Calldorado.getAcceptedConditions(context).get(Calldorado.Condition.EULA));
    }
}
