package unnamed;

/**
 * kotlin's Lambda (a function object of a given arity) under the name the decompiled lambdas extend
 * (IndentSkipper, ActionAdapter, DeferredContentLambda); written here for IndentSkipper, its name owned by components_ui.
 */
public abstract class yx2 extends kotlin.jvm.internal.Lambda<Object> {
    public yx2(int arity) {
        super(arity);
    }
}
