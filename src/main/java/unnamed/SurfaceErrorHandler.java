/*
 * A callback whose shared instances CASE_0 to CASE_10 each fix one kind, and kind decides what
 * invoke does. Several kinds only cast or null-check the argument and return Unit. Others return a
 * field, null or a type test, and the last logs surface setup errors.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CancellationException;

public final class SurfaceErrorHandler implements Callback {

    /**
     * One instance per kind is enough because a handler carries no state beyond kind.
     */
    public static final SurfaceErrorHandler CASE_0 = new SurfaceErrorHandler((byte) 0); 
    public static final SurfaceErrorHandler CASE_1 = new SurfaceErrorHandler((byte) 1); 
    public static final SurfaceErrorHandler CASE_2 = new SurfaceErrorHandler((byte) 2); 
    public static final SurfaceErrorHandler CASE_3 = new SurfaceErrorHandler((byte) 3); 
    public static final SurfaceErrorHandler CASE_4 = new SurfaceErrorHandler((byte) 4); 
    public static final SurfaceErrorHandler CASE_5 = new SurfaceErrorHandler((byte) 5); 
    public static final SurfaceErrorHandler CASE_6 = new SurfaceErrorHandler((byte) 6); 
    public static final SurfaceErrorHandler CASE_7 = new SurfaceErrorHandler((byte) 7); 
    public static final SurfaceErrorHandler CASE_8 = new SurfaceErrorHandler((byte) 8); 
    public static final SurfaceErrorHandler CASE_9 = new SurfaceErrorHandler((byte) 9); 
    public static final SurfaceErrorHandler CASE_10 = new SurfaceErrorHandler((byte) 10); 
    public final byte kind;
    public SurfaceErrorHandler(final byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object p0) {
        switch (kind) {
            case 0:
                // The cast still runs, so an argument of another type throws ClassCastException
                // even though it is otherwise ignored.
                final TextLayoutNode textLayoutNode = (TextLayoutNode)p0;
                return Unit.INSTANCE;
            case 1:
                final float[] values = ((FloatArrayHolder)p0).values;
                return Unit.INSTANCE;
            case 2:
                final StateHolder stateHolder = (StateHolder)p0;
                // getClass throws on a null holder before its value is returned.
                stateHolder.getClass();
                return stateHolder.value;
            case 3:
                ((Number)p0).intValue();
                return null;
            case 4:
                // Kinds 4 and 6 both test for SuccessResult and kind 5 tests for FailureResult; a
                // null argument passes the cast and yields false.
                return (Result)p0 instanceof SuccessResult;
            case 5:
                return (Result)p0 instanceof FailureResult;
            case 6:
                return (Result)p0 instanceof SuccessResult;
            case 7:
                final Throwable t = (Throwable)p0;
                return Unit.INSTANCE;
            case 8:
                ((String)p0).getClass();
                return Unit.INSTANCE;
            case 9:
                ((String)p0).getClass();
                return Unit.INSTANCE;
            // Kind 10 and any other kind log a non-null error at level 6 (Log.ERROR) under tag
            // "CXCP" when that level is loggable, skipping CancellationException because it marks
            // cancelled work.
            default:
                final Throwable t2 = (Throwable)p0;
                if (t2 != null && !(t2 instanceof CancellationException) && ActionUtils.isLoggable(6, "CXCP")) {
                    Log.e("CXCP", "Surface setup error!", t2);
                }
                return Unit.INSTANCE;
        }
    }
}
