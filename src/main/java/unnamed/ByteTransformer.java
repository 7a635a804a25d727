/*
 * Declares one transform that takes a byte range, given by offset and length, and returns a byte
 * array.
 */
package unnamed;

public interface ByteTransformer {
    public byte[] transform(byte[] data, int offset, int length);
}
