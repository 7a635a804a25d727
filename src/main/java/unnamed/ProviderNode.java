/*
 * Registers itself in a NodeHolder while attached and clears that link on detach. Supplies text
 * context menu data through a delegate built once from a ProviderLambda. Measures by asking the
 * provider function and keeps the last non-null result in cachedValue. Packed measurements come
 * from the same cache.
 */
package unnamed;

public final class ProviderNode extends ActionBase implements ActionListener, TextContextMenuDataProvider {
  public ScopeHandle scope;
  public NodeHolder attachment;
  public Function1 resolver;
  public Function1 fallback;
  public Function1 provider;
  public final Lazy delegate;
  public Measurement cachedValue;

  public ProviderNode(NodeHolder attachment, Function1 resolver, Function1 fallback, Function1 provider) {
    this.attachment = attachment;
    this.resolver = resolver;
    this.fallback = fallback;
    this.provider = provider;
    // Created once per node and bound to this node. getTextContextMenuData casts whatever this
    // delegate yields.
    this.delegate = PoolRegistry.createWrapper(new ProviderLambda(this, (byte) 17));
    // Gives measure a value to return before the provider has produced any non-null result.
    this.cachedValue = Measurement.EMPTY;
  }

  @Override
  public final TextContextMenuData getTextContextMenuData() {
    return (TextContextMenuData) this.delegate.getValue();
  }

  @Override
  public final void onAttach() {
    NodeHolder nodeHolder = this.attachment;
    nodeHolder.state = AttachState.Attached;
    // Outside code can reach this node through the holder only between onAttach and onDetach.
    nodeHolder.node = this;
  }

  @Override
  public final void onDetach() {
    NodeHolder nodeHolder = this.attachment;
    nodeHolder.state = AttachState.Detached;
    nodeHolder.node = null;
  }

  @Override
  public final long measurePacked(Constraints constraints) {
    // Goes through measure, so a detached node or a null provider result packs the cached value.
    return measure(constraints).packedValue();
  }

  @Override
  public final Measurement measure(Constraints constraints) {
    // While detached, or when the provider yields nothing, the last value is reused
    if (!isAttached) {
      return this.cachedValue;
    }
    Measurement measurement = (Measurement) this.provider.invoke(constraints);
    if (measurement == null) {
      return this.cachedValue;
    }
    // Only an attached, non-null result replaces the cache, and later fallbacks then return this
    // result.
    this.cachedValue = measurement;
    return measurement;
  }
}
