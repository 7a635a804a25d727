/*
 * A value pair of a host id and a mold id that is equal to another exactly when both strings match
 * under ValueChecks.areEqual.
 */
package unnamed;

public final class MoldEdit implements MoldEditBase {
    public final String hostId;
    public final String moldId;

    public MoldEdit(String hostId, String moldId) {
        this.hostId = hostId;
        this.moldId = moldId;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(!(obj instanceof MoldEdit)) {
            return false;
        }

        if(!ValueChecks.areEqual(this.hostId, ((MoldEdit)obj).hostId)) {
            return false;
        }

        return ValueChecks.areEqual(this.moldId, ((MoldEdit)obj).moldId);
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the hostId hash plus the moldId hash; hashCode is called directly on
        // both ids, so both must be non-null here.
        return this.moldId.hashCode() + this.hostId.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "MoldEdit(hostId=" + this.hostId + ", moldId=" + this.moldId + ")";
    }
}
