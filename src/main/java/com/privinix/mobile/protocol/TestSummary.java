package com.privinix.mobile.protocol;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.ErrorUtils;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import unnamed.Coroutines;
import kotlinx.serialization.Serializable;

/**
 * Summary of a test run.
 *
 * status: "running" | "passed" | "failed", defaults to "running".
 * passed/failed: counts of passed and failed tests, may be null.
 * command: the test command that was run, may be null.
 * at: when the run happened, may be null.
 */
@Serializable
public final class TestSummary {

    private final String status;

    private final Integer passed;

    private final Integer failed;

    private final String command;

    private final String at;

    public final String getStatus() {
        return this.status;
    }

    public final Integer getPassed() {
        return this.passed;
    }

    public final Integer getFailed() {
        return this.failed;
    }

    public final String getCommand() {
        return this.command;
    }

    public final String getAt() {
        return this.at;
    }

    public TestSummary(final String status, final Integer passed, final Integer failed, final String command, final String at) {
        this.status = status;
        this.passed = passed;
        this.failed = failed;
        this.command = command;
        this.at = at;
    }

    // Applies the defaults for every argument whose bit is set in the mask.
    public TestSummary(
            final String status,
            final Integer passed,
            final Integer failed,
            final String command,
            final String at,
            final int defaultsMask,
            final DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? "running" : status,
                (defaultsMask & 2) != 0 ? null : passed,
                (defaultsMask & 4) != 0 ? null : failed,
                (defaultsMask & 8) != 0 ? null : command,
                (defaultsMask & 0x10) != 0 ? null : at);
    }

    public final boolean isRunning() {
        return ObjectUtils.areEqual(this.status, "running");
    }

    public final boolean isPassed() {
        return ObjectUtils.areEqual(this.status, "passed");
    }

    public final boolean isFailed() {
        return ObjectUtils.areEqual(this.status, "failed");
    }

    public static final void write$Self$PrivinixMobile_protocol(
            final TestSummary self,
            final CompositeEncoder output,
            final SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0)
                || !ObjectUtils.areEqual(self.status, "running")) {
            output.encodeStringElement(serialDesc, 0, self.status);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1)
                || self.passed != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.passed);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2)
                || self.failed != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.failed);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3)
                || self.command != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.command);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4)
                || self.at != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.at);
        }
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object thereForCompareObject) {
        if (this == thereForCompareObject) {
            return true;
        }
        if (!(thereForCompareObject instanceof TestSummary)) {
            return false;
        }
        final TestSummary other = (TestSummary) thereForCompareObject;
        if (!ObjectUtils.areEqual(this.status, other.status)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.passed, other.passed)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.failed, other.failed)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.command, other.command)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.at, other.at)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        final int statusHash = this.status.hashCode() * 31;
        final int passedHash = (statusHash + (this.passed == null ? 0 : this.passed.hashCode())) * 31;
        final int failedHash = (passedHash + (this.failed == null ? 0 : this.failed.hashCode())) * 31;
        final int commandHash = (failedHash + (this.command == null ? 0 : this.command.hashCode())) * 31;
        return commandHash + (this.at != null ? this.at.hashCode() : 0);
    }

    @java.lang.Override
    public java.lang.String toString() {
        return ""
                + "TestSummary("
                + "status="
                + this.status + ", "
                + "passed="
                + this.passed + ", "
                + "failed="
                + this.failed + ", "
                + "command="
                + this.command + ", "
                + "at="
                + this.at + ')';
    }

    public TestSummary(
            final int gateThere,
            final String status,
            final Integer passed,
            final Integer failed,
            final String command,
            final String at,
            final SerializationConstructorMarker constructorMarker) {
        if ((gateThere & 1) == 0) {
            this.status = "running";
        } else {
            this.status = status;
        }
        if ((gateThere & 2) == 0) {
            this.passed = null;
        } else {
            this.passed = passed;
        }
        if ((gateThere & 4) == 0) {
            this.failed = null;
        } else {
            this.failed = failed;
        }
        if ((gateThere & 8) == 0) {
            this.command = null;
        } else {
            this.command = command;
        }
        if ((gateThere & 16) == 0) {
            this.at = null;
        } else {
            this.at = at;
        }
    }

    public static final class Companion {

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        static {
            INSTANCE = new $serializer();
        }

        private static final SerialDescriptor descriptor;

        @java.lang.Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        public final void serialize(final Encoder encoder, final TestSummary value) {
            final SerialDescriptor serialDesc = $serializer.descriptor;
            final CompositeEncoder output = encoder.beginStructure(serialDesc);
            TestSummary.write$Self$PrivinixMobile_protocol(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @java.lang.Override
        public void serialize(final Encoder encoder, final java.lang.Object value) {
            serialize(encoder, (TestSummary) value);
        }

        @java.lang.Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZER_ARRAY;
        }

        @java.lang.Override
        public final TestSummary deserialize(final Decoder decoder) {
            final SerialDescriptor desc = $serializer.descriptor;
            final CompositeDecoder composite = decoder.beginStructure(desc);
            boolean reading = true;
            int seenSlot = 0;
            String status = null;
            Integer passed = null;
            Integer failed = null;
            String command = null;
            String at = null;

            while (reading) {
                final int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        status = composite.decodeStringElement(desc, 0);
                        seenSlot |= 1;
                        break;
                    case 1:
                        passed = (Integer) composite.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, passed);
                        seenSlot |= 2;
                        break;
                    case 2:
                        failed = (Integer) composite.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, failed);
                        seenSlot |= 4;
                        break;
                    case 3:
                        command = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, command);
                        seenSlot |= 8;
                        break;
                    case 4:
                        at = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, at);
                        seenSlot |= 16;
                        break;
                    default:
                        ErrorUtils.throwUnknownField(index);
                        return null;
                }
            }

            composite.endStructure(desc);
            return new TestSummary(
                    seenSlot,
                    status,
                    passed,
                    failed,
                    command,
                    at,
                    null);
        }

        private $serializer() {
        }

        static {
            final PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                    "com.privinix.mobile.protocol.TestSummary",
                    INSTANCE,
                    5);
            serialDesc.addElement("status", true);
            serialDesc.addElement("passed", true);
            serialDesc.addElement("failed", true);
            serialDesc.addElement("command", true);
            serialDesc.addElement("at", true);
            descriptor = serialDesc;
        }

        @java.lang.Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE,
                    ObjectUtils.nullable(IntSerializer.INSTANCE), ObjectUtils.nullable(IntSerializer.INSTANCE), ObjectUtils.nullable(StringSerializer.INSTANCE), ObjectUtils.nullable(StringSerializer.INSTANCE)};
        }
    }

    public static final Companion Companion = new Companion(null);
}
