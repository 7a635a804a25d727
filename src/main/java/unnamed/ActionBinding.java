package unnamed;

/**
 * A function reference (`::back`) that the pairing screen remembers as an action; its classes extend
 * FunctionReferenceImpl, which makes them a KFunction.
 */
public interface ActionBinding {
}
