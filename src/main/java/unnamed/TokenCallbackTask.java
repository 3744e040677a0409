/*
 * Defers a token callback as a Runnable. run delivers the stored string to onSuccess when kind is
 * 0 and to onError for any other kind, so the single string field carries either the token or the
 * error text.
 */
package unnamed;

import com.google.firebase.database.connection.ConnectionTokenProvider;

public final class TokenCallbackTask implements Runnable {
    public final int kind;
    public final ConnectionTokenProvider.GetTokenCallback callback;
    public final String token;

    public TokenCallbackTask(ConnectionTokenProvider.GetTokenCallback getTokenCallback, String str, int i) {
        this.kind = i;
        this.callback = getTokenCallback;
        this.token = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.callback.onSuccess(this.token);
                return;
            default:
                this.callback.onError(this.token);
                return;
        }
    }
}
