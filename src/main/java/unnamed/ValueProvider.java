/*
 * Supplies one untyped object on demand; callers cast the result.
 */
package unnamed;

public interface ValueProvider {
    Object getValue();
}
