// Stands in for the Calldorado SDK's call-details reader (not in the tree): how often and how long
// the number was called today, this week and this month, from the call log.
package unnamed;

import android.database.Cursor;
import android.provider.CallLog;

public class CallDetailsTask implements Runnable {
    private final CallHelper callHelper;
    private final String number;

    public CallDetailsTask(CallHelper callHelper, String number, String rawResponse) {
        this.callHelper = callHelper;
        this.number = number;
    }

    @Override
    public void run() {
        CallStatsHolder holder = new CallStatsHolder();
        holder.number = number;
        try (Cursor cursor = callHelper.context.getContentResolver().query(CallLog.Calls.CONTENT_URI,
                new String[]{CallLog.Calls.DURATION, CallLog.Calls.DATE}, CallLog.Calls.NUMBER + " = ?", new String[]{number}, CallLog.Calls.DATE + " DESC")) {
            if (cursor != null) {
                CallHelper.readCallStats(callHelper, cursor, holder);
            }
        } catch (RuntimeException e) {
            DebugLog.warn("CallDetailsTask", "call log not readable: " + e);
        }
        DebugLog.debug("CallDetailsTask", holder.toString());
    }
}
