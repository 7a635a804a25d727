package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

/**
 * A lifecycle scope element whose key is always the value-producer key.
 */
public interface ValueProducer extends LifecycleScope {
    Object produce(Function1 composer, Continuation completion);

    @Override
    default ContextKey getKey() {
        return ComposeNodeKeys.valueProducerKey;
    }
}
