/*
 * Serializer for float payloads. One shared instance reports a primitive float descriptor, reads a
 * float from the decoder and returns it boxed, and writes any Number by its float value.
 */
package unnamed;

public final class FloatSerializer implements PayloadSerializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final NamedPrimitiveDescriptor descriptor = new NamedPrimitiveDescriptor("kotlin.Float", PrimitiveTypeKind.FLOAT);

    @Override
    public final Object deserialize(Decoder decoder) {
        return Float.valueOf(decoder.decodeFloat());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any Number is accepted, so an Integer or Double is narrowed to float; a value that is
        // not a Number throws ClassCastException.
        encoder.encodeFloat(((Number) obj).floatValue());
    }
}
