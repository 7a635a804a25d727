package unnamed;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Writes a value as a single long. Any Number is accepted and narrowed with longValue().
 */
public final class LongSerializer implements PayloadSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final we4 DESCRIPTOR = new we4("kotlin.Long", re4.i);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.d();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.x(((Number) value).longValue());
    }
}
