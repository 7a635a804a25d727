/*
 * Serializer adapter for long arrays held in LongArray wrappers. It gives sizes and an empty
 * value, writes elements one by one through the writer, and rebuilds arrays by appending each
 * decoded element to a LongArrayBuilder. One shared instance is built with the long-array element
 * kind.
 */
package unnamed;

public final class LongArrayAdapter extends PrimitiveAdapter {
    /**
     * Shared adapter for the long-array element kind.
     */
    public static final LongArrayAdapter instance = new LongArrayAdapter(LongArrayKind.INSTANCE);

    @Override
    public final int sizeOf(Object obj) {
        long[] jArr = ((LongArray) obj).values;
        return jArr.length;
    }

    @Override
    public final Object empty() {
        long[] jArr = new long[0];
        return new LongArray(jArr);
    }

    @Override
    public final void writeContent(ElementWriter writer, Object obj, int i) {
        long[] jArr = ((LongArray) obj).values;
        writer.getClass();
        // Writes only the first i values, so i must not exceed the array length. Each value goes
        // through the element encoder for its index.
        for (int i2 = 0; i2 < i; i2++) {
            writer.elementAt(this.descriptor, i2).writeLong(jArr[i2]);
        }
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] jArr = ((LongArray) obj).values;
        return new LongArrayBuilder(jArr);
    }

    @Override
    public final void readElement(ElementReader reader, int i, Object obj) {
        LongArrayBuilder builder = (LongArrayBuilder) obj;
        builder.getClass();
        // The value is appended, so elements must arrive in index order. i only picks which
        // element encoder decodes it.
        builder.append(reader.elementAt(this.descriptor, i).readLong());
    }

    public LongArrayAdapter(ElementCodec codec) {
        super(codec);
    }
}
