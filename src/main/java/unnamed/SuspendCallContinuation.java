package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import android.content.Context;

public final class SuspendCallContinuation extends ContinuationImpl {
   public Context L$0;
   public Function1 L$1;
   public CallState L$2;
   public int label;
   public Object result;
   public final CaptureRequest2 this$0;

   public SuspendCallContinuation(CaptureRequest2 owner, Continuation completion) {
      this.this$0 = owner;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.perform((Context)null, (Function1)null, this);
   }
}
