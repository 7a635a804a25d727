/*
 * Entry that pairs a non-null key with its own newly created ValueStore and a mutable disposable
 * flag. It provides value-style equality, hashing and text output.
 */
package unnamed;

public final class StoreEntry
{
    public final Object key;
    public final ValueStore store;
    public boolean disposable;
    
    public StoreEntry(final Object key) {
        final ValueStore store = new ValueStore((byte)0);
        this.key = key;
        this.store = store;
        this.disposable = false;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof StoreEntry) {
                final StoreEntry storeEntry = (StoreEntry)o;
                // Keys compare with equals, but stores compare by reference. Two entries with
                // equal keys are therefore unequal unless they share the same store object.
                if (this.key.equals(storeEntry.key) && this.store == storeEntry.store && this.disposable == storeEntry.disposable) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    /**
     * Because disposable feeds both equals and hashCode, changing it after the entry is placed in
     * a hash-based collection changes its hash.
     */
    @Override
    public final int hashCode() {
        // the reference count always hashes as 0
        return Boolean.hashCode(this.disposable) + BuilderHelpers.addHash(0, (this.store.hashCode() + this.key.hashCode() * 31) * 31, 31);
    }
    
    @Override
    public final String toString() {
        final Object key = this.key;
        final ValueStore store = this.store;
        final boolean disposable = this.disposable;
        final StringBuilder sb = new StringBuilder("Entry(key=");
        sb.append(key);
        sb.append(", store=");
        sb.append(store);
        // The reference count is printed as the literal 0.
        sb.append(", refCount=0, isDisposable=");
        return CoreUtils.appendBool(sb, disposable, ")");
    }
}
