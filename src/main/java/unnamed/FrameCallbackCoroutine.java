/*
 * A two-argument suspend lambda whose one-byte kind decides its result. Kind 0 yields the calling
 * thread's Choreographer, and any other kind yields Unit. invoke builds a fresh instance through
 * create and runs invokeSuspend on it with Unit.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameCallbackCoroutine extends SuspendLambda implements BinaryFunction {
   public final byte kind;

   public FrameCallbackCoroutine() {
      super(2, (Continuation) null);
      this.kind = 0;
   }

   public FrameCallbackCoroutine(int arity, Continuation completion, byte kind) {
      super(arity, completion);
      this.kind = kind;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The incoming value is ignored and only the completion is kept. Every kind other than 0
      // collapses to 1.
      switch(this.kind) {
      case 0:
         return new FrameCallbackCoroutine(2, completion, (byte) 0);
      default:
         return new FrameCallbackCoroutine(2, completion, (byte) 1);
      }
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0:
            return ((FrameCallbackCoroutine) this.create((StateProvider2) receiver, (Continuation) completion)).invokeSuspend(unit);
         // The fresh instance's result is discarded here, and Unit is returned regardless.
         default:
            ((FrameCallbackCoroutine) this.create((CollectorScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.kind) {
         case 0:
            ResultKt.throwOnFailure(result);
            // Choreographer.getInstance returns the instance bound to the current thread and
            // throws if that thread has no Looper.
            return Choreographer.getInstance();
         default:
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
      }
   }
}
