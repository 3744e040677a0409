/*
 * Runnable that forwards to one of two static methods of Room's MultiInstanceInvalidationClient
 * for the held client: kind 0 calls b, and any other kind calls a.
 */
package unnamed;

import androidx.room.MultiInstanceInvalidationClient;

public final class InvalidationTask implements Runnable {
    public final int kind;
    public final MultiInstanceInvalidationClient client;

    public InvalidationTask(MultiInstanceInvalidationClient multiInstanceInvalidationClient, int i) {
        this.kind = i;
        this.client = multiInstanceInvalidationClient;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MultiInstanceInvalidationClient.b(this.client);
                return;
            default:
                MultiInstanceInvalidationClient.a(this.client);
                return;
        }
    }
}
