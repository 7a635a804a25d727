/*
 * An immutable value pairing a title and detail text with a set of paths, compared, hashed and
 * printed by all three fields.
 */
package unnamed;

import java.util.Set;

public final class RiskNote {

    public final String title;

    public final String detail;

    public final Set paths;

    public RiskNote(String title, String detail, Set paths) {
        this.title = title;
        this.detail = detail;
        this.paths = paths;
    }

    /**
     * equals and hashCode dereference every field, so title, detail and paths must be non-null.
     * Equal notes match on all three fields, which are also the fields hashCode draws from.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof RiskNote) {
            RiskNote o = (RiskNote) other;
            return this.title.equals(o.title)
                && this.detail.equals(o.detail)
                && this.paths.equals(o.paths);
        }
        return false;
    }

    public final int hashCode() {
        int h = this.title.hashCode();
        h = BuilderHelpers.hashWith(h * 31, 31, this.detail);
        return this.paths.hashCode() + h;
    }

    public final String toString() {
        return HashHelpers.builderOf("RiskNote(title=", this.title,
            ", detail=", this.detail, ", paths=")
            .append(this.paths).append(")").toString();
    }
}
