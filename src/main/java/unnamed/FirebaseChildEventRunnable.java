/*
 * Runnable that captures a coroutine ProducerScope, a Firebase DataSnapshot and a child key, and
 * on run forwards all three to one static helper of a childEvents listener class chosen by mode.
 * The unqualified class name resolves to the imported ktx package, while the fully qualified name
 * points at com.google.firebase.database. All fields are final, so the choice is fixed once built.
 */
package unnamed;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ktx.DatabaseKt$childEvents$1$listener$1;

import kotlinx.coroutines.channels.ProducerScope;

public final class FirebaseChildEventRunnable implements Runnable {
    public final int mode;
    public final String childKey;
    public final ProducerScope scope;
    public final DataSnapshot snapshot;

    public FirebaseChildEventRunnable(ProducerScope producerScope, DataSnapshot dataSnapshot, String str, int i) {
        this.mode = i;
        this.scope = producerScope;
        this.snapshot = dataSnapshot;
        this.childKey = str;
    }

    @Override
    public final void run() {
        // Modes 0, 2 and 4 call the ktx class (c, b and d); mode 1, mode 3 and any other value
        // call the non-ktx class (d, a and c).
        switch (mode) {
            case 0:
                DataSnapshot dataSnapshot = this.snapshot;
                String str = this.childKey;
                DatabaseKt$childEvents$1$listener$1.c(this.scope, dataSnapshot, str);
                break;
            case 1:
                DataSnapshot dataSnapshot2 = this.snapshot;
                String str2 = this.childKey;
                com.google.firebase.database.DatabaseKt$childEvents$1$listener$1.d(this.scope, dataSnapshot2, str2);
                break;
            case 2:
                DataSnapshot dataSnapshot3 = this.snapshot;
                String str3 = this.childKey;
                DatabaseKt$childEvents$1$listener$1.b(this.scope, dataSnapshot3, str3);
                break;
            case 3:
                DataSnapshot dataSnapshot4 = this.snapshot;
                String str4 = this.childKey;
                com.google.firebase.database.DatabaseKt$childEvents$1$listener$1.a(this.scope, dataSnapshot4, str4);
                break;
            case 4:
                DataSnapshot dataSnapshot5 = this.snapshot;
                String str5 = this.childKey;
                DatabaseKt$childEvents$1$listener$1.d(this.scope, dataSnapshot5, str5);
                break;
            default:
                DataSnapshot dataSnapshot6 = this.snapshot;
                String str6 = this.childKey;
                com.google.firebase.database.DatabaseKt$childEvents$1$listener$1.c(this.scope, dataSnapshot6, str6);
                break;
        }
    }
}
