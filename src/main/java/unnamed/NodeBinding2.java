/*
 * Binds a sample source and an optional NestedScrollResolver to a BindingNode. create builds a
 * fresh node, update moves an existing node onto this element's values, and equals and hashCode
 * compare both fields.
 */
package unnamed;

final class NodeBinding2 extends NodeElement {
  public final SampleSource source;
  public final NestedScrollResolver resolver;

  public NodeBinding2(SampleSource sampleSource, NestedScrollResolver nestedScrollResolver) {
    this.source = sampleSource;
    this.resolver = nestedScrollResolver;
  }

  @Override
  public final UiNode create() {
    return new BindingNode(this.source, this.resolver);
  }

  @Override
  public final void update(UiNode modifierNode) {
    BindingNode node = (BindingNode) modifierNode;
    node.source = this.source;
    NestedScrollResolver current = node.resolver;
    // detach the node from the resolver it was bound to
    if (current.node == node) {
      current.node = null;
      current.scope = null;
      current.scopeProvider = Fallbacks.NONE;
    }
    NestedScrollResolver requested = this.resolver;
    NestedScrollResolver active;
    // A null resolver means each update gives the node a new private resolver.
    if (requested == null) {
      active = new NestedScrollResolver();
      node.resolver = active;
    }
    else {
      active = current;
      if (requested != current) {
        node.resolver = requested;
        active = requested;
      }
    }
    // Only an attached node is linked back into the resolver, with both cached parents cleared.
    if (node.isAttached) {
      active.node = node;
      active.lastParent = null;
      node.cachedParent = null;
      active.scopeProvider = new NodeCallback(node, (byte) 26);
      active.scope = node.scope();
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof NodeBinding2)) {
      return false;
    }
    if (!Checks.areEqual(((NodeBinding2) other).source, this.source)) {
      return false;
    }
    if (!Checks.areEqual(((NodeBinding2) other).resolver, this.resolver)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Uses the usual 31-multiplier combine. source must be non-null here, while a null resolver
    // counts as 0.
    int v = this.source.hashCode() * 0x1F;
    NestedScrollResolver nestedScrollResolver = this.resolver;
    return v + (nestedScrollResolver == null ? 0 : nestedScrollResolver.hashCode());
  }
}
