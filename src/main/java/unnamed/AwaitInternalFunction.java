/*
 * A shared, stateless function object of arity 3 that unwraps an awaited result. apply passes its
 * third argument back unchanged unless it is a FailedResult, in which case the stored cause is
 * thrown as is.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AwaitInternalFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements ComposableContent {
    public static final AwaitInternalFunction INSTANCE = new AwaitInternalFunction(3, at2.class, "onAwaitInternalProcessResFunc", "onAwaitInternalProcessResFunc(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object apply(Object obj, Object obj2, Object state) {
        try {
            at2 deferred = (at2) obj;
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = at2.X;
            // A null deferred fails here with a NullPointerException before the state is looked
            // at; the cast above already rejects any non-at2 value.
            deferred.getClass();
            if (state instanceof FailedResult) {
                throw ((FailedResult) state).cause;
            }
            return state;
        } catch (Throwable th2) {
            // rethrowUnchecked always throws, so this throw never runs; it only lets the compiler
            // see that the catch block cannot complete normally.
            throw rethrowUnchecked(th2);
        }
    }

    public AwaitInternalFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without being declared or wrapped,
     * so callers see the original exception type.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
}
