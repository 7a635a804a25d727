/*
 * Resumes a suspended CaptureRequest2.execute call by feeding the result back into it.
 */
package unnamed;

public final class ResumeContinuation3 extends ContinuationImpl {

   public int label;
   public Object result;
   public Request resumeState;
   public final CaptureRequest2 owner;

   public ResumeContinuation3(CaptureRequest2 owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = (Object)value;
      // Sets the high bit of label, the flag Kotlin coroutine state machines use to tell a resumed
      // call from a fresh one.
      this.label |= 0x80000000;
      // Control re-enters execute with this same object, so label and result carry its progress.
      return this.owner.execute(this);
   }
}
