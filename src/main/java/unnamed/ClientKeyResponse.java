package unnamed;

/**
 * Reply of the client-key migration lookup: when the key was migrated, in milliseconds.
 */
public class ClientKeyResponse {
    /**
     * As a primitive it is never null; a reply without the value leaves 0.
     */
    public long timestamp;

    public long getTimestamp() {
        return timestamp;
    }
}
