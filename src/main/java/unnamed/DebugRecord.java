/*
 * Immutable value holding a host name, an online flag, a workspace and a program status.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.privinix.mobile.protocol.ProgramStatus;

public final class DebugRecord {
    public final String host;
    public final boolean online;
    public final String workspace;
    public final ProgramStatus p;

    public DebugRecord(String host, boolean online, String workspace, ProgramStatus programStatus) {
        this.host = host;
        this.online = online;
        this.workspace = workspace;
        this.p = programStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DebugRecord)) {
            return false;
        }
        DebugRecord debugRecord = (DebugRecord) obj;
        // Intrinsics.areEqual treats two nulls as equal, so equals accepts null fields, unlike
        // hashCode.
        return Intrinsics.areEqual(this.host, debugRecord.host) && this.online == debugRecord.online && Intrinsics.areEqual(this.workspace, debugRecord.workspace) && Intrinsics.areEqual(this.p, debugRecord.p);
    }

    @Override
    public final int hashCode() {
        // Folds host, online and workspace through StringHash helpers with multiplier 31, then
        // adds the status hash. host and p are dereferenced directly, so they must be non-null
        // here.
        return this.p.hashCode() + StringHash.mixString(StringHash.mixBoolean(this.host.hashCode() * 31, 31, this.online), 31, this.workspace);
    }

    @Override
    public final String toString() {
        return "DebugRecord(host=" + this.host + ", online=" + this.online + ", workspace=" + this.workspace + ", p=" + this.p + ")";
    }
}
