/*
 * Serializes a ByteSnapshot's byte array as a list of unsigned-byte elements, each written and
 * read as an inline element. Decoding goes through a ByteArrayWriter builder seeded from a
 * snapshot, and empty supplies a zero-length starting snapshot.
 */
package unnamed;

public final class UnsignedByteArraySerializer extends ArrayLikeSerializer {
    public static final UnsignedByteArraySerializer INSTANCE = new UnsignedByteArraySerializer(UnsignedByteSerializer.INSTANCE);

    public UnsignedByteArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        // The size is the array length; for example, 3 bytes give 3 elements.
        return ((ByteSnapshot) obj).bytes.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int index, Object obj) {
        ByteArrayWriter byteArrayWriter = (ByteArrayWriter) obj;
        // Each decoded byte is appended to the builder, and index only locates the element in the
        // descriptor.
        byteArrayWriter.writeByte(compositeDecoder.decodeInlineElement(this.descriptor, index).decodeByte());
    }

    @Override
    public final Object toBuilder(Object obj) {
        ByteSnapshot byteSnapshot = (ByteSnapshot) obj;
        byte[] bytes = byteSnapshot.bytes;
        // The builder starts from the snapshot's existing bytes.
        return new ByteArrayWriter(bytes);
    }

    @Override
    public final Object empty() {
        byte[] bytes = new byte[0];
        return new ByteSnapshot(bytes);
    }

    @Override
    public final void writeContent(CompositeEncoder compositeEncoder, Object obj, int size) {
        byte[] bytes = ((ByteSnapshot) obj).bytes;
        // Writes indices 0 to size - 1, so size must not exceed the array length.
        for (int index = 0; index < size; index++) {
            compositeEncoder.encodeInlineElement(this.descriptor, index).encodeByte(bytes[index]);
        }
    }
}
