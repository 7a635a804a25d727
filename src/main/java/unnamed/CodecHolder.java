/*
 * Holds one shared CodecWrapper, built at class load from the default factory through a
 * FactoryAdapter of kind 10.
 */
package unnamed;

public abstract class CodecHolder {
    public static final CodecWrapper defaultCodec;

    static {
        CryptoFactory factory = CountOverflow.defaultFactory;
        FactoryAdapter encoder = new FactoryAdapter(factory, (byte) 10);
        defaultCodec = new CodecWrapper(encoder);
    }
}
