/*
 * An immutable record of one computer: host id, name, online flag, agent count, an optional limit
 * percent and a laptop flag. equals, hashCode and toString all cover the same six fields, so two
 * summaries built from the same values act as one key in hash collections.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ComputerSummary {
    public final String hostId;
    public final String name;
    public final boolean online;
    public final int agents;
    /**
     * Nullable, unlike the other fields; equals and hashCode both handle a null value here.
     */
    public final Integer limitPercent;
    public final boolean laptop;

    public ComputerSummary(String hostId, String name, boolean online, int agents, Integer limitPercent, boolean laptop) {
        // getClass rejects a null hostId or name with NullPointerException before any field is
        // assigned.
        hostId.getClass();
        name.getClass();
        this.hostId = hostId;
        this.name = name;
        this.online = online;
        this.agents = agents;
        this.limitPercent = limitPercent;
        this.laptop = laptop;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComputerSummary)) {
            return false;
        }
        ComputerSummary other = (ComputerSummary) obj;
        // Strings are compared by content through Intrinsics.areEqual, not by reference.
        if (!Intrinsics.areEqual(this.hostId, other.hostId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.online != other.online) {
            return false;
        }
        if (this.agents != other.agents) {
            return false;
        }
        // areEqual treats two null limits as equal and a null limit as unequal to any number.
        if (!Intrinsics.areEqual(this.limitPercent, other.limitPercent)) {
            return false;
        }
        return this.laptop == other.laptop;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in declaration order with multiplier 31, starting from hostId's hash
        // times 31. A null limitPercent adds 0, so every such summary hashes the same on that
        // field.
        return Boolean.hashCode(this.laptop) + (BuilderHelpers.hashInt(this.agents, BuilderHelpers.hashBoolean(BuilderHelpers.hashString(this.hostId.hashCode() * 31, 31, this.name), 31, this.online), 31) + (this.limitPercent == null ? 0 : this.limitPercent.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        // The printed label is YouComputer, not the class name, so log searches must use that
        // label.
        return "YouComputer(hostId=" + this.hostId + ", name=" + this.name + ", online=" + this.online + ", agents=" + this.agents + ", limitPercent=" + this.limitPercent + ", laptop=" + this.laptop + ")";
    }
}
