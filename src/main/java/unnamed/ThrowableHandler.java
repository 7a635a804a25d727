/*
 * Forwards the throwable given to invoke straight to the stored callback; getOnCancelling always
 * returns false.
 */
package unnamed;

public final class ThrowableHandler extends JobNode {
   public final Callback handler;

   public ThrowableHandler(Callback handler) {
      this.handler = handler;
   }

   @Override
   public final boolean getOnCancelling() {
      return false;
   }

   @Override
   public final void invoke(Throwable cause) {
      handler.invoke(cause);
   }
}
