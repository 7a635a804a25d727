/*
 * A lifecycle-scope element that produces a value and reports valueProducerKey as its key.
 */
package unnamed;

public interface ValueProducer extends LifecycleScope {
    Object produce(Action2 composer, Continuation completion);

    @Override
    default ContextKey getKey() {
        return ComposeNodeKeys.valueProducerKey;
    }
}
