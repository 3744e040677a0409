// Stands in for the Calldorado SDK's stats event service (not in the tree); no stats server is
// reachable, so an event is logged.
package unnamed;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class StatsEventService extends Service {

    public static void insertStatEvent(Context context, Intent intent) {
        DebugLog.debug("StatsEventService", "insertStatEvent " + intent.getAction());
    }

    public static void enqueueEvent(Context context, Intent intent) {
        DebugLog.debug("StatsEventService", "enqueueEvent " + intent.getStringExtra("com.calldorado.stats.receiver.extra.event_string"));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
