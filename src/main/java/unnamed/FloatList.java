/*
 * Abstract list of floats with random access. Subclasses supply setting, removing by index and
 * reading by index.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class FloatList extends ListBase implements RandomAccess {
    public FloatList() {
    }

    public abstract void setValue(float value);

    public abstract void removeAt(int index);

    public abstract float getValueAt(int index);
}
