/*
 * Suspend lambda that walks the item set held in a mutable state and discards from the store each
 * item that is neither on the back stack nor in the exclusions. invoke builds a fresh instance
 * bound to the given continuation and runs invokeSuspend directly. Nothing there suspends, so
 * pruning finishes before invoke returns Unit.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PruneStaleItems extends SuspendLambda implements BinaryFunction {

   public final MutableState sourceFlow;
   public final StoreHolder store;
   public final ErrorHandler exclusions;

   public PruneStaleItems(MutableState sourceFlow, StoreHolder store, ErrorHandler exclusions, Continuation continuation) {
      super(2, continuation);
      this.sourceFlow = sourceFlow;
      this.store = store;
      this.exclusions = exclusions;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      StoreHolder holder = this.store;
      ErrorHandler excluded = this.exclusions;
      // The copy shares the same source, store and exclusions; the value argument is not used.
      return new PruneStaleItems(this.sourceFlow, holder, excluded, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      PruneStaleItems pruneStaleItems = (PruneStaleItems)this.create(
         (StateProvider2)scope, (Continuation)continuation
      );
      Unit unit = Unit.INSTANCE;
      pruneStaleItems.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume result is rethrown before any item is touched.
      ResultKt.throwOnFailure(result);
      Set items = (Set)this.sourceFlow.getValue();
      StoreHolder holder = this.store;
      Iterator iterator = items.iterator();

      while (iterator.hasNext()) {
         ListItem item = (ListItem)iterator.next();
         // The back stack is read again on every pass instead of being cached, so each check sees
         // the current list.
         MutableStateFlow flow = (MutableStateFlow)holder.state().backStack.flow;
         if (!((List)flow.getValue()).contains(item) && !this.exclusions.contains(item)) {
            holder.state().discard(item);
         }
      }

      return Unit.INSTANCE;
   }
}
