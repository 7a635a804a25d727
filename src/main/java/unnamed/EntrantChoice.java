/*
 * Immutable value holding a key, label and EntrantSpec, with equality, hashing and text form all
 * built from those three fields.
 */
package unnamed;

import com.privinix.mobile.protocol.EntrantSpec;

public class EntrantChoice {
    public final String key;
    public final String label;

    public final EntrantSpec spec;

    public EntrantChoice(String key, String label, EntrantSpec spec) {
        this.key = key;
        this.label = label;
        this.spec = spec;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EntrantChoice)) return false;

        EntrantChoice that = (EntrantChoice) other;
        // All three fields must match, and each is dereferenced here, so key, label and spec must
        // be non-null for equals to work.
        return this.key.equals(that.key)
            && this.label.equals(that.label)
            && this.spec.equals(that.spec);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields that equals compares, so the hash draws on the same fields as
        // equality.
        int result = HashUtils.combine(key.hashCode() * 31, 31, label);
        return spec.hashCode() + result;
    }

    @Override
    public String toString() {
        String quote = ", label=";
        String prefix = "EntrantChoice(key=";
        String close = ")";
        return prefix + key + quote + label + ", spec=" + spec + close;
    }
}
