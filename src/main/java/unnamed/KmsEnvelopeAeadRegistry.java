/*
 * Runs CryptoSetup.initialize, then builds the descriptor for the Tink KMS envelope AEAD key type,
 * producing AeadPrimitive with symmetric material, a variant-8 key function and a primitive
 * factory from EnvelopeAeadKey.
 */
package unnamed;

// Key type and primitive wiring for KMS envelope AEAD keys.
public abstract class KmsEnvelopeAeadRegistry {
    public static final KeyTypeDescriptor keyType;
    public static final PrimitiveFactory keyManagerEntry;
    public static final KeyFunction keyFormat;

    static {
        CryptoSetup.initialize();
        keyType = new KeyTypeDescriptor("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", AeadPrimitive.class, KeyMaterialKind.SYMMETRIC);
        keyFormat = new KeyFunction((byte)8);
        keyManagerEntry = new PrimitiveFactory(EnvelopeAeadKey.class, AeadPrimitive.class, new Errors((byte)28));
    }

}
