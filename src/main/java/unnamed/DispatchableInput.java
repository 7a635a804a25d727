/*
 * An input registered with an ActiveCall dispatcher. release detaches it, and when it is the
 * dispatcher's current input at priority -1, it resets that state and either completes the pending
 * handler or runs the owner's fallback.
 */
package unnamed;

public abstract class DispatchableInput {
   public boolean removed;
   public ActiveCall dispatcher;

   public void onInputChanged(boolean removed) {
   }

   public final void release() {
      ActiveCall dispatcher = this.dispatcher;
      if (dispatcher != null) {
         // Detach is skipped when removed is already set.
         if (!this.removed) {
            dispatcher.detach(this, null);
         }

         DispatchState state = (DispatchState)dispatcher.state;
         DatabaseOpenHelperFactory owner = (DatabaseOpenHelperFactory)dispatcher.owner;
         if (this.equals(state.currentInput)) {
            if (-1 == state.currentPriority) {
               BaseDragHandler handler = state.currentHandler;
               if (handler == null) {
                  // With no cached handler, one is looked up for priority -1.
                  handler = state.handlerFor(-1);
               }

               state.currentHandler = null;
               state.currentPriority = 0;
               state.currentInput = null;
               // If no handler is found, the owner's fallback runs instead of complete.
               if (handler == null) {
                  ((Lookup)owner.target).fallback.run();
               } else {
                  handler.complete();
               }

               state.events.update(null, Events.IDLE);
            }
         }

         // removed is reset to false after every release that finds a dispatcher.
         this.removed = false;
      } else {
         Assertions.throwCheckFailed("This input is not added to any dispatcher.");
      }
   }
}
