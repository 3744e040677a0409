// Stand-in for the Calldorado SDK's permission and conditions checks.
package com.calldorado.util;

import java.util.Map;

public class PermissionsUtil {

    /** Whether every condition in the comma-separated list was accepted. */
    public static boolean conditionsAccepted(Map<String, ?> accepted, String conditions) {
        for (String condition : conditions.split(",")) {
            if (!Boolean.TRUE.equals(accepted.get(condition.trim()))) return false;
        }
        return true;
    }
}
