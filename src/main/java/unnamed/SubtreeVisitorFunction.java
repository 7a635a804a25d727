/*
 * Tree-traversal callback bound to a ScopedNode: kind 0 pushes the owner's providedValue into each
 * visited descendant, and any other kind copies a visited node's providedValue into the owner.
 */
package unnamed;

public final class SubtreeVisitorFunction implements Callback {
   public final byte kind;
   public final ScopedNode owner;

   public SubtreeVisitorFunction(ScopedNode owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public Object invoke(Object input) {
      byte kind = this.kind;
      ScopedNode owner = this.owner;
      TreeNode node = (TreeNode) input;
      switch(kind) {
         case 0: {
            // push the owner's value down to each descendant
            node.getClass();
            ScopedNode descendant = (ScopedNode) node;
            ProvidedValue value = owner.providedValue;
            // Writing only on a change keeps onInheritedValueChanged from firing when the value is
            // already equal.
            if (!Equality.areEqual(descendant.inheritedValue, value)) {
               descendant.inheritedValue = value;
               descendant.onInheritedValueChanged();
            }
            // This result leaves the nodes below the descendant unvisited by this callback.
            return TraversalControl.SkipSubtreeAndContinueTraversal;
         }
         default:
            // take the value from the nearest ancestor and stop
            node.getClass();
            owner.inheritedValue = ((ScopedNode) node).providedValue;
            return Boolean.FALSE;
      }
   }
}
