/*
 * A builder over a SessionInfoBuilderHolder message: each setter first calls copyOnWrite, then
 * forwards its value to the held instance, and clone returns cloneBuilder's result.
 */
package unnamed;

public final class SessionInfoBuilder extends BaseEntry implements Copyable
{
    public SessionInfoBuilder() {
        // Starts from the holder's default instance.
        super(SessionInfoBuilderHolder.defaultInstance());
    }
    
    @Override
    public final Owner getOwner() {
        return this.owner;
    }
    
    @Override
    public final Object clone() {
        return cloneBuilder();
    }
    
    public final void setCount(final int n) {
        this.copyOnWrite();
        ((SessionInfoBuilderHolder)this.instance).setCount(n);
    }
    
    public final void setDuration(final DurationValue duration) {
        this.copyOnWrite();
        ((SessionInfoBuilderHolder)this.instance).setDuration(duration);
    }
    
    public final void setEndpoint(final EndpointInfo endpoint) {
        this.copyOnWrite();
        ((SessionInfoBuilderHolder)this.instance).setEndpoint(endpoint);
    }
    
    public final void setLabel(final String s) {
        this.copyOnWrite();
        ((SessionInfoBuilderHolder)this.instance).setLabel(s);
    }
}
