package unnamed;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SuspendLambdaRunner extends SuspendLambda implements BinaryFunction {
    public final byte mode;
    public Object receiver;
    public final Function1 block;

    public SuspendLambdaRunner(byte mode, Continuation continuation, Function1 block) {
        super(2, continuation);
        this.mode = mode;
        this.block = block;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte b = this.mode;
        Function1 callback = this.block;
        switch (b) {
            case 0:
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
        Object unit = c76.a;
        ViewContext context = (ViewContext) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                return ((SuspendLambdaRunner) create(context, continuation)).invokeSuspend(unit);
            default:
                return ((SuspendLambdaRunner) create(context, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.mode;
        Function1 callback = this.block;
        switch (b) {
            case 0:
                ep2.G(obj);
                ViewContext firstContext = (ViewContext) this.receiver;
                firstContext.getClass();
                return callback.invoke(((ViewContextHolder) firstContext).content());
            default:
                ep2.G(obj);
                ViewContext secondContext = (ViewContext) this.receiver;
                secondContext.getClass();
                return callback.invoke(((ViewContextHolder) secondContext).content());
        }
    }
}
