/*
 * A coroutine that hands its result to a wrapped continuation. afterResume resumes the delegate
 * directly. afterCompletion resumes it as cancellable through its intercepted form. getCallerFrame
 * exposes the delegate as the stack frame when it is one.
 */
package unnamed;

public class ResumableFrame extends BaseCoroutine implements CoroutineStackFrame {
    public final Continuation delegate;
    
    public ResumableFrame(Continuation delegate, CoroutineContext context) {
        super(context, true);
        this.delegate = delegate;
    }
    
    @Override
    public final CoroutineStackFrame getCallerFrame() {
        final Continuation delegate = this.delegate;
        if (delegate instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame)delegate;
        }
        return null;
    }
    
    @Override public final boolean isAtomic() { return true;}
    public void onStart() { }
    
    @Override
    public void afterResume(Object result) {
        delegate.resumeWith(ObjectUtils.recoverResult(result));
    }
    
    @Override
    public void afterCompletion(Object state) {
        DispatchedResume.resumeCancellableWith(ComposerSetters.intercepted(delegate), ObjectUtils.recoverResult(state));
    }
}
