/*
 * Contract for reading a value by metadata key, either decoded from an input or peeked without
 * one.
 */
package unnamed;

public interface Codec {
    Object decode(MetadataKey key, CodecInput input);

    Object peek(MetadataKey key);
}
