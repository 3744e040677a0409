/*
 * Runnable that passes its ProducerScope and DataSnapshot, without a child key, to a static helper
 * picked by mode from the childEvents or snapshots listener classes.
 */
package unnamed;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseKt$childEvents$1$listener$1;
import com.google.firebase.database.ktx.DatabaseKt$snapshots$1$listener$1;

import kotlinx.coroutines.channels.ProducerScope;

public final class FirebaseSnapshotRunnable implements Runnable {
    public final int mode;
    public final ProducerScope scope;
    public final DataSnapshot snapshot;

    public FirebaseSnapshotRunnable(ProducerScope producerScope, DataSnapshot dataSnapshot, int i) {
        this.mode = i;
        this.scope = producerScope;
        this.snapshot = dataSnapshot;
    }

    @Override
    public final void run() {
        // Here the unqualified childEvents name is the non-ktx com.google.firebase.database class
        // and the unqualified snapshots name is the ktx one, the reverse of what the qualified
        // names in modes 1 and default select.
        switch (mode) {
            case 0:
                DatabaseKt$childEvents$1$listener$1.b(this.scope, this.snapshot);
                return;
            case 1:
                com.google.firebase.database.ktx.DatabaseKt$childEvents$1$listener$1.a(this.scope, this.snapshot);
                return;
            case 2:
                DatabaseKt$snapshots$1$listener$1.a(this.scope, this.snapshot);
                return;
            default:
                com.google.firebase.database.DatabaseKt$snapshots$1$listener$1.a(this.scope, this.snapshot);
                return;
        }
    }
}
