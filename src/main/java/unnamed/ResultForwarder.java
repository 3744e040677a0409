/*
 * Serves two unrelated callback interfaces with one object holding a target and a long sequence
 * value. As an hc.a_2, it forwards the s0 result to r0.V. As an OnFailureListener, it passes the
 * exception to PersistentConnectionImpl.e.
 */
package unnamed;

import com.applovin.impl.hc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.database.connection.PersistentConnectionImpl;

public final class ResultForwarder implements OnFailureListener, hc.a_2 {
    /**
     * The target must match the interface in use, an s0.a_2 or a PersistentConnectionImpl, or the
     * cast throws ClassCastException.
     */
    public final Object target;
    public final long sequence;

    public ResultForwarder(Object target, long sequence) {
        this.target = target;
        this.sequence = sequence;
    }

    @Override // com.applovin.impl.hc.a_2
    public void a(Object object) {
        r0.V((s0.a_2) target, sequence, (s0) object);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        PersistentConnectionImpl.e((PersistentConnectionImpl) target, sequence, exc);
    }
}
