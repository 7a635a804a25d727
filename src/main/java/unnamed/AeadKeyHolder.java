/*
 * Static holder of a key manager, a key format, a template set and key type info; the static block
 * calls VersionedKeyValue.parser() before it builds keyTypeInfo with a type URL and
 * KeyType.SYMMETRIC.
 */
package unnamed;

public abstract class AeadKeyHolder {

    public static final KeyManagerEntry keyManager =
            new KeyManagerEntry(ManagerProto.class, KeyProto.class, new Logger2((byte) 23));
    public static final KeyFormatHolder keyFormat = new KeyFormatHolder((byte) 4);
    public static final KeyTemplateSet keyTemplates = new KeyTemplateSet();
    public static final PrimitiveWrapper keyTypeInfo;

    static {
        VersionedKeyValue.parser();
        keyTypeInfo = new PrimitiveWrapper(
                "type.googleapis.com/google.crypto.tink.AesGcmSivKey", KeyProto.class, KeyType.SYMMETRIC);
    }
}
