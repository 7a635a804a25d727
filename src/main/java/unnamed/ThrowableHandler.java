package unnamed;
import kotlin.jvm.functions.Function1;

/**
 * Job completion node that forwards the completion cause, which may be null, to a callback.
 */
public final class ThrowableHandler extends JobNode {
   public final Function1 handler;

   public ThrowableHandler(Function1 handler) {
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
