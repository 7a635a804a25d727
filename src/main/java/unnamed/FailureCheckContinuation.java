/*
 * Rethrows a stored failure and otherwise hands the resumed result back unchanged, so a resumption
 * that carries an exception never returns normally.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FailureCheckContinuation extends ContinuationImpl {

   public FailureCheckContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Kotlin's throwOnFailure throws the exception held in a failed Result; a successful value
      // passes through as it came.
      ResultKt.throwOnFailure(result);
      return result;
   }
}
