/*
 * Abstract random-access float list that passes false to its base class and leaves adding and
 * removal to subclasses.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class MutableFloatList extends FloatListBase implements RandomAccess, SizedMarker {
    protected MutableFloatList() {
        super(false);
    }

    public abstract void addFloat(float f);

    public abstract void removeAt(int i);
}
