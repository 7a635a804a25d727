/*
 * Finds, applies and saves permission entries by name, and stores a mode per subagent.
 */
package unnamed;

public interface PermissionRegistry {
    boolean applyPermission(final String name, final CacheEntry entry);

    void saveMode(final String subagent, final String mode);

    CacheEntry findPermission(final String name);
}
