/*
 * Runnable bound to one FirebaseMessaging instance: kind 0 runs FirebaseMessaging.c on it, and
 * every other kind runs FirebaseMessaging.i.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask implements Runnable {
    public final int kind;
    public final FirebaseMessaging messaging;

    public FirebaseMessagingTask(FirebaseMessaging firebaseMessaging, int i) {
        this.kind = i;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FirebaseMessaging.c(this.messaging);
                return;
            default:
                FirebaseMessaging.i(this.messaging);
                return;
        }
    }
}
