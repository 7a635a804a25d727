/*
 * Holds one commit message as a value, with equals, hashCode and toString all based on that
 * message. The int-and-string constructor takes a bit mask that says which fields are present.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

@z25
public final class Commit2 implements ShipStatusLink {
    public static final CommitCompanion Companion = new CommitCompanion();
    public final String message;

    public Commit2(int i, String str) {
        // Bit 0 of the mask marks the message as present. Without it, pi2.Z is called with the
        // mask and the expected mask 1, and the throw after it is reached only if that call
        // returns.
        if (1 == (i & 1)) {
            this.message = str;
            return;
        }
        pi2.Z(i, 1, CommitSerializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Commit2)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((Commit2) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringHash.concat("Commit(message=", this.message, ")");
    }

    public Commit2(String str) {
        this.message = str;
    }
}
