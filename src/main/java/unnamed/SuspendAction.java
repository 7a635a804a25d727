/*
 * A suspend lambda that runs a stored block once and returns Unit. Each of the four variant values
 * leads to identical behaviour in every method. invoke builds a fresh copy through create and runs
 * invokeSuspend on it. That copy calls ep2.G on the incoming result and then block.invoke().
 */
package unnamed;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects a switch case in each method; the shown cases behave the same.
     */
    public final byte variant;
    public final c32 block;

    public SuspendAction(c32 block, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.block = block;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (variant) {
            case 0:
                return new SuspendAction(block, continuation, (byte) 0);
            case 1:
                return new SuspendAction(block, continuation, (byte) 1);
            case 2:
                return new SuspendAction(block, continuation, (byte) 2);
            default:
                return new SuspendAction(block, continuation, (byte) 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unit = Unit.INSTANCE;
        j21 scope = (j21) obj;
        Continuation continuation = (Continuation) obj2;
        switch (variant) {
            case 0:
                ((SuspendAction) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((SuspendAction) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((SuspendAction) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((SuspendAction) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                ep2.G(obj);
                block.invoke();
                return unit;
            case 1:
                ep2.G(obj);
                block.invoke();
                return unit;
            case 2:
                ep2.G(obj);
                block.invoke();
                return unit;
            default:
                ep2.G(obj);
                block.invoke();
                return unit;
        }
    }
}
