package unnamed;

/** Kotlin's lazy(mode, initializer) under another of the callers' names: the members are Lazies'. */
public final class LazyInitializer extends Lazies {
    private LazyInitializer() {
    }
}
