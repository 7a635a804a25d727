/*
 * A source subclass that only keeps the state factory it is given.
 */
package unnamed;

public final class SourceWrapper extends SourceBase {
    public final StateFactory2 factory;
    public SourceWrapper(StateFactory2 factory) {
        super();
        this.factory = factory;
    }
}
