/*
 * Holds a shared instance, a default InMemoryEntryStore and a mutable static registry.
 */
package unnamed;

public final class Singletons {
    public static final Singletons INSTANCE = new Singletons();
    public static final InMemoryEntryStore DEFAULT_CONFIG = new InMemoryEntryStore((byte) 0);
    public static ResultHolder registry;
}
