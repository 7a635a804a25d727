/*
 * Property reference on UiText with no bound receiver whose invoke never returns a value: it calls
 * resolve, which throws for synthetic Java properties, throws NoReflection when compute yields
 * this same object, and otherwise resolves the computed reference; invoke then throws null.
 */
package unnamed;

public final class SyntheticPropertyReference2 extends CallableReferenceBase implements PropertyRef, Callback {
    public SyntheticPropertyReference2(String str, String str2) {
        super(CallableReferenceRoot.NO_RECEIVER, UiText.class, str, str2, 1);
    }

    public final void resolve() {
        if (syntheticJavaProperty) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        Reflected reflected = compute();
        if (reflected == this) {
            throw new NoReflection();
        }
        ((SyntheticPropertyReference2) (PropertyRef) reflected).resolve();
    }

    @Override
    public final Reflected computeReflected() {
        return this;
    }

    @Override
    public final Object invoke(Object obj) {
        resolve();
        throw null;
    }
}
