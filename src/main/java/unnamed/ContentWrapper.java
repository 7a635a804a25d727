/*
 * Mutable wrapper around a FilterQuery state: each setter calls ensureMutable before writing the
 * filter or limit, and clone returns copyBuilder's result.
 */
package unnamed;

public final class ContentWrapper extends BaseEntry implements Copyable {
    
    public ContentWrapper() {
        super(FilterQuery.defaultInstance());
    }
    
    @Override
    public StateHolder getStateHolder() {
        return defaultState;
    }
    
    @Override
    public Object clone() {
        return this.copyBuilder();
    }
    
    public final void setFilter(final FilterSpec value) {
        this.ensureMutable();
        ((FilterQuery)this.state).setFilter(value);
    }
    
    public final void setLimit(final int value) {
        this.ensureMutable();
        ((FilterQuery)this.state).setLimit(value);
    }
}
