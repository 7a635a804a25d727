/*
 * Immutable pair of a camera state type, held as a nonzero int, and an optional error, with value
 * equality. Types are compared and hashed by their ordinal through HashHelpers, and errors with
 * equals, where null matches only null.
 */
package unnamed;

public final class CameraState {
    public final int type;
    public final StateError error;

    public CameraState(int type, StateError error) {
        if (type == 0) {
            // A type of 0 means no value was given, so construction fails through the null-pointer
            // helper; the throw after it only ends the branch.
            ErrorUtils.throwNullPointer("Null type");
            throw null;
        }
        this.type = type;
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CameraState) {
            CameraState other = (CameraState) o;
            if (HashHelpers.equalsOrdinal(type, other.type)) {
                return error == null ? other.error == null : error.equals(other.error);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int typeHash = (HashHelpers.ordinal(type) ^ 0xf4243) * 1000003;
        return (error == null ? 0 : error.hashCode()) ^ typeHash;
    }

    public final String toString() {
        return "CameraState{type=" + CoreUtils.stateName(type) + ", error=" + error + "}";
    }
}
