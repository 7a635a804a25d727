/*
 * A message type with an int version (field 1) and a nested ProtocolParams (field 2), backed by
 * one shared default instance created at class load. Builders, parsing and the parser all go
 * through DEFAULT_INSTANCE, and dynamicMethod answers the framework's requests by ordinal. Bit 1
 * of bitField0_ records that params was set.
 */
package unnamed;

public final class ProtocolConfig extends Owner {
    private int bitField0_;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private ProtocolParams params_;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    static {
        // The default instance has to exist and be registered before newBuilder, parseFrom or
        // parser is used, since each of them goes through it.
        ProtocolConfig defaultInstance = new ProtocolConfig();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ProtocolConfig.class, defaultInstance);
    }

    public static ProtocolConfigBuilder newBuilder() {
        return (ProtocolConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtocolConfig parseFrom(BytesInput bytes, NativeLibLoader extensionRegistry) throws ProtoParseException {
        return (ProtocolConfig) parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Loadable parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ProtocolConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final void setParams(ProtocolParams value) {
        this.params_ = value;
        // The presence bit is set even for a null value; getParams still returns the default
        // instance in that case.
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Ordinal 1 has no case, so it and any ordinal other than 0 and 2 to 6 reach throw null,
        // which raises NullPointerException.
        switch (HashHelpers.ordinal(methodToInvoke)) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "version_", "params_"});
            case 3:
                return new ProtocolConfig();
            case 4:
                return new ProtocolConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Loadable parser = PARSER;
                // Double-checked creation: the volatile read avoids locking once a parser exists,
                // and the second read inside the lock stops two threads from each installing one.
                if (parser == null) {
                    Loadable created;
                    synchronized (ProtocolConfig.class) {
                        created = PARSER;
                        if (created == null) {
                            created = new LibraryLoader();
                            PARSER = created;
                        }
                    }
                    return created;
                }
                return parser;
            default:
                throw null;
        }
    }

    private static final ProtocolConfig DEFAULT_INSTANCE;
    public final ProtocolParams getParams() {
        ProtocolParams params;
        ProtocolParams current = this.params_;
        // An unset or null params_ reads as ProtocolParams' default instance instead.
        if (current == null) {
            params = ProtocolParams.getDefaultInstance();
        } else {
            params = current;
        }
        return params;
    }

    private static volatile Loadable PARSER;
}
