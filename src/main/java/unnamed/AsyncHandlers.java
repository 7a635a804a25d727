/*
 * Builds Android Handlers that post asynchronous messages by finding the static
 * Handler.createAsync(Looper) through reflection and calling it. Class initialization makes one
 * attempt for the main looper and stores any throwable in a Failure instead of letting
 * initialization fail.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Method;

public abstract class AsyncHandlers {
   private static volatile Choreographer choreographer;
   public static final int ZERO_VALUE;

   static {
      ZERO_VALUE = 0;
      Object created;
      try {
         created = new HandlerHolder(createAsyncHandler(Looper.getMainLooper()));
      } catch (Throwable error) {
         created = new Failure(error);
      }

      HandlerHolder mainHandler;
      if (created instanceof Failure) {
         mainHandler = null;
      } else {
         mainHandler = (HandlerHolder)created;
      }
   }

   public static final Handler createAsyncHandler(Looper looper) {
      try {
         // The lookup asks for the createAsync overload that takes exactly one Looper.
         Method createAsync = Handler.class.getDeclaredMethod(
            "createAsync",
            new Class[]{Looper.class}
         );
         Object[] arguments = new Object[]{looper};
         // The receiver is null because createAsync is static.
         Object handler = createAsync.invoke(null, arguments);
         // getClass throws if reflection returned null, so a null handler never reaches the cast.
         handler.getClass();
         return (Handler)handler;
      } catch (Throwable error) {
         // Any error, such as InvocationTargetException, is thrown as it is through rethrow, with
         // no wrapping and no declared throws.
         throw rethrow(error);
      }
   }

   // rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
