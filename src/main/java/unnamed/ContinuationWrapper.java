/*
 * Resumes ChangesRenderer.render. invokeSuspend stores the result, sets label's sign bit, and
 * calls render again with null and zero arguments plus itself.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationImpl {
   public Object result;
   public int label;
   public final ChangesRenderer renderer;

   public ContinuationWrapper(ChangesRenderer jd, ContinuationImpl j) {
      super(j);
      this.renderer = jd;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.renderer.render(null, 0.0F, null, this);
   }
}
