package unnamed;

/**
 * Receives a yes/no answer, such as whether the client key was migrated today.
 */
public interface BooleanCallback {
    /**
     * There is no error method, so any failure arrives as one of the two values.
     */
    void onResult(boolean value);
}
