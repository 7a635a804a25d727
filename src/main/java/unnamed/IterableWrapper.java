/*
 * Presents one of three kinds of source as an Iterator, picked by the kind byte given at
 * construction: an Iterable, an existing Iterator, or a character sequence read through
 * StringIterator.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements ActionIterable {
    public final byte kind;
    public final Object source;

    public IterableWrapper(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        byte kind = this.kind;
        Object obj = this.source;
        switch (kind) {
            case 0:
                return ((Iterable) obj).iterator();
            case 1:
                // Returns the stored Iterator itself, so a second call to iterator() continues
                // where the first one stopped.
                return (Iterator) obj;
            default:
                // Any kind other than 0 or 1 treats the source as a CharSequence; a source of
                // another type throws ClassCastException here.
                return new StringIterator((CharSequence) obj);
        }
    }
}
