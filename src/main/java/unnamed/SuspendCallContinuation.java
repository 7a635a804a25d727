/*
 * Continuation that saves perform's locals across suspension and resumes perform with the
 * delivered result.
 */
package unnamed;

import android.content.Context;

public final class SuspendCallContinuation extends j01 {
   public Context L$0;
   public Callback L$1;
   public CallState L$2;
   public int label;
   public Object result;
   public final CaptureRequest2 this$0;

   public SuspendCallContinuation(CaptureRequest2 owner, j01 completion) {
      this.this$0 = owner;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this continuation as resumed, so perform continues from its
      // saved label and fields.
      this.label |= Integer.MIN_VALUE;
      // The null arguments are placeholders; the saved L$ fields hold the real values.
      return this.this$0.perform((Context)null, (Callback)null, this);
   }
}
