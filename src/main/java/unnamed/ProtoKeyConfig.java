/*
 * Message type with two int fields, keySize_ and version_, numbered 1 and 2. A default instance is
 * created and registered once when the class loads. Builders, parsing and the schema, instance and
 * parser requests in dynamicMethod all start from that instance.
 */
package unnamed;

public final class ProtoKeyConfig extends ProtoMessage {
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    public static final int VERSION_FIELD_NUMBER = 2;
    private static final ProtoKeyConfig DEFAULT_INSTANCE;
    /**
     * Parser created lazily by dynamicMethod. The field is volatile so that the double-checked
     * locking there publishes the parser to other threads.
     */
    private static volatile ProtoParser PARSER;
    private int keySize_;
    private int version_;

    public final int getKeySize() {
        return this.keySize_;
    }

    public final int getVersion() {
        return this.version_;
    }

    static {
        ProtoKeyConfig protoKeyConfig = new ProtoKeyConfig();
        DEFAULT_INSTANCE = protoKeyConfig;
        ProtoMessage.registerDefaultInstance(ProtoKeyConfig.class, protoKeyConfig);
    }

    public static KeyConfigBuilder newBuilder() {
        return (KeyConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoKeyConfig parseFrom(ProtoInput input, ProtoExtensions extensions) throws InvalidProtoException {
        return (ProtoKeyConfig) ProtoMessage.parseFrom(DEFAULT_INSTANCE, input, extensions);
    }

    public final void setKeySize(int i) {
        this.keySize_ = i;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Dispatches on the ordinal of the request code: 0 returns byte 1, 2 returns schema info
        // naming the two fields in field-number order, 3 a fresh empty instance, 4 a builder over
        // the default instance, 5 the default itself and 6 the shared parser. Any other ordinal,
        // including 1, ends in throw null, which raises NullPointerException.
        int ordinal = CommonCode.ordinalOf(i);
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    return new KeyConfigBuilder(DEFAULT_INSTANCE);
                }
                if (ordinal == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 6) {
                    ProtoParser parser = PARSER;
                    // The second null check inside the class lock stops two threads that both saw
                    // null from creating separate parsers.
                    if (parser == null) {
                        synchronized (ProtoKeyConfig.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultProtoParser();
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                throw null;
            }
            return new ProtoKeyConfig();
        }
        Object[] objArr = {"keySize_", "version_"};
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
    }
}
