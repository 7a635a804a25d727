/*
 * Wraps a single scope reference in an immutable holder.
 */
package unnamed;

public final class ScopeHolder {
    public final ScopeReference scopeRef;

    public ScopeHolder(ScopeReference scopeRef) {
        this.scopeRef = scopeRef;
    }
}
