package unnamed;

import java.lang.ref.WeakReference;

/* Holds a weak reference to a style or an owner. */
public final class WeakHolder {
    /**
     * The referent may be collected at any time, so get can return null.
     */
    public final WeakReference reference;

    public WeakHolder(Style style) {
        this.reference = new WeakReference(style);
    }

    public WeakHolder(Owner owner) {
        this.reference = new WeakReference(owner);
    }
}
