/*
 * Implements the binary codec for a message type by working only on the message's unknown-field
 * storage. It creates new instances from a default instance, copies unknown fields between
 * messages, and compares and hashes them. It also computes a cached serialized size, built up
 * entry by entry. Size, equality and hash all read the same unknownFields object held by each
 * Owner message, so they stay consistent with one another.
 */
package unnamed;

import java.util.Objects;

public final class GeneratedMessageSchema implements BinaryCodec {
    public final UnknownFieldSchema unknownFieldSchema;
    public final ExtensionSchema extensionSchema;
    public final MessageLite defaultInstance;

    /**
     * Only the extension schema is null-checked; the unknown-field schema and default instance are
     * stored as given.
     */
    public GeneratedMessageSchema(UnknownFieldSchema unknownFieldSchema, ExtensionSchema extensionSchema, MessageLite defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        Objects.requireNonNull(extensionSchema);
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    public static GeneratedMessageSchema create(UnknownFieldSchema unknownFieldSchema, ExtensionSchema extensionSchema, MessageLite defaultInstance) {
        return new GeneratedMessageSchema(unknownFieldSchema, extensionSchema, defaultInstance);
    }

    @Override // unnamed.BinaryCodec
    public void dispose(Object message) {
        this.unknownFieldSchema.getClass();
        UnknownFields unknownFields = ((Owner) message).unknownFields;
        // Clears the mutable flag, freezing this message's unknown fields.
        if (unknownFields.mutable) {
            unknownFields.mutable = false;
        }
        this.extensionSchema.getClass();
        BuilderHelpers.check(message);
        throw null;
    }

    @Override // unnamed.BinaryCodec
    public boolean isClosed(Object instance) {
        this.extensionSchema.getClass();
        BuilderHelpers.check(instance);
        throw null;
    }

    @Override // unnamed.BinaryCodec
    public Object newInstance() {
        MessageLite defaultInstanceForType = this.defaultInstance;
        // An Owner default instance creates the new message itself; any other MessageLite first
        // fetches its own default instance and asks that.
        if (defaultInstanceForType instanceof Owner) {
            return ((Owner) defaultInstanceForType).newInstance();
        }
        return defaultInstanceForType.getDefaultInstanceForType().newInstance();
    }

    @Override // unnamed.BinaryCodec
    public void copyInto(Object message, Object target) {
        UnknownFieldsCopier.copy(this.unknownFieldSchema, message, target);
    }

    @Override // unnamed.BinaryCodec
    public void writeBytes(Object message, byte[] buffer, int offset, int limit, ParseOptions options) {
        Owner owner = (Owner) message;
        // A message still sharing the common EMPTY unknown fields gets its own fresh instance, so
        // later writes do not land in the shared one.
        if (owner.unknownFields == UnknownFields.EMPTY) {
            owner.unknownFields = UnknownFields.newInstance();
        }
        throw SchemaErrors.unsupported(message);
    }

    @Override // unnamed.BinaryCodec
    public int sizeOf(Owner message) {
        this.unknownFieldSchema.getClass();
        UnknownFields unknownFields = message.unknownFields;
        int size = unknownFields.memoizedSize;
        // -1 marks a size not yet computed; any other cached value is returned as is, without
        // recounting the entries.
        if (size != -1) {
            return size;
        }
        int i = 0;
        for (int i2 = 0; i2 < unknownFields.count; i2++) {
            int i3 = unknownFields.tags[i2];
            // Shifting off the low three bits of the tag leaves the field number; a tag of 80
            // gives 10.
            int i4 = i3 >>> 3;
            FieldValue fieldValue = (FieldValue) unknownFields.values[i2];
            // Each entry counts two tags for field 1, one tag for field 2, the varint size of the
            // field number, and field 3 carrying the value.
            int tagSize = WireSizes.tagSize(1) * 2;
            int tagSize2 = WireSizes.tagSize(2);
            int varint32Size = tagSize2 + tagSize;
            int varint32Size2 = WireSizes.varint32Size(i4) + varint32Size;
            i += WireSizes.fieldSize(3, fieldValue) + varint32Size2;
        }
        // Caching the total lets later calls skip the loop until memoizedSize is set back to -1.
        unknownFields.memoizedSize = i;
        return i;
    }

    @Override // unnamed.BinaryCodec
    public boolean sameAs(Owner message, Owner other) {
        this.unknownFieldSchema.getClass();
        // Equality looks only at unknown fields, matching hashOf, which hashes the same object.
        if (!message.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override // unnamed.BinaryCodec
    public int hashOf(Owner message) {
        this.unknownFieldSchema.getClass();
        return message.unknownFields.hashCode();
    }

    @Override // unnamed.BinaryCodec
    public void readFrom(Object message, MessageReader input) {
        this.extensionSchema.getClass();
        BuilderHelpers.check(message);
        throw null;
    }

    @Override // unnamed.BinaryCodec
    public void serializeTo(Object message, MessageWriter output, NativeLibLoader extensionWriter) {
        this.unknownFieldSchema.getClass();
        UnknownFieldSchema.reset(message);
        this.extensionSchema.getClass();
        message.getClass();
        throw new ClassCastException();
    }
}
