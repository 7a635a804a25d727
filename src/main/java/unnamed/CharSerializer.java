/*
 * Serializes a single Char by handing it straight to the encoder's or decoder's char method. It
 * describes itself with one shared primitive descriptor of kind CHAR named kotlin.Char.
 */
package unnamed;

public final class CharSerializer implements PayloadSerializer {
    public static final CharSerializer INSTANCE = new CharSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Char", PrimitiveKind.CHAR);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeChar();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value must be a Character; anything else fails the cast with ClassCastException.
        encoder.encodeChar((Character) value);
    }
}
