/*
 * Immutable record pairing a key and a JSON string with a long save time, with equality, hashing
 * and a readable string form over all three fields.
 */
package unnamed;

public final class BlobEntity {
    public final String key;
    public final String json;
    public final long savedAt;

    public BlobEntity(String key, String json, long savedAt) {
        // Dereferencing both arguments makes construction throw NullPointerException when key or
        // json is null, so hashCode can call key.hashCode() without a null check.
        key.getClass();
        json.getClass();
        this.key = key;
        this.json = json;
        this.savedAt = savedAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlobEntity)) {
            return false;
        }
        BlobEntity other = (BlobEntity) obj;
        // All three fields must match, and savedAt is compared as a primitive.
        return ObjectUtils.areEqual(this.key, other.key) && ObjectUtils.areEqual(this.json, other.json) && this.savedAt == other.savedAt;
    }

    public int hashCode() {
        return Long.hashCode(this.savedAt) + BuilderHelpers.hashWith(this.key.hashCode() * 31, 31, this.json);
    }

    public String toString() {
        StringBuilder p = HashHelpers.builderOf("BlobEntity(key=", this.key, ", json=", this.json, ", savedAt=");
        p.append(this.savedAt);
        p.append(")");
        return p.toString();
    }
}
