/*
 * Each setter calls ensureWritable before casting the inherited instance to DelegateRecord and
 * forwarding the value. clone delegates to cloneEntry, and getSource returns the inherited source
 * field.
 */
package unnamed;

public final class WrappedDelegate extends BaseEntry implements Copyable {
    @Override
    public final Owner getSource() {
        return this.source;
    }

    @Override
    public final Object clone() {
        return cloneEntry();
    }

    public final void setPosition(int value) {
        ensureWritable();
        ((DelegateRecord) this.instance).setPosition(value);
    }

    public final void setFilter(DelegateFilter filter) {
        ensureWritable();
        ((DelegateRecord) this.instance).setFilter(filter);
    }

    public WrappedDelegate(Owner source) {
        super(source);
    }
}
