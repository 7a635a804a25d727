/*
 * Exposes a LocalStore as a value source, a keyed reader and a count provider.
 */
package unnamed;

public final class StoreHolder implements ValueSource, KeyedReader, CountProvider
{
    public final LocalStore store;
    
    public StoreHolder(final LocalStore store) {
        this.store = store;
    }
    
    @Override
    public final StoreBase getStore() {
        return this.store;
    }
    
    @Override
    public final int getCount() {
        // Reads ReaderKeys.COUNT and unboxes it; a null or non-Integer value throws.
        return (Integer)this.read(ReaderKeys.COUNT);
    }
}
