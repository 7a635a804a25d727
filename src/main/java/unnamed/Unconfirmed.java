/*
 * Immutable record of a launch waiting for confirmation: the host id, the pending launch context,
 * a replaces flag and an optional StartFound. Equality, hashing and text use all four fields in
 * that order.
 */
package unnamed;

import com.privinix.mobile.protocol.StartFound;

public final class Unconfirmed {
    public final String hostId;
    public final LaunchContext pending;
    public final boolean replaces;
    public final StartFound found;

    public Unconfirmed(String hostId, LaunchContext pending, boolean replaces, StartFound found) {
        // getClass() throws a NullPointerException for a null hostId or pending, while found may
        // be null.
        hostId.getClass();
        pending.getClass();
        this.hostId = hostId;
        this.pending = pending;
        this.replaces = replaces;
        this.found = found;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Unconfirmed)) return false;

        Unconfirmed other = (Unconfirmed) obj;

        if (!ObjectUtils.equal((Object) this.hostId, (Object) other.hostId)) return false;
        if (!ObjectUtils.equal((Object) this.pending, (Object) other.pending)) return false;
        // replaces is compared directly, and found goes through ObjectUtils.equal because it may
        // be null.
        if (this.replaces != other.replaces) return false;
        return ObjectUtils.equal((Object) this.found, (Object) other.found);
    }

    @Override
    public final int hashCode() {
        int result = this.hostId.hashCode();
        result *= 31;
        // Multiplies by 31 between fields. A null found adds 0, so two records with a null found
        // and equal other fields hash alike.
        result = BuilderHelpers.mixHashBoolean((this.pending.hashCode() + result) * 31, 31, this.replaces);
        return result + (this.found == null ? 0 : this.found.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Unconfirmed(hostId=");
        builder.append(this.hostId);
        builder.append(", pending=");
        builder.append(this.pending);
        builder.append(", replaces=");
        builder.append(this.replaces);
        builder.append(", found=");
        builder.append(this.found);
        builder.append(")");
        return builder.toString();
    }
}
