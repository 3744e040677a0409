/*
 * Runnable that passes a FirebaseMessaging instance and a TaskCompletionSource to a static
 * FirebaseMessaging method chosen by operation: 0 calls e, 1 calls f, and any other value calls n.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Runs one of the FirebaseMessaging operations, selected by the operation index.
 */

public final class MessagingRunnable implements Runnable {
    public final int operation;
    public final FirebaseMessaging messaging;
    /**
     * This class never completes the TaskCompletionSource itself; it only hands it to the chosen
     * method.
     */
    public final TaskCompletionSource taskSource;

    public MessagingRunnable(FirebaseMessaging messaging, TaskCompletionSource taskSource, int operation) {
        this.operation = operation;
        this.messaging = messaging;
        this.taskSource = taskSource;
    }

    @Override
    public final void run() {
        switch (operation) {
            case 0:
                FirebaseMessaging.e(messaging, taskSource);
                break;
            case 1:
                FirebaseMessaging.f(messaging, taskSource);
                break;
            default:
                FirebaseMessaging.n(messaging, taskSource);
                break;
        }
    }
}
