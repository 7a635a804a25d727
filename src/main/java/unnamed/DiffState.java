/*
 * Four plain states, None, Added, Removed and Muted, with no fields.
 */
package unnamed;

public enum DiffState {
    None,
    Added,
    Removed,
    Muted
}
