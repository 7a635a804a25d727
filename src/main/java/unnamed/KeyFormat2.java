/*
 * A generated-style message with an int keySize and a KeyParams params field. dynamicMethod
 * answers runtime requests by code: an initialized flag, field metadata, a new instance, a
 * builder, the shared default instance, or a lazily built parser. The static block creates the
 * default instance and registers it with Owner, which newBuilder and parseFrom both rely on.
 */
package unnamed;

public final class KeyFormat2 extends Owner {
    public KeyFormat2() {
    }

    /**
     * Volatile so the double-checked creation in case 6 publishes a fully built parser to other
     * threads.
     */
    private static volatile Loadable PARSER;
    private static final KeyFormat2 DEFAULT_INSTANCE;
    /**
     * Bit value 1 records that params_ has been set; keySize_ has no presence bit.
     */
    private int bitField0_;
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    private int keySize_;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private KeyParams params_;

    @Override
    public final Object dynamicMethod(int method) {
        switch (HashHelpers.methodCode(method)) {
            case 0:
                return (byte) 1;
            case 2:
                // Field names are listed in declaration order for MessageInfo; they must match the
                // private fields exactly.
                Object[] objects = {"bitField0_", "keySize_", "params_"};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new KeyFormat2();
            case 4:
                return new KeyFormat2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: a lock-free volatile read first, then a recheck under
                // the class lock, so only one LibraryLoader is stored.
                Loadable parser = PARSER;
                if (parser == null) {
                    synchronized (KeyFormat2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LibraryLoader();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any unlisted code, including 1, throws a NullPointerException.
                throw null;
        }
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    /**
     * Never returns null: an unset field yields the shared KeyParams default instance.
     */
    public final KeyParams getParams() {
        KeyParams keyParams = this.params_;
        return keyParams == null ? KeyParams.getDefaultInstance() : keyParams;
    }

    /**
     * Unlike setParams, this does not touch bitField0_.
     */
    public final void setKeySize(int value) {
        this.keySize_ = value;
    }

    public final void setParams(KeyParams value) {
        this.params_ = value;
        this.bitField0_ |= 1;
    }

    static {
        KeyFormat2 keyFormat2 = new KeyFormat2();
        DEFAULT_INSTANCE = keyFormat2;
        Owner.registerDefaultInstance(KeyFormat2.class, keyFormat2);
    }

    public static KeyFormat2Builder newBuilder() {
        return (KeyFormat2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyFormat2 parseFrom(KeyFormat data, NativeLibLoader extensionRegistry) throws ParseFailureException {
        return (KeyFormat2) Owner.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
