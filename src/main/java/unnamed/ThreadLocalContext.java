/*
 * Coroutine frame that saves and restores a thread context around resumption, keeping the saved
 * context and its old value as a pair in a ThreadLocal. The constructor makes sure the context has
 * InterceptorKey, and records the old value when the caller's interceptor is not a
 * ContinuationInterceptorElement. onStart and afterResume first restore any recorded pair.
 * afterResume then switches to the delegate's context for resumeWith and switches back afterwards,
 * unless an undispatched frame shows its slot was already used.
 */
package unnamed;

public final class ThreadLocalContext extends ResumableFrame {
   public final ThreadLocal threadLocal;
   private volatile boolean threadLocalIsSet;

   public ThreadLocalContext(Continuation uCont, FlowCollector context) {
      super(uCont, context.get(InterceptorKey.INSTANCE) == null ? context.plus(InterceptorKey.INSTANCE) : context);
      this.threadLocal = new ThreadLocal();
      if (!(uCont.getContext().get(ColorKeys.INTERCEPTOR_KEY) instanceof ContinuationInterceptorElement)) {
         Object oldValue = ThreadContextUtils.updateThreadContext(context, null);
         ThreadContextUtils.restoreThreadContext(context, oldValue);
         this.setThreadLocal(context, oldValue);
      }
   }

   /**
    * Returns false only when a pair was recorded at some point and this thread's slot is now
    * empty; the slot is cleared in every case.
    */
   public final boolean checkAndClearThreadLocal() {
      boolean cleared;
      if (this.threadLocalIsSet && this.threadLocal.get() == null) {
         cleared = true;
      } else {
         cleared = false;
      }

      this.threadLocal.remove();
      return cleared ^ true;
   }

   public final void restoreThreadContext() {
      if (this.threadLocalIsSet) {
         Pair saved = (Pair)this.threadLocal.get();
         if (saved != null) {
            ThreadContextUtils.restoreThreadContext((FlowCollector)saved.first, saved.second);
         }

         this.threadLocal.remove();
      }
   }

   public final void setThreadLocal(FlowCollector context, Object value) {
      // The flag is set before the slot and never reset, so an empty slot on the current thread is
      // what shows that the recorded pair has already been restored or cleared.
      this.threadLocalIsSet = true;
      this.threadLocal.set(new Pair(context, value));
   }

   @Override
   public final void afterResume(Object result) {
      this.restoreThreadContext();
      Object state = StringUtils.unwrapResult(result);
      Continuation continuation = this.delegate;
      FlowCollector context = continuation.getContext();
      Object oldValue = ThreadContextUtils.updateThreadContext(context, null);
      ThreadLocalContext undispatched;
      if (oldValue != ThreadContextUtils.UNDEFINED) {
         undispatched = ContextUtils.updateThreadContextFor(continuation, context, oldValue);
      } else {
         undispatched = null;
      }

      try {
         continuation.resumeWith(state);
      } catch (Throwable e) {
         boolean keepContext = false;
         if (undispatched != null && !undispatched.checkAndClearThreadLocal()) {
            keepContext = true;
         }

         if (!keepContext) {
            ThreadContextUtils.restoreThreadContext(context, oldValue);
         }

         throw e;
      }

      boolean keepContext = false;
      if (undispatched != null && !undispatched.checkAndClearThreadLocal()) {
         keepContext = true;
      }

      if (!keepContext) {
         ThreadContextUtils.restoreThreadContext(context, oldValue);
      }
   }

   @Override
   public final void onStart() {
      this.restoreThreadContext();
   }
}
