/*
 * Serializer for kotlin.Long values, with one shared INSTANCE and a descriptor named kotlin.Long.
 * It reads with decoder.d and writes with encoder.x.
 */
package unnamed;

public final class LongSerializer implements PayloadSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final we4 DESCRIPTOR = new we4("kotlin.Long", re4.i);

    @Override
    public t25 getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(v61 decoder) {
        return decoder.d();
    }

    @Override
    public void serialize(pl1 encoder, Object value) {
        // value must be a Number, or a ClassCastException is thrown. Any Number is narrowed to its
        // long value.
        encoder.x(((Number) value).longValue());
    }
}
