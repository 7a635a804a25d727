/*
 * Describes a file category as a text tag plus a packed long color, and treats two kinds as equal
 * only when both the tag and the color match.
 */
package unnamed;

public final class FileKind {

    public final String tag;
    public final long color;

    public FileKind(String tag, long color) {
        this.tag = tag;
        this.color = color;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FileKind) {
                final FileKind kind = (FileKind) other;
                if (tag.equals(kind.tag)) {
                    long ccolor = kind.color;
                    int i = PackedColor.Zero;
                    // The colors are compared through ValueEquality, not by a direct long
                    // comparison.
                    if (ValueEquality.areEqual(color, ccolor)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The tag hash is multiplied by 31 and the color's Long.hashCode is added, so kinds with
        // the same tag and color get the same hash.
        int result = tag.hashCode() * 31;
        int i = PackedColor.Zero;
        return Long.hashCode(color) + result;
    }

    @Override
    public final String toString() {
        // The color is rendered with Color2.toColorString, not printed as a raw long.
        String tcolor = Color2.toColorString(color);
        return TextJoin.concat("FileKind(tag=", tag, ", color=", tcolor, ")");
    }
}
