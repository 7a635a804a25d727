package unnamed;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Turns a scope and a suspend lambda into a result.
 */
public interface PairTransform {
    Object transform(Scope scope, SuspendLambda suspendLambda);
}
