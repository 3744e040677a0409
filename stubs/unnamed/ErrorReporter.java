// Stands in for the Calldorado SDK's error report (not in the tree): no server is reachable, so
// the error is logged.
package unnamed;

import android.content.Context;

public class ErrorReporter {
    public static void report(Context context, String where, String error) {
        DebugLog.error("ErrorReporter", where + ": " + error);
    }
}
