/*
 * AutoCloseable around a ScopeContext: close cancels that context through ScopeCancellation with a
 * null cause, and getState returns it.
 */
package unnamed;

public final class ManagedResource implements AutoCloseable, StateProvider2 {
   public final ScopeContext source;

   public ManagedResource(ScopeContext func) {
      this.source = func;
   }

   @Override
   public void close() {
      ScopeCancellation.cancel(this.source, null);
   }

   @Override
   public ScopeContext getState() {
      return this.source;
   }
}
