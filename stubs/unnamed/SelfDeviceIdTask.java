// Stands in for the Calldorado SDK's wait for this app's own device id (missing from unnamed/):
// still without one, the sync that waits for it goes on.
package unnamed;

import com.calldorado.configs.Configs;

import java.util.TimerTask;

public class SelfDeviceIdTask extends TimerTask {
    private final DeviceIdReceiver receiver;
    private final Configs configs;

    public SelfDeviceIdTask(DeviceIdReceiver receiver, Configs configs) {
        this.receiver = receiver;
        this.configs = configs;
    }

    @Override
    public void run() {
        if (configs.getClientConfig().getDeviceId() == null) {
            receiver.logAndResumeSync("SELF - no deviceId yet");
        }
    }
}
