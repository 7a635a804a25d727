/*
 * Registers a quirk source with the shared quirk registry when the class loads, and exposes a
 * volatile QuirkList that getInstance reads.
 */
package unnamed;

public abstract class SharedRegistry {
    public static volatile QuirkList instance;

    static {
        QuirkRegistry registry = QuirkRegistry.INSTANCE;
        QuirkSource source = QuirkSource.create();
        QuirkFilter filter = new QuirkFilter((byte) 4);
        registry.store.register(source, new PlatformMagnifier(filter, (byte) 16));
    }

    public static final QuirkList getInstance() {
        QuirkList quirkList = instance;
        if (quirkList == null) {
            // Reading before instance is assigned reports it as uninitialized. The throw after
            // that call is only reached if the call returns.
            ObjectUtils.throwUninitialized("all");
            throw null;
        }
        return quirkList;
    }
}
