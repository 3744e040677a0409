/*
 * A single object serves as both a new-token listener and a task success listener for one
 * FirebaseMessaging instance. New tokens always go to FirebaseMessaging.d whatever the kind, while
 * successes are routed by kind.
 */
package unnamed;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseTokenCallback implements FirebaseInstanceIdInternal.NewTokenListener, OnSuccessListener {
    public final int kind;
    public final FirebaseMessaging messaging;

    public FirebaseTokenCallback(FirebaseMessaging firebaseMessaging, int i) {
        this.kind = i;
        this.messaging = firebaseMessaging;
    }

    @Override
    public void onNewToken(String str) {
        FirebaseMessaging.d(this.messaging, str);
    }

    @Override
    public void onSuccess(Object obj) {
        // Kind 1 casts the result to Void, and any other kind casts it to CloudMessage, so pairing
        // the wrong kind with a task throws ClassCastException.
        switch (this.kind) {
            case 1:
                FirebaseMessaging.a(this.messaging, (Void) obj);
                return;
            default:
                FirebaseMessaging.j(this.messaging, (CloudMessage) obj);
                return;
        }
    }
}
