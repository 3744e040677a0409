// Stands in for the Calldorado SDK's call-log observer (not in the tree): on the next change of the
// call log it stops observing and hands the newest entry to the listener.
package unnamed;

import android.database.ContentObserver;
import android.database.Cursor;
import android.provider.CallLog;

public class CallLogObserver extends ContentObserver {
    private final CallHelper callHelper;
    private final CallLogListener listener;

    public CallLogObserver(CallHelper callHelper, CallLogListener listener, CallLogListener sameListener) {
        super(null);
        this.callHelper = callHelper;
        this.listener = listener;
    }

    @Override
    public void onChange(boolean selfChange) {
        callHelper.context.getApplicationContext().getContentResolver().unregisterContentObserver(this);
        CallStatsHolder holder = null;
        try (Cursor cursor = callHelper.context.getContentResolver().query(CallLog.Calls.CONTENT_URI,
                new String[]{CallLog.Calls.DURATION, CallLog.Calls.TYPE, CallLog.Calls.NUMBER, CallLog.Calls.DATE}, null, null, CallLog.Calls.DATE + " DESC")) {
            if (cursor != null && cursor.moveToFirst()) {
                holder = new CallStatsHolder(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getLong(3));
            }
        }
        listener.callback.onThreadWorkFinished(holder);
    }
}
