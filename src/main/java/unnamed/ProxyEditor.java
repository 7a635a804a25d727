/*
 * Entry wrapper whose setters forward to its builder, cast to MutableBuilder after ensureOwned,
 * and whose clone returns duplicate().
 */
package unnamed;

public final class ProxyEditor extends BaseEntry implements Copyable {
    public ProxyEditor(Owner owner) {
        super(owner);
    }

    @Override
    public final Owner getSource() {
        return this.owner;
    }

    public final void setIndex(int i) {
        // Runs ensureOwned before touching the builder, and the cast fails if builder is not a
        // MutableBuilder.
        ensureOwned();
        ((MutableBuilder) this.builder).setIndex(i);
    }

    public final void setOptions(Options options) {
        ensureOwned();
        ((MutableBuilder) this.builder).setOptions(options);
    }

    @Override // java.lang.Object
    public final Object clone() {
        return duplicate();
    }
}
