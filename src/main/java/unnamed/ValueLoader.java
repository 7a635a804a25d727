package unnamed;

/**
 * Loads the value for key, possibly suspending through the continuation.
 */
public interface ValueLoader {
    Object load(String key, Callback callback, j01 continuation);
}
