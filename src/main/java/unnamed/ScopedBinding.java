/*
 * Immutable holder that groups a catalog scope, a binding target and an owner. It defines no
 * equality of its own.
 */
package unnamed;

public final class ScopedBinding {
    public final CatalogData scope;
    public final BindingTarget binder;
    public final BindingOwner owner;

    public ScopedBinding(CatalogData catalogData, BindingTarget binding, BindingOwner owner) {
        this.scope = catalogData;
        this.binder = binding;
        this.owner = owner;
    }
}
