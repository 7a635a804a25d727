/*
 * Holds the two parts of a modifier chain after extraction, the size and corner modifiers and the
 * rest, compared and hashed by value.
 */
package unnamed;

public final class ExtractedSizeAndCornerModifiers {
    public final ModifierChain nonSizeOrCornerModifiers;
    public final ModifierChain sizeAndCornerModifiers;

    public ExtractedSizeAndCornerModifiers(ModifierChain sizeAndCornerModifiers, ModifierChain nonSizeOrCornerModifiers) {
        this.sizeAndCornerModifiers = sizeAndCornerModifiers;
        this.nonSizeOrCornerModifiers = nonSizeOrCornerModifiers;
    }

    /**
     * sizeAndCornerModifiers is always EmptyChain here; mask bit 2 also replaces
     * nonSizeOrCornerModifiers with EmptyChain, so mask 2 gives two empty chains.
     */
    public ExtractedSizeAndCornerModifiers(ModifierChain nonSizeOrCornerModifiers, int defaultsMask) {
        this(EmptyChain.INSTANCE, (defaultsMask & 2) != 0 ? EmptyChain.INSTANCE : nonSizeOrCornerModifiers);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtractedSizeAndCornerModifiers)) {
            return false;
        }
        ExtractedSizeAndCornerModifiers other = (ExtractedSizeAndCornerModifiers) obj;
        if (!Intrinsics.areEqual((Object) this.sizeAndCornerModifiers, (Object) other.sizeAndCornerModifiers)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.nonSizeOrCornerModifiers, (Object) other.nonSizeOrCornerModifiers);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so neither may be null; the result is 31 times the
        // size-and-corner hash plus the other hash, consistent with equals.
        return this.nonSizeOrCornerModifiers.hashCode() + (this.sizeAndCornerModifiers.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ExtractedSizeAndCornerModifiers(sizeAndCornerModifiers=" + this.sizeAndCornerModifiers + ", nonSizeOrCornerModifiers=" + this.nonSizeOrCornerModifiers + ")";
    }
}
