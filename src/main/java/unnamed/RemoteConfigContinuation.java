/*
 * Acts as both a Task Continuation and a SuccessContinuation for one FirebaseRemoteConfig. Each
 * then overload forwards its argument, with the stored instance, to a static method: b for a
 * finished Task and g for a success value.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigContinuation implements SuccessContinuation<Void, Void>, Continuation<Void, Object> {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigContinuation(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Object then(Task task) {
        return FirebaseRemoteConfig.b(remoteConfig, task);
    }

    @Override
    public Task then(Void v) {
        return FirebaseRemoteConfig.g(remoteConfig, v);
    }
}
