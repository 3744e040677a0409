// Stands in for the Calldorado SDK's stats event service (not in the tree): an event handed to it is
// stored in the stats database (StatsDbHelper), with the SDK version the other stats carry.
package unnamed;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.calldorado.stats.StatsReceiver;

public class StatsEventService extends Service {

    /** Stores the event the intent's action names (the last part of "com.calldorado.stats.action.<event>"). */
    public static void insertStatEvent(Context context, Intent intent) {
        DebugLog.debug("StatsEventService", "insertStatEvent " + intent.getAction());
        String action = intent.getAction();
        StatsDbHelper.getInstance(context).insertEvent(new StatModel(System.currentTimeMillis(),
                action.substring(action.lastIndexOf('.') + 1), null, StatsReceiver.SDK_VERSION));
    }

    /** Stores the event the intent carries, at the time it carries. */
    public static void enqueueEvent(Context context, Intent intent) {
        DebugLog.debug("StatsEventService", "enqueueEvent " + intent.getStringExtra("com.calldorado.stats.receiver.extra.event_string"));
        StatsDbHelper.getInstance(context).insertEvent(new StatModel(intent.getLongExtra("PARAM_EXTRA_EVENT_TIMESTAMP", System.currentTimeMillis()),
                intent.getStringExtra("com.calldorado.stats.receiver.extra.event_string"), null, StatsReceiver.SDK_VERSION));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
