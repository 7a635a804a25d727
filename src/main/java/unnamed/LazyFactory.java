/*
 * Builds one object per invoke call, chosen by kind, for the owning Coordinator.
 */
package unnamed;

public final class LazyFactory implements Function0 {

   public final byte kind;
   public final Coordinator owner;

   public LazyFactory(Coordinator owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // Only kind 0 is singled out; any other byte takes the default branch.
      switch(this.kind) {
         case 0: {
            Deferred2 deferred = new Deferred2(0);
            // Attaching the new Deferred2 to the owner's job ties it to that job before the caller
            // gets it.
            this.owner.job().attach(deferred);
            return deferred;
         }
         default: {
            // ActionFactory is given the same owner and kind 7, so the Lookup reaches this owner
            // too.
            return new Lookup(new ActionFactory(this.owner, (byte)7));
         }
      }
   }
}
