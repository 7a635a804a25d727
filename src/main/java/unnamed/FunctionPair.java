/*
 * Adapts two function objects into one Invocable: single-argument calls go to the Callback and
 * scope-plus-value calls go to the BinaryFunction, with no other state.
 */
package unnamed;

public final class FunctionPair implements Invocable {
  public final BinaryFunction first;
  public final Callback second;

  public FunctionPair(BinaryFunction binaryFunction, Callback function) {
    this.first = binaryFunction;
    this.second = function;
  }

  @Override
  public final Object invokeSingle(Object obj) {
    return this.second.invoke(obj);
  }

  @Override
  public final Object invokeWith(ScopeHolder scopeHolder, Object obj) {
    return this.first.invoke(scopeHolder, obj);
  }
}
