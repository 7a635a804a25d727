/*
 * Calls the stored RunActions' callback with the stored index and returns UnitValue; both branches
 * of the variant switch make the same call, so the variant byte never changes the outcome.
 */
package unnamed;

public final class CallbackInvoker2 implements Lambda0 {
   public final RunActions onRead;
   public final int index;
   public final byte variant;

   public CallbackInvoker2(RunActions actions, int index, byte variant) {

      super();
      this.variant = variant;
      this.onRead = actions;
      this.index = index;
   }

   public final Object invoke() {
      Object result = UnitValue.INSTANCE;
      switch(variant){
         default:
            this.onRead.callback.invoke(this.index);
            break ;
         case 0:
            this.onRead.callback.invoke(this.index);
            break ;
      }

      return result;
   }
}
