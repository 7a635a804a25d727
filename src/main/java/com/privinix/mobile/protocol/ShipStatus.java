/*
 * Holds an immutable snapshot of twelve branch and pull-request fields and converts it to and from
 * a kotlinx.serialization structure. The nested $serializer builds one twelve-element descriptor
 * in its static block. serialize opens a structure and hands the object to write$Self, which skips
 * fields still at their defaults. deserialize reads elements in whatever order the input gives,
 * records each index it sees as a bit in an int, and passes that int to the seen constructor,
 * which fills in every missing field. The same defaults are written out in three places (the
 * defaults-mask constructor, the seen constructor and write$Self), so a changed default must be
 * changed in all three.
 */
package com.privinix.mobile.protocol;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.BuilderHelpers;
import unnamed.ObjectUtils;
import unnamed.BuilderExtensions;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.ErrorUtils;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import unnamed.HashHelpers;
import unnamed.Coroutines;
import kotlinx.serialization.Serializable;

/**
 * Git status of a branch and its pull request. Every field is optional on the wire and
 * falls back to its default when absent.
 */
@Serializable
public final class ShipStatus {
    /**
     * Field declaration order is element index order: branch is index 0 and bit 1, and lastCommit
     * is index 11 and bit 2048. The descriptor, both bitmask constructors, write$Self and
     * childSerializers all depend on this numbering.
     */
    private final String branch;
    private final String base;
    private final boolean worktree;
    private final boolean dirty;
    /**
     * Both defaulting constructors store a fresh default Changes here instead of null. hashCode
     * calls changes.hashCode() with no null check.
     */
    private final Changes changes;
    private final int ahead;
    private final int behind;
    private final String remote;
    private final boolean pushed;
    private final PullRequest pr;
    private final boolean gh;
    private final Commit lastCommit;
    /**
     * This static Companion and the static serializer() below both return the same
     * $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    public static KSerializer<ShipStatus> serializer() { return Companion.serializer(); }

    public final boolean getDirty() {
        return this.dirty;
    }

    public final int getAhead() {
        return this.ahead;
    }

    public final String getRemote() {
        return this.remote;
    }

    public final boolean getPushed() {
        return this.pushed;
    }

    public final PullRequest getPr() {
        return this.pr;
    }

    public final boolean getGh() {
        return this.gh;
    }

    /**
     * Stores every argument as given, with no checks. Only the constructors above and below apply
     * defaults.
     */
    public ShipStatus(String branch, String base, boolean worktree, boolean dirty, Changes changes, int ahead, int behind, String remote, boolean pushed, PullRequest pr, boolean gh, Commit lastCommit) {
        this.branch = branch;
        this.base = base;
        this.worktree = worktree;
        this.dirty = dirty;
        this.changes = changes;
        this.ahead = ahead;
        this.behind = behind;
        this.remote = remote;
        this.pushed = pushed;
        this.pr = pr;
        this.gh = gh;
        this.lastCommit = lastCommit;
    }

    // Bit n of defaultsMask replaces argument n with its default value.
    public ShipStatus(String branch, String base, boolean worktree, boolean dirty, Changes changes, int ahead, int behind, String remote, boolean pushed, PullRequest pr, boolean gh, Commit lastCommit, int defaultsMask, DefaultConstructorMarker marker) {
        // The mask follows argument order, starting from bit 0. For example, a mask of 48 (16 +
        // 32) gives changes a default Changes and ahead the value 0, and keeps every other
        // argument as passed. In new Changes(0, 0, 0, 7, null), a mask of 7 sets the three low
        // bits, so all three of its arguments take Changes' own defaults.
        this((defaultsMask & 1) != 0 ? null : branch, (defaultsMask & 2) != 0 ? null : base, (defaultsMask & 4) != 0 ? false : worktree, (defaultsMask & 8) != 0 ? false : dirty, (defaultsMask & 16) != 0 ? new Changes(0, 0, 0, 7, (DefaultConstructorMarker) null) : changes, (defaultsMask & 32) != 0 ? 0 : ahead, (defaultsMask & 64) != 0 ? 0 : behind, (defaultsMask & 128) != 0 ? null : remote, (defaultsMask & 256) != 0 ? false : pushed, (defaultsMask & 512) != 0 ? null : pr, (defaultsMask & 1024) != 0 ? false : gh, (defaultsMask & 2048) != 0 ? null : lastCommit);
    }

