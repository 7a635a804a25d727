package unnamed;

import java.io.Serializable;

/**
 * A mutable float in a serializable box, so it can be shared and updated by reference.
 */
public final class FloatBox implements Serializable {
    public float value;

    public FloatBox() {
    }

    /** A dp length boxed as PanelComposables.clampWidth's bounds box it, to be compared with another. */
    public FloatBox(float value) {
        this.value = value;
    }

    public final int compareTo(FloatBox other) {
        return Float.compare(value, other.value);
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
