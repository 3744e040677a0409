package unnamed;

/**
 * Body of the client-key migration lookup.
 */
public class ClientKeyRequest {
    public final String clientKey;

    public ClientKeyRequest(String clientKey) {
        // The key is stored as given; the constructor does not check for null.
        this.clientKey = clientKey;
    }
}
