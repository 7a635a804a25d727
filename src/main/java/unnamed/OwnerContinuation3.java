/*
 * Holds the resume state of ListScope.handle for the scope it captures: invokeSuspend records the
 * result, sets the high bit of label, then calls handle(null, this) on that scope.
 */
package unnamed;

public final class OwnerContinuation3 extends Continuation2 {

   public Object f$0;
   public Object f$1;
   public Object f$2;
   public JobHandle f$3;
   public ViewModelState f$4;
   public Object result;
   public final ListScope this$0;
   public int label;


   public OwnerContinuation3(ListScope scope, Continuation2 completion) {
      super(completion);
      this.this$0 = scope;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.handle(null, this);
   }
}
