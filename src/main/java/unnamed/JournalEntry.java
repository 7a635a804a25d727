/*
 * Holds one journal record: an id, a timestamp, a params string, a scope label and optional
 * left-behind details made of a flag, a message and JSON data. One constructor takes a presence
 * mask and puts defaults in place of absent optional fields. The other null-checks the required
 * strings and stores every value as given. Equality, hashing and the text form cover all seven
 * fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

@SerialModel
public final class JournalEntry {
    public static final SerializerHolder Companion = new SerializerHolder();
    public final String id;
    public final long at;
    public final String params;
    public final String scope;
    public final boolean leftBehind;
    public final String leftMessage;
    public final JsonElement leftData;

    // Used by the generated serializer; each bit of mask marks a field that was present.
    public JournalEntry(int mask, String entryId, long timestamp, String params, String scope,
                        boolean leftBehind, String leftMessage, JsonElement leftData) {
        // The low three bits (1, 2, 4) must all be set. For example, mask 5 lacks bit 2, so 5 & 7
        // is 5, not 7, and throwMissingFields is called with the serializer's descriptor.
        if (7 != (mask & 7)) {
            IconsKt.throwMissingFields(mask, 7, JournalEntrySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = entryId;
        this.at = timestamp;
        this.params = params;
        // An absent scope becomes the empty string rather than null, matching the non-null
        // requirement in the other constructor.
        if ((mask & 8) == 0) {
            this.scope = "";
        } else {
            this.scope = scope;
        }
        // Bits 16, 32 and 64 gate leftBehind, leftMessage and leftData. Each absent one falls back
        // to false or null, whatever value was passed in.
        if ((mask & 16) == 0) {
            this.leftBehind = false;
        } else {
            this.leftBehind = leftBehind;
        }
        if ((mask & 32) == 0) {
            this.leftMessage = null;
        } else {
            this.leftMessage = leftMessage;
        }
        if ((mask & 64) == 0) {
            this.leftData = null;
        } else {
            this.leftData = leftData;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JournalEntry)) {
            return false;
        }
        JournalEntry that = (JournalEntry) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (this.at != that.at) {
            return false;
        }
        if (!Intrinsics.areEqual(this.params, that.params)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scope, that.scope)) {
            return false;
        }
        if (this.leftBehind != that.leftBehind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leftMessage, that.leftMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leftData, that.leftData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the 31-multiplier chain in field order: id, at, params, scope and leftBehind go
        // through the helpers, then the two nullable fields are added, each counting as 0 when
        // null.
        int i = this.id.hashCode() * 31;
        int i2 = BuilderHelpers.mixBoolean(BuilderHelpers.mixString(BuilderHelpers.mixString(HashHelpers.mixLong(this.at, i, 31), 31, this.params), 31, this.scope), 31, this.leftBehind);
        String s = this.leftMessage;
        int i3 = (i2 + (s == null ? 0 : s.hashCode())) * 31;
        JsonElement data = this.leftData;
        return i3 + (data != null ? data.hashCode() : 0);
    }

    /**
     * Appends the fields in declaration order; a null leftMessage or leftData prints as "null".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("JournalEntry(id=");
        sb.append(this.id);
        sb.append(", at=");
        sb.append(this.at);
        BuilderHelpers.appendFields(sb, ", params=", this.params, ", scope=", this.scope);
        sb.append(", leftBehind=");
        sb.append(this.leftBehind);
        sb.append(", leftMessage=");
        sb.append(this.leftMessage);
        sb.append(", leftData=");
        sb.append(this.leftData);
        sb.append(")");
        return sb.toString();
    }

    public JournalEntry(String id, long atEpochMs, String paramsJson, String scopeLabel,
                        boolean leftBehind, String leftBehindMessage, JsonElement leftBehindDetail) {
        // The getClass() calls reject a null id, paramsJson or scopeLabel, while the three
        // left-behind values may be null.
        id.getClass();
        paramsJson.getClass();
        scopeLabel.getClass();
        this.id = id;
        this.at = atEpochMs;
        this.params = paramsJson;
        this.scope = scopeLabel;
        this.leftBehind = leftBehind;
        this.leftMessage = leftBehindMessage;
        this.leftData = leftBehindDetail;
    }
}
