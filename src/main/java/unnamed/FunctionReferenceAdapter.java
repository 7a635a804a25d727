/*
 * Wraps a FrameScheduler and describes it as a callable reference to its scheduleFrameEndCallback
 * method, whose JVM signature takes a Function0 and returns a CancellationHandle. Equality and
 * hashing both go through that reference, so two adapters match when their references match.
 */
package unnamed;

public final class FunctionReferenceAdapter implements FunctionMarker, FunctionBase {
   public final FrameScheduler frameScheduler;

   public FunctionReferenceAdapter(FrameScheduler frameScheduler) {
      super();
      this.frameScheduler = frameScheduler;
   }

   @Override
   public KCallable getAsReference() {
      // A new reference object is built on each call, so equals and hashCode rest on
      // FunctionReferenceBase's own equals and hashCode rather than on one shared instance.
      return new FunctionReferenceBase(
         1,
         this.frameScheduler,
         FrameScheduler.class,
         "scheduleFrameEndCallback",
         "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;",
         0
      );
   }

   @Override
   public boolean equals(Object other) {
      boolean same;
      if (other instanceof FunctionMarker && other instanceof FunctionBase) {
         same = this.getAsReference().equals(((FunctionBase)other).getAsReference());
         return same;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.getAsReference().hashCode();
   }
}
