/*
 * Static table built once when the class loads: a pe4 that maps e6 to k5 through a factory, an o53
 * for the Tink AES-CTR-HMAC AEAD key type URL, and two further helper objects. d6.E() runs before
 * the key type entry is created.
 */
package unnamed;

public abstract class KeyRegistrations {
    public static final pe4 a;
    public static final o53 b;
    public static final h6 c;
    public static final u5 d;
    public static final int e;

    static {
        Class<e6> cls = e6.class;
        Class<k5> cls2 = k5.class;
        c factory = new c((byte) 8);
        a = new pe4(cls, cls2, factory);
        d6.E();
        b = new o53("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", k5.class, sv2.SYMMETRIC);
        c = new h6();
        d = new u5((byte) 1);
        e = 2;
    }
}
