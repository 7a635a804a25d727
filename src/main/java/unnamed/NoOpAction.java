package unnamed;
import kotlin.Unit;

/**
 * Stateless singleton whose invoke does nothing and returns Unit.INSTANCE.
 */
public final class NoOpAction implements c32 {

    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
