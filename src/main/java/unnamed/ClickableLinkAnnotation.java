/*
 * Link annotation identified by a string tag and a style that may be null, compared by value on
 * both fields.
 */
package unnamed;

public final class ClickableLinkAnnotation
extends LinkAnnotation {
    public final String tag;
    public final QuadKey style;

    public ClickableLinkAnnotation(String tag, QuadKey style) {
        this.tag = tag;
        this.style = style;
    }

    @Override
    public final QuadKey getStyle() {
        return this.style;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClickableLinkAnnotation)) {
            return false;
        }
        if (!ObjectUtils.equal(this.tag, ((ClickableLinkAnnotation) other).tag)) {
            return false;
        }
        return ObjectUtils.equal(this.style, ((ClickableLinkAnnotation) other).style);
    }

    @Override
    public final int hashCode() {
        // Tag must not be null here. Tag and style hashes are combined with factor 31 (a null
        // style counts as 0) and then multiplied by 31 once more. Equal annotations hash alike
        // because equals compares the same two fields.
        return (this.tag.hashCode() * 31 + (this.style != null ? this.style.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        // Only the tag appears in the text; the style is left out.
        return BuilderHelpers.concat("LinkAnnotation.Clickable(tag=", this.tag, ")");
    }
}
