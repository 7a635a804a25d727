/*
 * create returns a new SourceAdapter over the shared empty context on each call.
 */
package unnamed;

public final class DefaultScopeFactory {
    public static final DefaultScopeFactory INSTANCE = new DefaultScopeFactory();

    public static ModifierHolder create() {
        return new SourceAdapter(EmptyContext.INSTANCE);
    }
}
