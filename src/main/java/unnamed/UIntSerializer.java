/*
 * Serializes UIntValue as an inline value named kotlin.UInt over the Int serializer. The 32-bit
 * data is written and read as a signed int, so values above Int.MAX_VALUE travel as negatives and
 * come back as the same bits.
 */
package unnamed;

public final class UIntSerializer implements PayloadSerializer {
    public static final UIntSerializer INSTANCE = new UIntSerializer();
    public static final LeafSignature descriptor = DpKt.inlineDescriptor(IntSerializer.INSTANCE, "kotlin.UInt");

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        int i = ((UIntValue) obj).data;
        encoder.encodeInline(descriptor).encodeInt(i);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return new UIntValue(decoder.decodeInline(descriptor).decodeInt());
    }
}
