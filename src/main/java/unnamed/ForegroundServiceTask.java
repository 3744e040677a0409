/*
 * Runnable that runs one of two ForegroundService jobs chosen by kind. Kind 0 passes the service's
 * settings to wic.a, and any other kind runs the timeout check, which either finishes the service
 * or calls scheduleTimeout().
 */
package unnamed;

import com.calldorado.CalldoradoApplication;
import com.calldorado.receivers.ForegroundService;

public final class ForegroundServiceTask implements Runnable {
    public final int kind;
    public final ForegroundService service;

    public ForegroundServiceTask(ForegroundService foregroundService, int i) {
        this.kind = i;
        this.service = foregroundService;
    }

    @Override
    public final void run() {
        // Holds the phone state read from the application instance. Only the value 0 lets the
        // timeout finish the service.
        int configEvent = 0;
        switch (this.kind) {
            case 0:
                ForegroundService foregroundService = this.service;
                foregroundService.wic.a(foregroundService.settings);
                return;
            // Does nothing once finished is set. Otherwise an idle phone state finishes the service
            // and logs a timeout shutdown, and any other state schedules the timeout again.
            default:
                ForegroundService foregroundService2 = this.service;
                if (!foregroundService2.finished) {
                    configEvent = CalldoradoApplication.getInstance(foregroundService2).getPhoneStateData().phoneState;
                    if (configEvent == 0) {
                        foregroundService2.finishService();
                        DebugLog.debug("ForegroundService", "Shutting down service from timeout");
                    } else {
                        foregroundService2.scheduleTimeout();
                    }
                }
                return;
        }
    }
}
