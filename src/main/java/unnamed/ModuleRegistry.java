/*
 * Singleton whose static initializer builds a lazily backed serializer from a SerializerFactory
 * and fixes the default OutputType.
 */
package unnamed;

public final class ModuleRegistry {
    public static final ModuleRegistry INSTANCE = new ModuleRegistry();
    public static final LazyArray serializer;

    public static final OutputType defaultOptions;

    static {
        TypeUtil.of(ModuleEntry.class).getSimpleName();
        SerializerFactory factory = new SerializerFactory((byte) 18);
        // LazyArray wraps the factory, so the serializer comes from it rather than being built
        // here.
        serializer = new LazyArray(factory);
        defaultOptions = OutputType.DEFAULT;
    }
}
