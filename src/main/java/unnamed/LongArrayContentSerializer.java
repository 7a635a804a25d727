/*
 * Serializes long arrays element by element through a shared long element serializer. Writing
 * encodes the first size elements, each at its own index. Reading appends each decoded long to a
 * GrowableLongArray builder created from an existing array by toBuilder.
 */
package unnamed;

public final class LongArrayContentSerializer extends PrimitiveArrayBase {
    public static final LongArrayContentSerializer INSTANCE = new LongArrayContentSerializer(LongElementSerializer.INSTANCE);

    public LongArrayContentSerializer(PayloadSerializer longSerializer) {
        super(longSerializer);
    }

    @Override
    public int sizeOf(Object obj) {
        long[] array = (long[]) obj;
        return array.length;
    }

    @Override
    public Object empty() {
        return new long[0];
    }

    @Override
    public Object toBuilder(Object obj) {
        long[] buffer = (long[]) obj;
        return new GrowableLongArray(buffer);
    }

    @Override
    public void writeContent(ElementEncoder encoder, Object obj, int size) {
        long[] data = (long[]) obj;
        for (int index = 0; index < size; index++) {
            // Only the first size entries are written, so size must not exceed the array length.
            encoder.encodeLong(descriptor, index, data[index]);
        }
    }

    @Override
    public void writeElement(ElementDecoder decoder, int i, Object obj) {
        GrowableLongArray builder = (GrowableLongArray) obj;
        // The value is appended, so decoding order sets the order of elements.
        builder.append(decoder.decodeLong(descriptor, i));
    }
}
