/*
 * Value type that pairs a string key with a Long value, with equality, hashing and a text form
 * over both fields.
 */
package unnamed;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Both fields are dereferenced, so equals and hashCode require a non-null key and
            // value.
            return other instanceof Preference && this.key.equals(((Preference)other).key) && this.value.equals(((Preference)other).value);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.key.hashCode();
        result = result * 31 + this.value.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
