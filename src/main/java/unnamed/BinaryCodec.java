/*
 * Declares what a codec supplies for opaque instances and Owner values: creation, size, equality,
 * hashing, copying, reading, byte writing, serialization, a closed check and disposal.
 */
package unnamed;

public interface BinaryCodec {

    Object newInstance();

    int sizeOf(Owner owner);

    boolean sameAs(Owner owner, Owner other);

    int hashOf(Owner owner);

    void copyInto(Object target, Object src);

    void readFrom(Object target, ByteReader input);

    void writeBytes(Object instance, byte[] bytes, int offset, int length, TextFlowCursor cursor);

    void serializeTo(Object instance, ByteSink output, NativeLibLoader options);

    boolean isClosed(Object instance);

    void dispose(Object handle);
}
