/*
 * Serializable record of an id, a label, a usage percentage and an optional reset time, with value
 * equality. The four-argument constructor null-checks id and label. The five-argument one is fed
 * by deserialization and uses a presence mask to decide which fields arrived.
 */
package unnamed;

@SerializableType
public final class Window {

    public final String id;

    public final String label;

    public final double usedPercent;

    public final String resetsAt;
    public static final WindowCompanion Companion = new WindowCompanion();

    public Window(String str, String str2, double d, String str3) {
        str.getClass();
        str2.getClass();
        this.id = str;
        this.label = str2;
        this.usedPercent = d;
        this.resetsAt = str3;
    }

    // Deserialization constructor: bits of i mark which fields were present.
    public Window(int i, String str, String str2, double d, String str3) {
        // The low three bits must all be set. Mask 5 fails this check and goes to throwMissing
        // with the mask, 7 and the descriptor; the throw null after it ends the path if that call
        // returns.
        if (7 != (i & 7)) {
            SharedHelpers.throwMissing(i, 7, WidgetWindowSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        this.label = str2;
        this.usedPercent = d;
        // Bit 8 controls resetsAt: mask 7 leaves it null, while mask 15 keeps the given string.
        if ((i & 8) == 0) {
            this.resetsAt = null;
        } else {
            this.resetsAt = str3;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Window)) {
            return false;
        }
        Window window = (Window) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return EqualityHelpers.areEqual(this.id, window.id) && EqualityHelpers.areEqual(this.label, window.label) && Double.compare(this.usedPercent, window.usedPercent) == 0 && EqualityHelpers.areEqual(this.resetsAt, window.resetsAt);
    }

    @Override
    public final int hashCode() {
        // Combines id, label and usedPercent with factor 31, then adds resetsAt's hash, or 0 when
        // it is null.
        int iHashCode = (Double.hashCode(this.usedPercent) + BuilderHelpers.hashCombine(this.id.hashCode() * 31, 31, this.label)) * 31;
        String str = this.resetsAt;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Window(id=");
        sb.append(this.id);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", usedPercent=");
        sb.append(this.usedPercent);
        sb.append(", resetsAt=");
        sb.append(this.resetsAt);
        sb.append(")");
        return sb.toString();
    }
}
