/*
 * Holds one vi1, built once at class initialization from a DefaultFactory with byte 3 and the byte
 * 1, and returns that same instance on every call.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final vi1 defaultInstance;

    public static final vi1 getDefaultInstance() {
        return defaultInstance;
    }

    static {
        DefaultFactory defaultFactory = new DefaultFactory((byte)3);
        defaultInstance = new vi1(defaultFactory, (byte)0x1);
    }
}
