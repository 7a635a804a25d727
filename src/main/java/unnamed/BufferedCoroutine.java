/*
 * Coroutine content built on a FlowCollector context: create hands the continuation to awaitResult
 * and getStyle returns buildStyle's result, and the one-argument constructor marks it active.
 */
package unnamed;

public class BufferedCoroutine extends ContentBase implements ContentProvider2 {
   public BufferedCoroutine(FlowCollector context) {
      super(context, true);
   }

   @Override
   public final Object create(Continuation continuation) {
      return this.awaitResult(continuation);
   }

   @Override
   public final ActiveCall getStyle() {
      return this.buildStyle();
   }

   public BufferedCoroutine(FlowCollector context, boolean active) {
      super(context, active);
   }
}
