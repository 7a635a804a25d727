/*
 * Deferred provider lookup that resolves the source's key on each invoke and casts the result by
 * kind.
 */
package unnamed;

public final class ProviderSelector2 implements Function0 {
    public final byte kind;
    public final ProviderSource source;

    public ProviderSelector2(ProviderSource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> (PrimaryProvider) Resolver.resolve(source.key());
            // Every nonzero kind lands here; a resolved object of another type throws
            // ClassCastException.
            default -> (SecondaryProvider) Resolver.resolve(source.key());
        };
    }
}
