// SDK helper missing from unnamed/: asks for the stored stats to be sent. No stats server is
// reachable and the SDK's send worker is not in the tree, so the request is only recorded: who
// asked, as the debug Stats tab shows it.
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

public class StatsJobScheduler {

    public static void scheduleSend(Context context, String activator) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("last_work_manager_activator", activator).apply();
    }
}
