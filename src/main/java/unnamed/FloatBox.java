package unnamed;

import java.io.Serializable;

/**
 * A mutable float in a serializable box, so it can be shared and updated by reference.
 */
public final class FloatBox implements Serializable {
    public float value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
