/*
 * Creates three shared default holders once, in the static initializer, when the class is first
 * loaded: a serializer holder, a dispatcher holder and a codec holder.
 */
package unnamed;

public abstract class Defaults4 {
    public static final SerializerHolder defaultSerializer;
    public static final DispatcherHolder defaultDispatcher;
    public static final CodecHolder defaultCodec;

    static {
        defaultSerializer = new SerializerHolder(SerializerDefault.INSTANCE);
        defaultDispatcher = new DispatcherHolder(DispatcherDefault.INSTANCE);
        defaultCodec = new CodecHolder(new ComposeFunction((byte) 7), (byte) 1);
    }
}
