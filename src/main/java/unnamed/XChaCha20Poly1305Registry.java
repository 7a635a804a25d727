package unnamed;

/**
 * Holds the static key manager, type info, factory and templates for the Tink XChaCha20Poly1305
 * key type.
 */
public abstract class XChaCha20Poly1305Registry {
    public static final pe4 keyManager = new pe4(ip6.class, k5.class, new or4((byte) 16));
    public static final o53 keyTypeInfo;
    public static final h6 keyFactory;
    public static final u5 keyTemplates;

    static {
        // called for its side effect only; the result is not used
        hp6.D();
        // The type URL must match this exact string, or stored keys of this type cannot be
        // matched.
        keyTypeInfo = new o53("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", k5.class, sv2.SYMMETRIC);
        keyFactory = new h6();
        keyTemplates = new u5((byte) 11);
    }
}
