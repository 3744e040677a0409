/*
 * Runnable that forwards a ProducerScope and a Firebase ConfigUpdate to the configUpdates
 * registration helper a, choosing the ktx copy or the plain remoteconfig copy by mode.
 */
package unnamed;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt$configUpdates$1$registration$1;

import kotlinx.coroutines.channels.ProducerScope;

public final class RemoteConfigUpdateRunnable implements Runnable {
    public final int mode;
    public final ProducerScope scope;
    public final ConfigUpdate update;

    public RemoteConfigUpdateRunnable(ProducerScope producerScope, ConfigUpdate configUpdate, int i) {
        this.mode = i;
        this.scope = producerScope;
        this.update = configUpdate;
    }

    @Override
    public final void run() {
        // Only mode 0 uses the imported ktx class; every other value uses the fully qualified
        // com.google.firebase.remoteconfig class.
        switch (mode) {
            case 0:
                RemoteConfigKt$configUpdates$1$registration$1.a(this.scope, this.update);
                return;
            default:
                com.google.firebase.remoteconfig.RemoteConfigKt$configUpdates$1$registration$1.a(this.scope, this.update);
                return;
        }
    }
}
