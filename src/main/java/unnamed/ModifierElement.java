/*
 * Element interface whose key defaults to the shared elementKey and which exposes one modify
 * callback.
 */
package unnamed;

public interface ModifierElement extends LifecycleScope {
    @Override
    default ContextKey getKey() {
        return ContextKeys.elementKey;
    }

    void modify(BinaryFunction onVisitWithDepth, ContinuationImpl objectRef);
}
