/*
 * Serializer that reports exactly one child serializer, the element serializer passed in.
 * deserialize, getDescriptor and serialize all throw IllegalStateException.
 */
package unnamed;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UnsupportedSerializer implements ParametricSerializer
{
    public final PayloadSerializer elementSerializer;
    
    public UnsupportedSerializer(PayloadSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }
    
    @Override
    public final PayloadSerializer[] childSerializers() {
        // A new one-element array is built on every call.
        return new PayloadSerializer[] { this.elementSerializer };
    }
    
    @Override
    public final Object deserialize(Decoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }
    
    @Override
    public final void serialize(Encoder encoder, Object value) {
        throw new IllegalStateException("unsupported");
    }
}
