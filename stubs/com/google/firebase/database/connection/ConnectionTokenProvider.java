// Stand-in for Firebase Realtime Database's ConnectionTokenProvider (firebase-database is not served):
// only the callback type unnamed/TokenCallbackTask delivers a token to.
package com.google.firebase.database.connection;

public interface ConnectionTokenProvider {
    interface GetTokenCallback {
        void onSuccess(String token);

        void onError(String error);
    }
}
