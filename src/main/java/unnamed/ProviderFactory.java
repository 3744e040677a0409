/*
 * Serves several Provider instances from one class: on every call, get() runs the static factory
 * or returns the constant chosen by kind. Kind 0 gives an empty set and kind 7 gives null. Whether
 * repeated calls return the same object depends on the factory called.
 */
package unnamed;

// Provider whose get() body is chosen by kind.
public final class ProviderFactory implements com.google.firebase.inject.Provider {

    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return java.util.Collections.emptySet();
            case 1:
                return com.google.firebase.concurrent.ExecutorsRegistrar.f();
            case 2:
                return com.google.firebase.concurrent.ExecutorsRegistrar.c();
            case 3:
                return com.google.firebase.concurrent.ExecutorsRegistrar.h();
            case 4:
                return com.google.firebase.concurrent.ExecutorsRegistrar.b();
            case 5:
                return com.google.firebase.messaging.FirebaseMessaging.k();
            case 6:
                return com.google.firebase.messaging.FirebaseMessaging.h();
            case 7:
                return null;
            // Every kind above 7 or below 0 uses RemoteConfigComponent.a().
            default:
                return com.google.firebase.remoteconfig.RemoteConfigComponent.a();
        }
    }

}
