/*
 * Keeps a device id in step with other apps that send these broadcasts. It reads the sender
 * package, caller name and device id from prefixed intent extras, falling back to unprefixed keys.
 * It then schedules delayed work when the broadcast came from this app, hands off to
 * DeviceIdBroadcaster when the peer lacks or disagrees on an id, or adopts the peer's id. An
 * adopted id is saved under "adidString" and may trigger logAndResumeSync.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.configs.ClientConfig;
import com.calldorado.receivers.chain.AbstractReceiver;
import com.calldorado.util.UpgradeUtil;

import java.util.Timer;

public class DeviceIdReceiver extends AbstractReceiver {
    public String callerName;
    public String deviceId;
    public String senderPackage;
    public static final int STATE_NONE = 0;

    public DeviceIdReceiver(Context context) {
        super(context);
    }

    @Override
    public final void b(Intent intent) {
        // Only CDOID intents are handled, plus WHITELABEL_ID intents when the client config
        // accepts whitelabel ids. Everything else returns at once. The intent's action must be
        // non-null.
        boolean isCdoId = intent.getAction().equals("com.calldorado.android.intent.CDOID");
        Context context = this.b;
        if (!(isCdoId || (intent.getAction().equals("WHITELABEL_ID") && CalldoradoApplication.getInstance(context).configs.getClientConfig().acceptWhitelabelId))) {
            return;
        }
        DebugLog.debug("_c4", "Processing intent ..." + intent.getAction());
        // Kept in the inherited field a, which all later extras lookups read from.
        this.a = intent;
        this.deviceId = intent.getStringExtra("CALLDORADO_PACKAGES_EXTRA_4");
        this.callerName = this.a.getStringExtra("CALLDORADO_PACKAGES_EXTRA_5");
        this.senderPackage = this.a.getStringExtra("CALLDORADO_PACKAGES_EXTRA_6");
        // Each value falls back to the unprefixed key only when the prefixed extra is absent.
        if (this.deviceId == null) {
            this.deviceId = this.a.getStringExtra("PACKAGES_EXTRA_4");
        }
        if (this.callerName == null) {
            this.callerName = this.a.getStringExtra("PACKAGES_EXTRA_5");
        }
        if (this.senderPackage == null) {
            this.senderPackage = this.a.getStringExtra("PACKAGES_EXTRA_6");
        }
        ComponentName component = this.a.getComponent();
        if (component != null) {
            DebugLog.debug("_c4", "Received component = " + component.toString());
        }
        Configs configs = CalldoradoApplication.getInstance(context).configs;
        String sender = this.senderPackage;
        String jobServiceName = "CalldoradoJobSchedulerService";
        // Without a sender package the intent is dropped after parsing.
        if (sender == null) {
            return;
        }
        // Own broadcast. With no stored device id, SelfDeviceIdTask runs after 3 s. Otherwise
        // SelfResumeTask runs after 3 s, but only for caller "Ri3" or the job scheduler service.
        // Each schedule creates a new Timer.
        if (sender.equals(context.getPackageName())) {
            DebugLog.info("_c4", "From ITSELF... " + this.callerName);
            if (configs.getClientConfig().getDeviceId() == null) {
                new Timer().schedule(new SelfDeviceIdTask(this, configs), 3000L);
                return;
            } else if (this.callerName.equals("Ri3") || this.callerName.equals(jobServiceName)) {
                new Timer().schedule(new SelfResumeTask(this), 3000L);
                return;
            } else {
                return;
            }
        } else {
            DebugLog.info("_c4", "From OTHER app = " + this.senderPackage + ", called from = " + this.callerName);
            // Peer without an id: DeviceIdBroadcaster is created, tagged with the peer's caller
            // name.
            if (this.deviceId == null) {
                DebugLog.debug("_c4", "App with NULL deviceId " + this.callerName);
                new DeviceIdBroadcaster(context, this.callerName, this.a.getAction());
            } else if (this.callerName.equals("Ri3") || this.callerName.equals(jobServiceName)) {
                if (!this.deviceId.equals(configs.getClientConfig().getDeviceId())) {
                    DebugLog.debug("_c4", "Apps with DIFFERENT deviceIds " + this.callerName);
                    new DeviceIdBroadcaster(context, "_c4", this.a.getAction());
                    return;
                }
                DebugLog.debug("_c4", "Apps with SAME deviceId " + this.callerName);
            } else {
                // Any other peer caller: its id is adopted locally. Only first adoption, with no
                // local id yet, calls logAndResumeSync. A differing id simply replaces the local
                // one.
                if (configs.getClientConfig().getDeviceId() == null) {
                    ClientConfig prefs = configs.getClientConfig();
                    String newId = this.deviceId;
                    prefs.deviceId = newId;
                    prefs.save("adidString", newId, true, true);
                    logAndResumeSync("INIT - deviceId COPIED " + this.deviceId);
                } else if (!this.deviceId.equals(configs.getClientConfig().getDeviceId())) {
                    ClientConfig prefs = configs.getClientConfig();
                    String newId = this.deviceId;
                    prefs.deviceId = newId;
                    prefs.save("adidString", newId, true, true);
                    DebugLog.debug("_c4", "UPGRADE - deviceId REPLACED  " + this.deviceId);
                }
            }
        }
    }

    /**
     * Acts only while resumeSync is true. The flag is cleared and saved before resuming, so a
     * repeat call does nothing until something sets it true again. Caller "uaY" resumes through
     * AbstractReceiver.a; any other caller resumes through UpgradeUtil.f.
     */
    public final void logAndResumeSync(String message) {
        Context context = this.b;
        Configs configs = CalldoradoApplication.getInstance(context).configs;
        if (configs.getClientConfig().resumeSync) {
            DebugLog.debug("_c4", message);
            ClientConfig prefs = configs.getClientConfig();
            prefs.resumeSync = false;
            prefs.save("resumeSync", Boolean.FALSE, true, false);
            if (this.callerName.equals("uaY")) {
                AbstractReceiver.a(context);
            } else {
                UpgradeUtil.f(context);
            }
        }
    }
}
