// Stands in for the Calldorado SDK's device id broadcast (missing from unnamed/): tells the other
// apps that carry the SDK this app's device id, who sent it and from where.
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.calldorado.CalldoradoApplication;

public class DeviceIdBroadcaster {

    public DeviceIdBroadcaster(Context context, String callerName, String action) {
        Intent intent = new Intent(action);
        intent.putExtra("CALLDORADO_PACKAGES_EXTRA_4", CalldoradoApplication.getInstance(context).configs.getClientConfig().getDeviceId());
        intent.putExtra("CALLDORADO_PACKAGES_EXTRA_5", callerName);
        intent.putExtra("CALLDORADO_PACKAGES_EXTRA_6", context.getPackageName());
        DebugLog.debug("DeviceIdBroadcaster", "sending " + action + " from " + callerName);
        broadcast(context, intent);
    }

    /** Sends an SDK intent to every app that listens for it. */
    public static void broadcast(Context context, Intent intent) {
        context.sendBroadcast(intent);
    }
}
