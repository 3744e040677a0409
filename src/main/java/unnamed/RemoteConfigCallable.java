/*
 * Callable that performs one of two reads on a FirebaseRemoteConfig instance, picked by mode, on
 * whatever executor runs it.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    public final int mode;
    public final FirebaseRemoteConfig config;

    public RemoteConfigCallable(FirebaseRemoteConfig config, int mode) {
        this.mode = mode;
        this.config = config;
    }

    @Override
    public final Object call() {
        // Mode 0 returns a static helper's result for config; every other mode returns
        // config.getInfo().
        switch (this.mode) {
            case 0:
                return FirebaseRemoteConfig.i(this.config);
            default:
                return this.config.getInfo();
        }
    }
}
