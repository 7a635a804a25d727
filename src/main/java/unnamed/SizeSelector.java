/*
 * Immutable width and height pair of SizeSpec values. It provides equality, hashing and a readable
 * text form.
 */
package unnamed;

public final class SizeSelector {
    public final SizeSpec width;
    public final SizeSpec height;

    public SizeSelector(SizeSpec width, SizeSpec height) {
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SizeSelector)) {
            return false;
        }
        SizeSelector sizeSelector = (SizeSelector) obj;
        // Compares both specs by reference identity, not by calling equals.
        return width == sizeSelector.width && height == sizeSelector.height;
    }

    public final int hashCode() {
        // Throws NullPointerException if either spec is null. A width hash of w and a height hash
        // of h give h + 31 * w.
        return height.hashCode() + (width.hashCode() * 31);
    }

    public final String toString() {
        return "SizeSelector(width=" + width + ", height=" + height + ")";
    }

}
