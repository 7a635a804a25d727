/*
 * Singleton serializer that moves Short values through the encoder's and decoder's short primitive
 * and describes them as kotlin.Short.
 */
package unnamed;

public final class ShortSerializer implements PayloadSerializer {
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Short", PrimitiveKinds.SHORT);
    public static final ShortSerializer INSTANCE = new ShortSerializer();

    @Override
    public final Object deserialize(Decoder decoder) {
        return Short.valueOf(decoder.decodeShort());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Accepts any Number and narrows it with shortValue, so the Integer 70000 is encoded as
        // 4464.
        encoder.encodeShort(((Number) obj).shortValue());
    }
}