    // Used by the serializer: bit n of seen marks field n as present, absent fields take their defaults.
    public ShipStatus(int seen, String branch, String base, boolean worktree, boolean dirty, Changes changes, int ahead, int behind, String remote, boolean pushed, PullRequest pr, boolean gh, Commit lastCommit, SerializationConstructorMarker marker) {
        // Example: the input {"branch":"x","ahead":2} gives seen = 1 | 32 = 33. Only branch and
        // ahead are taken from the arguments, and the other ten fields fall back to null, false, 0
        // or a default Changes.
        if ((seen & 1) == 0) {
            this.branch = null;
        } else {
            this.branch = branch;
        }
        if ((seen & 2) == 0) {
            this.base = null;
        } else {
            this.base = base;
        }
        if ((seen & 4) == 0) {
            this.worktree = false;
        } else {
            this.worktree = worktree;
        }
        if ((seen & 8) == 0) {
            this.dirty = false;
        } else {
            this.dirty = dirty;
        }
        // Each decoded object missing "changes" gets its own default instance. This keeps the
        // field non-null for hashCode.
        if ((seen & 16) == 0) {
            this.changes = new Changes(0, 0, 0, 7, (DefaultConstructorMarker) null);
        } else {
            this.changes = changes;
        }
        if ((seen & 32) == 0) {
            this.ahead = 0;
        } else {
            this.ahead = ahead;
        }
        if ((seen & 64) == 0) {
            this.behind = 0;
        } else {
            this.behind = behind;
        }
        if ((seen & 128) == 0) {
            this.remote = null;
        } else {
            this.remote = remote;
        }
        if ((seen & 256) == 0) {
            this.pushed = false;
        } else {
            this.pushed = pushed;
        }
        if ((seen & 512) == 0) {
            this.pr = null;
        } else {
            this.pr = pr;
        }
        if ((seen & 1024) == 0) {
            this.gh = false;
        } else {
            this.gh = gh;
        }
        // The last field returns early, and the final assignment below covers only the case where
        // the field was seen.
        if ((seen & 2048) == 0) {
            this.lastCommit = null;
            return;
        }
        this.lastCommit = lastCommit;
    }

