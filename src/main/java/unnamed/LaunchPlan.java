/*
 * Holds one serializable request to start work on a host: project path, kind, options, and
 * optional mold, branch, prompt and status fields. The deserialization constructor fills absent
 * optional fields from a presence bitmask. The convenience constructor uses the same bit layout
 * for its defaults and stamps createdAt with the current time. launch sends the plan through the
 * host link as a mold run when moldId is set, and as a plain launch otherwise. copy$default
 * rebuilds a plan, changing only the request id, timestamp, prompt flag, started state or
 * leftBehind flag.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

import com.privinix.mobile.protocol.HostLink;
import com.privinix.mobile.protocol.HostLinkKt;
import com.privinix.mobile.protocol.LaunchWorktree;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Serializable
public final class LaunchPlan {
    public static final LaunchPlanCompanion Companion = new LaunchPlanCompanion();
    /**
     * Lazily built serializers, indexed by field order. Only slot 5 (options) and slot 12 (values)
     * need one. PUBLICATION mode lets concurrent callers run the initializer, but only the first
     * returned value is kept.
     */
    public static final Lazy[] childSerializers = {null, null, null, null, null, RangeUtils.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte) 7)), null, null, null, null, null, null, RangeUtils.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte) 8)), null, null, null, null, null};
    /**
     * Set to System.currentTimeMillis() whenever it is absent from decoded data or the convenience
     * constructor is used.
     */
    public final long createdAt;
    public final String hostId;
    public final String hostName;
    public final String kind;
    public final boolean leftBehind;
    public final String mode;
    public final String moldId;
    public final String moldName;
    public final String moldRevision;
    /**
     * A three-way flag: only Boolean.FALSE makes launch pass LaunchWorktree.Off; null and TRUE
     * both pass null.
     */
    public final Boolean moldWorktree;
    public final List options;
    /**
     * When true, launchStart receives null instead of prompt.
     */
    public final boolean phoneSendsPrompt;
    public final String projectPath;
    public final String prompt;
    public final String requestId;
    public final StartedState started;
    public final String branch;
    /**
     * Passed to moldRun as the mold's values; it is never null and defaults to EmptyMap.
     */
    public final Map values;

    // Deserialization constructor: each bit of i marks a field that was present; the first five are required.
    public LaunchPlan(int i, String str, String str2, String str3, String str4, String str5, List list, String str6, String str7, String str8, String str9, String str10, String str11, Map map, Boolean bool, long j, boolean z, StartedState startedState, boolean z2) {
        // 31 masks bits 0 to 4, so requestId, hostId, hostName, kind and projectPath must all be
        // present. For example, i = 15 lacks bit 4 (projectPath) and is rejected.
        if (31 != (i & 31)) {
            SerialChecks.throwMissingFields(i, 31, LaunchPlanSerializer.instance.getDescriptor());
            throw null;
        }
        this.requestId = str;
        this.hostId = str2;
        this.hostName = str3;
        this.kind = str4;
        this.projectPath = str5;
        // Bit 5: absent options become the empty list rather than null, so options stays non-null.
        if ((i & 32) == 0) {
            this.options = EmptyList.INSTANCE;
        } else {
            this.options = list;
        }
        if ((i & 64) == 0) {
            this.branch = null;
        } else {
            this.branch = str6;
        }
        if ((i & 128) == 0) {
            this.prompt = null;
        } else {
            this.prompt = str7;
        }
        if ((i & 256) == 0) {
            this.mode = null;
        } else {
            this.mode = str8;
        }
        if ((i & 512) == 0) {
            this.moldId = null;
        } else {
            this.moldId = str9;
        }
        if ((i & 1024) == 0) {
            this.moldName = null;
        } else {
            this.moldName = str10;
        }
        if ((i & 2048) == 0) {
            this.moldRevision = null;
        } else {
            this.moldRevision = str11;
        }
        // Bit 12 likewise defaults values to the empty map.
        this.values = (i & 4096) == 0 ? EmptyMap.INSTANCE : map;
        if ((i & 8192) == 0) {
            this.moldWorktree = null;
        } else {
            this.moldWorktree = bool;
        }
        // Bit 14: a record without createdAt is stamped with the decoding time, so decoding the
        // same data twice can give unequal plans.
        this.createdAt = (i & 16384) == 0 ? System.currentTimeMillis() : j;
        // Bits 15 to 17 default phoneSendsPrompt to false, started to null and leftBehind to
        // false.
        if ((32768 & i) == 0) {
            this.phoneSendsPrompt = false;
        } else {
            this.phoneSendsPrompt = z;
        }
        if ((65536 & i) == 0) {
            this.started = null;
        } else {
            this.started = startedState;
        }
        if ((i & 131072) == 0) {
            this.leftBehind = false;
        } else {
            this.leftBehind = z2;
        }
    }

    /**
     * Bit 0 of i keeps the source's requestId, and bits 14 to 17 keep createdAt, phoneSendsPrompt,
     * started and leftBehind. Each clear bit takes the matching argument instead, and every other
     * field is copied unchanged. For example, i = 1 | 16384 | 32768 | 131072 keeps everything
     * except started, which becomes startedState.
     */
    public static LaunchPlan copy$default(LaunchPlan launchPlan, String str, long j, boolean z, StartedState startedState, boolean z2, int i) {
        if ((i & 1) != 0) {
            str = launchPlan.requestId;
        }
        String str2 = str;
        String str3 = launchPlan.hostId;
        String str4 = launchPlan.hostName;
        String str5 = launchPlan.kind;
        String str6 = launchPlan.projectPath;
        List list = launchPlan.options;
        String str7 = launchPlan.branch;
        String str8 = launchPlan.prompt;
        String str9 = launchPlan.mode;
        String str10 = launchPlan.moldId;
        String str11 = launchPlan.moldName;
        String str12 = launchPlan.moldRevision;
        Map map = launchPlan.values;
        Boolean bool = launchPlan.moldWorktree;
        long j2 = (i & 16384) != 0 ? launchPlan.createdAt : j;
        boolean z3 = (i & 32768) != 0 ? launchPlan.phoneSendsPrompt : z;
        StartedState startedState2 = (i & 65536) != 0 ? launchPlan.started : startedState;
        boolean z4 = (i & 131072) != 0 ? launchPlan.leftBehind : z2;
        // These null checks throw NullPointerException before construction, covering the source
        // plan and each non-null reference field; for example, a null str passed with bit 0 clear
        // fails here.
        launchPlan.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        str5.getClass();
        str6.getClass();
        list.getClass();
        map.getClass();
        return new LaunchPlan(str2, str3, str4, str5, str6, list, str7, str8, str9, str10, str11, str12, map, bool, j2, z3, startedState2, z4);
    }

    /**
     * Picks a label: moldName first, then branch, then the project's last path segment.
     */
    public final String displayName() {
        String str = this.moldName;
        if (str != null) {
            return str;
        }
        String str2 = this.branch;
        if (str2 != null) {
            return str2;
        }
        // Fall back to the last path segment of the project path.
        char[] cArr = {'/'};
        // Trailing slashes are cut first, so a path ending in '/' still yields its last directory
        // name.
        String trimmed = TextUtils.trimEnd(this.projectPath, cArr);
        String lastSegment = TextUtils.substringAfterLast('/', trimmed, trimmed);
        // An empty segment falls back to the literal "home".
        return lastSegment.length() == 0 ? "home" : lastSegment;
    }

    /**
     * Chooses the host call by whether moldId is set and returns that call's result, which can be
     * the coroutine suspension marker.
     */
    public final Object launch(HostLink hostLink, Continuation launchCallback) {
        if (this.moldId != null) {
            String str = this.requestId;
            String str2 = this.moldId;
            String str3 = this.moldRevision;
            // A missing revision is sent as an empty string rather than null.
            if (str3 == null) {
                str3 = "";
            }
            return HostLinkKt.moldRun(hostLink, str, str2, str3, this.values, this.projectPath, ObjectUtils.areEqual(this.moldWorktree, Boolean.FALSE) ? LaunchWorktree.Off.INSTANCE : null, launchCallback);
        }
        String str4 = this.requestId;
        // The prompt is sent only when phoneSendsPrompt is false; otherwise null goes in its
        // place. kind, options and branch are used only on this path, and the mold fields only on
        // the other.
        return HostLinkKt.launchStart(hostLink, str4, this.kind, this.projectPath, this.options, this.branch, !this.phoneSendsPrompt ? this.prompt : null, launchCallback);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LaunchPlan)) {
            return false;
        }
        LaunchPlan launchPlan = (LaunchPlan) obj;
        // All eighteen fields take part, including createdAt, so two plans that differ only in
        // creation time are unequal.
        if (!ObjectUtils.areEqual(this.requestId, launchPlan.requestId) || !ObjectUtils.areEqual(this.hostId, launchPlan.hostId) || !ObjectUtils.areEqual(this.hostName, launchPlan.hostName) || !ObjectUtils.areEqual(this.kind, launchPlan.kind) || !ObjectUtils.areEqual(this.projectPath, launchPlan.projectPath) || !ObjectUtils.areEqual(this.options, launchPlan.options) || !ObjectUtils.areEqual(this.branch, launchPlan.branch) || !ObjectUtils.areEqual(this.prompt, launchPlan.prompt) || !ObjectUtils.areEqual(this.mode, launchPlan.mode) || !ObjectUtils.areEqual(this.moldId, launchPlan.moldId) || !ObjectUtils.areEqual(this.moldName, launchPlan.moldName) || !ObjectUtils.areEqual(this.moldRevision, launchPlan.moldRevision) || !ObjectUtils.areEqual(this.values, launchPlan.values) || !ObjectUtils.areEqual(this.moldWorktree, launchPlan.moldWorktree) || this.createdAt != launchPlan.createdAt || this.phoneSendsPrompt != launchPlan.phoneSendsPrompt || !ObjectUtils.areEqual(this.started, launchPlan.started)) {
            return false;
        }
        return this.leftBehind == launchPlan.leftBehind;
    }

    @Override
    public final int hashCode() {
        // Combines every field that equals compares, in the same order, multiplying by 31 between
        // fields, so equal plans hash equally; each nullable field adds 0 when null.
        int iHashCode = this.requestId.hashCode();
        int listHash = HashHelpers.addHash(BuilderHelpers.addHash(BuilderHelpers.addHash(BuilderHelpers.addHash(BuilderHelpers.addHash(iHashCode * 31, 31, this.hostId), 31, this.hostName), 31, this.kind), 31, this.projectPath), 31, this.options);
        String str = this.branch;
        int iHashCode2 = (listHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.prompt;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.mode;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.moldId;
        int iHashCode5 = (iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.moldName;
        int iHashCode6 = (iHashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.moldRevision;
        int iHashCode7 = (this.values.hashCode() + ((iHashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31)) * 31;
        Boolean bool = this.moldWorktree;
        int iHashCode8 = (iHashCode7 + (bool == null ? 0 : bool.hashCode())) * 31;
        int boolHash = BuilderHelpers.addBooleanHash(HashHelpers.addLongHash(this.createdAt, iHashCode8, 31), 31, this.phoneSendsPrompt);
        StartedState startedState = this.started;
        return Boolean.hashCode(this.leftBehind) + ((boolHash + (startedState != null ? startedState.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashHelpers.startBuilder("LaunchPlan(requestId=", this.requestId, ", hostId=", this.hostId, ", hostName=");
        BuilderHelpers.appendPair(builder, this.hostName, ", kind=", this.kind, "");
        builder.append(this.projectPath);
        builder.append(", options=");
        builder.append(this.options);
        builder.append(", branch=");
        BuilderHelpers.appendPair(builder, this.branch, ", prompt=", this.prompt, ", mode=");
        BuilderHelpers.appendPair(builder, this.mode, ", moldId=", this.moldId, ", moldName=");
        BuilderHelpers.appendPair(builder, this.moldName, ", moldRevision=", this.moldRevision, ", values=");
        builder.append(this.values);
        builder.append(", moldWorktree=");
        builder.append(this.moldWorktree);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", phoneSendsPrompt=");
        builder.append(this.phoneSendsPrompt);
        builder.append(", started=");
        builder.append(this.started);
        builder.append(", leftBehind=");
        builder.append(this.leftBehind);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Primary constructor: requestId, hostId, hostName, kind, projectPath, options and values are
     * null-checked and throw NullPointerException when null. The remaining references may be null
     * and are stored as given.
     */
    public LaunchPlan(String str, String str2, String str3, String str4, String str5, List list, String str6, String str7, String str8, String str9, String str10, String str11, Map map, Boolean bool, long j, boolean z, StartedState startedState, boolean z2) {
        str.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        str5.getClass();
        list.getClass();
        map.getClass();
        this.requestId = str;
        this.hostId = str2;
        this.hostName = str3;
        this.kind = str4;
        this.projectPath = str5;
        this.options = list;
        this.branch = str6;
        this.prompt = str7;
        this.mode = str8;
        this.moldId = str9;
        this.moldName = str10;
        this.moldRevision = str11;
        this.values = map;
        this.moldWorktree = bool;
        this.createdAt = j;
        this.phoneSendsPrompt = z;
        this.started = startedState;
        this.leftBehind = z2;
    }

    /**
     * Bits 5 to 13 of i swap in defaults (empty list, null, empty map) using the deserialization
     * bit layout. createdAt is always the current time, and phoneSendsPrompt, started and
     * leftBehind always start as false, null and false. Bits 0 to 4 are ignored, so the first five
     * arguments are always used.
     */
    public LaunchPlan(String str, String str2, String str3, String str4, String str5, List list, String str6, String str7, String str8, String str9, String str10, String str11, LinkedHashMap linkedHashMap, Boolean bool, int i) {
        this(str, str2, str3, str4, str5, (i & 32) != 0 ? EmptyList.INSTANCE : list, (i & 64) != 0 ? null : str6, (i & 128) != 0 ? null : str7, (i & 256) != 0 ? null : str8, (i & 512) != 0 ? null : str9, (i & 1024) != 0 ? null : str10, (i & 2048) != 0 ? null : str11, (i & 4096) != 0 ? EmptyMap.INSTANCE : linkedHashMap, (i & 8192) != 0 ? null : bool, System.currentTimeMillis(), false, null, false);
    }
}
