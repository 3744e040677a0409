/*
 * One object carries an owner, a long offset and a data object for three callback interfaces, each
 * of which casts the fields to the types its own caller needs. The constructor used decides which
 * callback an instance can serve, since the other methods would fail on their casts. execute adds
 * timeOffset to the Uploader's g.a() reading and hands the sum with the TransportContext to its c,
 * then forwards to ConfigFetchHandler.e, and a forwards to r0.f.
 */
package unnamed;

import com.applovin.impl.hc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared callback serving as a remote config fetch continuation, an upload critical section
 * and an AppLovin callback, each reading the owner, time offset and data it was built with.
 */
public final class UploadContinuation implements
        Continuation,
        SynchronizationGuard.CriticalSection,
        hc.a_2 {
    public final Object owner;
    public final long timeOffset;
    public final Object data;

    public UploadContinuation(Object owner, long timeOffset, Object data) {
        this.owner = owner;
        this.data = data;
        this.timeOffset = timeOffset;
    }

    /**
     * Same as the general constructor with the types fixed to those then casts to.
     */
    public UploadContinuation(ConfigFetchHandler configFetchHandler, long timeOffset, HashMap hashMap) {
        this.owner = configFetchHandler;
        this.timeOffset = timeOffset;
        this.data = hashMap;
    }

    @Override
    public final void a(Object obj) {
        long offset = this.timeOffset;

        r0.f((s0.a_2) this.owner, this.data, offset, (s0) obj);
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.owner;
        // The offset is added to the reading: a reading of 5000 with an offset of 30000 passes
        // 35000.
        long elapsedRealtime = uploader.g.a() + this.timeOffset;
        TransportContext transportContext = (TransportContext) this.data;
        uploader.c.o0(elapsedRealtime, transportContext);
        // The critical section produces no value, so null is returned.
        return null;
    }

    @Override
    public final Object then(Task task) {
        return ConfigFetchHandler.e((ConfigFetchHandler) this.owner, this.timeOffset, (HashMap) (Map) this.data, task);
    }
}
