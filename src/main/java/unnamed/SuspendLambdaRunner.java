/*
 * Two-argument suspend lambda that passes a ViewContext's content to a block and returns the
 * block's result. Both modes behave the same way and are kept unchanged in copies. invoke makes a
 * fresh copy through create, with the receiver stored, then runs invokeSuspend on that copy with
 * Unit.
 */
package unnamed;
import kotlin.Unit;

public final class SuspendLambdaRunner extends sm5 implements BinaryFunction {
    public final byte mode;
    public Object receiver;
    public final Callback block;

    /**
     * The receiver is not set here; only create assigns it on the new copy.
     */
    public SuspendLambdaRunner(byte mode, i01 continuation, Callback block) {
        super(2, continuation);
        this.mode = mode;
        this.block = block;
    }

    @Override
    public final i01 create(Object obj, i01 continuation) {
        byte b = this.mode;
        Callback callback = this.block;
        switch (b) {
            case 0:
                // Each copy keeps the block and the mode and gets its own receiver, so concurrent
                // calls do not share state.
                SuspendLambdaRunner firstRunner = new SuspendLambdaRunner((byte) 0, continuation, callback);
                firstRunner.receiver = obj;
                return firstRunner;
            default:
                SuspendLambdaRunner secondRunner = new SuspendLambdaRunner((byte) 1, continuation, callback);
                secondRunner.receiver = obj;
                return secondRunner;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        ViewContext context = (ViewContext) obj;
        i01 continuation = (i01) obj2;
        switch (b) {
            case 0:
                // The fresh instance from create does the work, which leaves this instance's
                // receiver untouched.
                return ((SuspendLambdaRunner) create(context, continuation)).invokeSuspend(unit);
            default:
                return ((SuspendLambdaRunner) create(context, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.mode;
        Callback callback = this.block;
        switch (b) {
            case 0:
                // ep2.G runs on the incoming result before the receiver is read.
                ep2.G(obj);
                ViewContext firstContext = (ViewContext) this.receiver;
                firstContext.getClass();
                // The receiver must also be a ViewContextHolder; any other ViewContext throws
                // ClassCastException here.
                return callback.invoke(((ViewContextHolder) firstContext).content());
            default:
                ep2.G(obj);
                ViewContext secondContext = (ViewContext) this.receiver;
                secondContext.getClass();
                return callback.invoke(((ViewContextHolder) secondContext).content());
        }
    }
}
