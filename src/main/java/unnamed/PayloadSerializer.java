package unnamed;

/**
 * Converts payload values to and from a wire form described by the descriptor.
 */
public interface PayloadSerializer {
    Object deserialize(ValueDecoder decoder);

    void serialize(ValueEncoder encoder, Object value);

    TypeDescriptor getDescriptor();
}
