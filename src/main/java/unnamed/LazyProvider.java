/*
 * Resolves any command to the value that LazyArray produces from the given initializer, without
 * using the context.
 */
package unnamed;

public final class LazyProvider implements CommandResolver {

    public final LazyArray lazyValue;

    public LazyProvider(Function0 initializer) {
        this.lazyValue = new LazyArray(initializer);
    }

    @Override
    public final Object resolve(CompositionContext context) {
        return lazyValue.getValue();
    }
}
