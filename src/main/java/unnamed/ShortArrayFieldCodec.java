/*
 * Serializer for g66 wrappers around a short array, built on oe4 with the j66 element serializer.
 * It reports the size as the array length, decodes each element into an h66 builder and starts
 * from a zero-length array. When encoding, it writes the first i elements one at a time.
 */
package unnamed;

public final class ShortArrayFieldCodec extends oe4 {
    public static final ShortArrayFieldCodec INSTANCE = new ShortArrayFieldCodec(j66.a);

    public ShortArrayFieldCodec(kv2 payloadSerializer) {
        super(payloadSerializer);
    }

    @Override
    public final int d(Object obj) {
        return ((g66) obj).X.length;
    }

    @Override
    public final void f(tv0 compositeDecoder, int i, Object obj) {
        h66 builder = (h66) obj;
        builder.e(compositeDecoder.e(b, i).z());
    }

    @Override
    public final Object g(Object obj) {
        return new h66(((g66) obj).X);
    }

    @Override
    public final Object j() {
        return new g66(new short[0]);
    }

    @Override
    public final void k(uv0 compositeEncoder, Object obj, int i) {
        short[] sArr = ((g66) obj).X;
        for (int i2 = 0; i2 < i; i2++) {
            compositeEncoder.A(b, i2).i(sArr[i2]);
        }
    }
}
