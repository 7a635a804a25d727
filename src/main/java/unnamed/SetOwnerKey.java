/*
 * Serves as a value key pairing a set of values with an optional owner, with equality and hashing
 * over both fields. EMPTY is the shared key with no values and no owner.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Set;

public final class SetOwnerKey {

    public static final SetOwnerKey EMPTY = new SetOwnerKey(CollectionUtils.toSet(new ArrayList()), null);
    public final AnimationVectors handler;
    public final Set values;

    public SetOwnerKey(Set set, AnimationVectors owner) {
        this.values = set;
        this.handler = owner;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (other instanceof SetOwnerKey) {
            SetOwnerKey otherKey = (SetOwnerKey) other;
            if (otherKey.values.equals(this.values)) {
                // The owner comparison goes through ObjectUtils.equal, so two keys with null
                // owners and equal sets match.
                return ObjectUtils.equal(otherKey.handler, this.handler);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, an empty set (hash 0) with no owner gives (0 + 1517) * 41 = 62197.
        int hash = (this.values.hashCode() + 1517) * 41;
        AnimationVectors owner = this.handler;
        return hash + (owner != null ? owner.hashCode() : 0);
    }
}
