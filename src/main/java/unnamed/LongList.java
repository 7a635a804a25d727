/*
 * Abstract random-access list of primitive longs whose base is constructed with the flag false.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class LongList extends FlaggedListBase implements RandomAccess, ListContract {

    public abstract void addLong(long value);

    public abstract long getLong(int index);

    protected LongList() {
        super(false);
    }
}