    // Writes only the fields that differ from their defaults, unless the format asks for defaults too.
    public static final void write$Self$PrivinixMobile_protocol(ShipStatus self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // shouldEncodeElementDefault lets the output format force every element out. In that case
        // a null branch is written as an explicit null rather than left out.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.branch != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.branch);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.base != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.base);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.worktree) {
            output.encodeBooleanElement(serialDesc, 2, self.worktree);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.dirty) {
            output.encodeBooleanElement(serialDesc, 3, self.dirty);
        }
        // The check builds a default Changes and compares by equality, so a Changes equal to the
        // default is omitted. This depends on Changes.equals treating equal counts as equal.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !ObjectUtils.areEqual(self.changes, new Changes(0, 0, 0, 7, (DefaultConstructorMarker) null))) {
            output.encodeSerializableElement(serialDesc, 4, Changes.$serializer.INSTANCE, self.changes);
        }
        // Only exactly 0 counts as the default. A negative ahead or behind is still written.
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.ahead != 0) {
            output.encodeIntElement(serialDesc, 5, self.ahead);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.behind != 0) {
            output.encodeIntElement(serialDesc, 6, self.behind);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.remote != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.remote);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.pushed) {
            output.encodeBooleanElement(serialDesc, 8, self.pushed);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.pr != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, PullRequest.$serializer.INSTANCE, self.pr);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.gh) {
            output.encodeBooleanElement(serialDesc, 10, self.gh);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.lastCommit != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, Commit.$serializer.INSTANCE, self.lastCommit);
        }
    }

    public final String getBranch() {
        return this.branch;
    }

    public final String getBase() {
        return this.base;
    }

    public final boolean getWorktree() {
        return this.worktree;
    }

    public final Changes getChanges() {
        return this.changes;
    }

    public final Commit getLastCommit() {
        return this.lastCommit;
    }

    @Override
    public String toString() {
        String branch = this.branch;
        String base = this.base;
        boolean worktree = this.worktree;
        boolean dirty = this.dirty;
        Changes changes = this.changes;
        int ahead = this.ahead;
        int behind = this.behind;
        String remote = this.remote;
        boolean pushed = this.pushed;
        PullRequest pr = this.pr;
        boolean gh = this.gh;
        Commit lastCommit = this.lastCommit;
        // The helper calls start the text as "ShipStatus(branch=..., base=..., worktree=...". The
        // appended chain then finishes it with every field in declaration order, nulls printed as
        // "null".
        StringBuilder builder = BuilderHelpers.startBuilder("ShipStatus(branch=", branch, ", base=", base, ", worktree=");
        BuilderExtensions.appendBooleans(builder, worktree, ", dirty=", dirty, ", changes=");
        return builder.append(changes).append(", ahead=").append(ahead).append(", behind=").append(behind)
                .append(", remote=").append(remote).append(", pushed=").append(pushed).append(", pr=").append(pr)
                .append(", gh=").append(gh).append(", lastCommit=").append(lastCommit).append(")").toString();
    }

    @Override
    public int hashCode() {
        String branch = this.branch;
        // Folds the fields in declaration order with multiplier 31, counting a null reference as
        // 0. It covers the same twelve fields that equals compares.
        int hash = (branch == null ? 0 : branch.hashCode()) * 31;
        String base = this.base;
        hash = HashHelpers.addBoolean(HashHelpers.addBoolean((hash + (base == null ? 0 : base.hashCode())) * 31, 31, this.worktree), 31, this.dirty);
        hash = (this.changes.hashCode() + hash) * 31;
        hash = HashHelpers.addInt(this.ahead, hash, 31);
        hash = HashHelpers.addInt(this.behind, hash, 31);
        String remote = this.remote;
        hash = HashHelpers.addBoolean((hash + (remote == null ? 0 : remote.hashCode())) * 31, 31, this.pushed);
        PullRequest pr = this.pr;
        hash = HashHelpers.addBoolean((hash + (pr == null ? 0 : pr.hashCode())) * 31, 31, this.gh);
        Commit lastCommit = this.lastCommit;
        // The last field is added without a further multiply by 31, which closes the chain.
        return hash + (lastCommit != null ? lastCommit.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShipStatus)) {
            return false;
        }
        ShipStatus shipStatus = (ShipStatus) other;
        // The comparison stops at the first field that differs. Nullable references go through
        // ObjectUtils.areEqual, and primitives use ==.
        return ObjectUtils.areEqual(this.branch, shipStatus.branch) && ObjectUtils.areEqual(this.base, shipStatus.base) && this.worktree == shipStatus.worktree && this.dirty == shipStatus.dirty && ObjectUtils.areEqual(this.changes, shipStatus.changes) && this.ahead == shipStatus.ahead && this.behind == shipStatus.behind && ObjectUtils.areEqual(this.remote, shipStatus.remote) && this.pushed == shipStatus.pushed && ObjectUtils.areEqual(this.pr, shipStatus.pr) && this.gh == shipStatus.gh && ObjectUtils.areEqual(this.lastCommit, shipStatus.lastCommit);
    }

    /**
     * Stateless singleton serializer. INSTANCE and descriptor are set once, in the static block.
     */
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // ShipStatus has no type parameters, so there are no type-argument serializers to
            // report.
            return Coroutines.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 12 must match the number of addElement calls and the highest index the
            // switch in deserialize handles.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.ShipStatus", serializer, 12);
            // The true flag marks each element optional, so a decoder accepts input that leaves it
            // out. The seen constructor then supplies the default.
            pluginGeneratedSerialDescriptor.addElement("branch", true);
            pluginGeneratedSerialDescriptor.addElement("base", true);
            pluginGeneratedSerialDescriptor.addElement("worktree", true);
            pluginGeneratedSerialDescriptor.addElement("dirty", true);
            pluginGeneratedSerialDescriptor.addElement("changes", true);
            pluginGeneratedSerialDescriptor.addElement("ahead", true);
            pluginGeneratedSerialDescriptor.addElement("behind", true);
            pluginGeneratedSerialDescriptor.addElement("remote", true);
            pluginGeneratedSerialDescriptor.addElement("pushed", true);
            pluginGeneratedSerialDescriptor.addElement("pr", true);
            pluginGeneratedSerialDescriptor.addElement("gh", true);
            // The wire key is last_commit, while the Kotlin property is lastCommit. Input must use
            // the snake_case key.
            pluginGeneratedSerialDescriptor.addElement("last_commit", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ShipStatus value) {
            SerialDescriptor desc = descriptor;
            // beginStructure and endStructure must bracket the element writes. write$Self writes
            // only between them.
            CompositeEncoder output = encoder.beginStructure(desc);
            ShipStatus.write$Self$PrivinixMobile_protocol(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ShipStatus) value);
        }

        @Override
        public final ShipStatus deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // These locals are placeholders. Whenever a field's bit stays unset in seen, the
            // constructor ignores the local, including the null changes.
            Commit lastCommit = null;
            boolean reading = true;
            PullRequest pr = null;
            int seen = 0;
            String branch = null;
            String base = null;
            boolean worktree = false;
            boolean dirty = false;
            Changes changes = null;
            int ahead = 0;
            int behind = 0;
            String remote = null;
            boolean pushed = false;
            boolean gh = false;
            while (reading) {
                // decodeElementIndex yields indexes in input order. The value -1, the library's
                // done marker, ends the loop.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // The current local is passed in as the previous value. A repeated key
                        // decodes again and overwrites it, and the bit is set either way.
                        branch = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, branch);
                        seen |= 1;
                        continue;
                    case 1:
                        base = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, base);
                        seen |= 2;
                        continue;
                    case 2:
                        worktree = input.decodeBooleanElement(desc, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        dirty = input.decodeBooleanElement(desc, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        changes = (Changes) input.decodeSerializableElement(desc, 4, Changes.$serializer.INSTANCE, changes);
                        seen |= 16;
                        continue;
                    case 5:
                        ahead = input.decodeIntElement(desc, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        behind = input.decodeIntElement(desc, 6);
                        seen |= 64;
                        continue;
                    case 7:
                        remote = (String) input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, remote);
                        seen |= 128;
                        continue;
                    case 8:
                        pushed = input.decodeBooleanElement(desc, 8);
                        seen |= 256;
                        continue;
                    case 9:
                        pr = (PullRequest) input.decodeNullableSerializableElement(desc, 9, PullRequest.$serializer.INSTANCE, pr);
                        seen |= 512;
                        continue;
                    case 10:
                        gh = input.decodeBooleanElement(desc, 10);
                        seen |= 1024;
                        continue;
                    case 11:
                        lastCommit = (Commit) input.decodeNullableSerializableElement(desc, 11, Commit.$serializer.INSTANCE, lastCommit);
                        seen |= 2048;
                        continue;
                    default:
                        // An index outside 0–11 is handed to ErrorUtils.throwUnknownField, and no
                        // object is built.
                        ErrorUtils.throwUnknownField(index);
                        return null;
                }
            }
            // endStructure closes the structure before construction, matching beginStructure
            // above.
            input.endStructure(desc);
            // The null is the SerializationConstructorMarker argument, which is only there to pick
            // this constructor.
            return new ShipStatus(seen, branch, base, worktree, dirty, changes, ahead, behind, remote, pushed, pr, gh, lastCommit, null);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The entries are listed in element index order. The nullable wrappers sit exactly at
            // the five fields that may hold null: indexes 0, 1, 7, 9 and 11.
            return new KSerializer[]{ObjectUtils.nullable(stringSerializer), ObjectUtils.nullable(stringSerializer), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, Changes.$serializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, ObjectUtils.nullable(stringSerializer), BooleanSerializer.INSTANCE, ObjectUtils.nullable(PullRequest.$serializer.INSTANCE), BooleanSerializer.INSTANCE, ObjectUtils.nullable(Commit.$serializer.INSTANCE)};
        }
    }

    /**
     * Holds no state. Its only job is to hand out the shared serializer.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {
        }
    }
}
