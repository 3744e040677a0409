// Stands in for the Calldorado SDK's resume after its own device id broadcast (missing from
// unnamed/): the sync that waited for the device id goes on.
package unnamed;

import java.util.TimerTask;

public class SelfResumeTask extends TimerTask {
    private final DeviceIdReceiver receiver;

    public SelfResumeTask(DeviceIdReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        receiver.logAndResumeSync("SELF - resume sync");
    }
}
