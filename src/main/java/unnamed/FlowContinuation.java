/*
 * Holds the resume state for AgentChatKt.animateToLatest: invokeSuspend stores the incoming
 * result, sets the high bit of label and calls that function again with null, false and this
 * object.
 */
package unnamed;

public final class FlowContinuation extends Continuation2 {

   public ScrollState f$0;
   public boolean Z$0;
   public int I$0;
   public Object result;
   public int label;


   public FlowContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = AgentChatKt.animateToLatest(null, false, this);
      return outcome;
   }
}
