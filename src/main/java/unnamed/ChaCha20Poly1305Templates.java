/*
 * Builds three things once, at class initialization: the type info pairing ChaChaKey with
 * AeadPrimitive, a default KeyCreator, and a symmetric key type manager under the
 * ChaCha20Poly1305Key type URL.
 */
package unnamed;

public abstract class ChaCha20Poly1305Templates {

    public static final PrimitiveFactory keysetTypeInfo;

    public static final KeyCreator defaultTemplate;

    public static final KeyTypeManager chaCha20Poly1305Template;

    static {

        Class keyClass = ChaChaKey.class;
        Class primitiveClass = AeadPrimitive.class;
        Errors factory = new Errors((byte) 1);
        keysetTypeInfo = new PrimitiveFactory(keyClass, primitiveClass, factory);

        defaultTemplate = new KeyCreator((byte) 5);
        // This call runs during class initialization, so the first access to any field of this
        // class triggers it.
        ChaChaSerialization.register();
        chaCha20Poly1305Template = new KeyTypeManager("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key",
                AeadPrimitive.class,
                KeyMaterialKind.SYMMETRIC);
    }
}
