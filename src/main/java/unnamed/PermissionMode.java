/*
 * An immutable value of three strings, an id, a name and a blurb, whose equality, hashing and text
 * form all cover all three.
 */
package unnamed;

public final class PermissionMode {
    public final String id;

    public final String name;

    public final String blurb;

    public PermissionMode(String id, String name, String blurb) {

        super();
        this.id = id;
        this.name = name;
        this.blurb = blurb;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PermissionMode)) {
            return false;
        } else {
            PermissionMode mode = (PermissionMode) other;
            // Fields are compared in the order id, name, blurb, and the first difference returns
            // false.
            if (!this.id.equals(mode.id)) {
                return false;
            } else if (!this.name.equals(mode.name)) {
                return false;
            } else {
                return this.blurb.equals(mode.blurb);
            }
        }
    }

    public int hashCode() {
        // id's hash times 31 is combined with name through DataHelpers.hashString, then blurb's
        // hash is added; modes that are equal in all three strings therefore hash equal.
        return this.blurb.hashCode() + DataHelpers.hashString(this.id.hashCode() * 31, 31, this.name);
    }

    public String toString() {
        String idText;
        idText = this.id;
        String nameText;
        nameText = this.name;
        String blurbText;
        blurbText = this.blurb;
        StringBuilder builder;
        // Produces text of the form PermissionMode(id=..., name=..., blurb=...).
        builder = DataUtils.builderOf("PermissionMode(id=", idText, ", name=", nameText, ", blurb=");
        builder.append(blurbText);
        builder.append(")");
        return builder.toString();
    }
}
