/*
 * Immutable status of the Decide pane: whether it is online, whether it is busy, and an optional
 * error text that detail repeats.
 */
package unnamed;

public final class DecideStatus {
    public final boolean online;
    public final boolean busy;
    public final String error;
    /** error, under the name the glass Decide pane's card (ComposeContent branch 1) shows it by. */
    public final String detail;

    public DecideStatus(String error, boolean online, boolean busy) {
        this.online = online;
        this.busy = busy;
        this.error = error;
        this.detail = error;
    }

    /**
     * The default status is online and not busy, with a null error.
     */
    public DecideStatus() {
        this(null, true, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DecideStatus)) return false;

        DecideStatus other = (DecideStatus) obj;
        if (this.online != other.online) return false;
        if (this.busy != other.busy) return false;
        // detail is left out here and in hashCode, because it always holds the same value as
        // error.
        return ObjectUtils.equal(this.error, other.error);
    }

    @Override
    public final int hashCode() {
        int result = (Boolean.hashCode(this.online) * 31);
        // Hashes online and then busy with multiplier 31, and adds error's hash, or 0 when error
        // is null.
        result = BuilderHelpers.mixHashBoolean(result, 31, this.busy);
        return result + (this.error == null ? 0 : this.error.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DecideStatus(online=");
        builder.append(this.online);
        builder.append(", busy=");
        builder.append(this.busy);
        builder.append(", error=");
        return BuilderHelpers.finish(builder, this.error, ")");
    }
}
