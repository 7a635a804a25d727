/*
 * Property reference whose getter reads the current value of a MutableState receiver. Invoking it
 * does the same, and computing its reflected form returns the reference itself.
 */
package unnamed;

public final class PropertyReference extends CallableReferenceBase implements PropertyGetter {
    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final ReflectedCallable computeReflected() {
        ReflectionFactoryHolder.factory.getClass();
        return this;
    }

    @Override
    public final Object get() {
        // The receiver must be a MutableState; any other receiver throws ClassCastException.
        return ((MutableState) receiver).getValue();
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
