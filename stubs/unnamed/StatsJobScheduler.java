// SDK helper missing from unnamed/: asks for the stored stats to be sent. Who asked is recorded, as the
// debug Stats tab shows it, and the send worker runs as the unique work "stats_verifier" (the tab shows
// its state).
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.calldorado.stats.AsyncStatsCommunicationWorker;

public class StatsJobScheduler {

    public static void scheduleSend(Context context, String activator) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("last_work_manager_activator", activator).apply();
        WorkManager.getInstance(context).enqueueUniqueWork("stats_verifier", ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.from(AsyncStatsCommunicationWorker.class));
    }
}
