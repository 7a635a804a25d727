/*
 * Pairs a value with its integer index as a ResultWrapper.
 */
package unnamed;

public final class IndexedItem2 extends ResultWrapper {
    public final Object value;
    public final int index;

    public IndexedItem2(int i, Object obj) {
        this.value = obj;
        this.index = i;
    }
}
