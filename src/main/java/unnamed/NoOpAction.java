package unnamed;

/**
 * Stateless singleton whose invoke does nothing and returns c76.a.
 */
public final class NoOpAction implements c32 {

    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object invoke() {
        return c76.a;
    }
}
