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
        int configEvent = 0;
        switch (this.kind) {
            case 0:
                ForegroundService foregroundService = this.service;
                foregroundService.d.a(foregroundService.j);
                return;
            // Does nothing once p is set. Otherwise a config value of 0 calls a() and logs a
            // timeout shutdown, and any other value calls r().
            default:
                ForegroundService foregroundService2 = this.service;
                if (!foregroundService2.p) {
                    configEvent = CalldoradoApplication.q(foregroundService2).C().c;
                    if (configEvent == 0) {
                        foregroundService2.a();
                        DebugLog.debug("ForegroundService", "Shutting down service from timeout");
                    } else {
                        foregroundService2.r();
                    }
                }
                return;
        }
    }
}
