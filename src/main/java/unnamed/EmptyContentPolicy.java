/*
 * A ContentPolicy with no overrides, shared through a single instance.
 */
package unnamed;

public final class EmptyContentPolicy extends ContentPolicy {
    public static final EmptyContentPolicy INSTANCE = new EmptyContentPolicy();
}
