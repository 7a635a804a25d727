/*
 * A two-argument suspend lambda that reports whether a number is greater than zero. invoke
 * converts the first argument to float and creates a fresh instance holding that value and the
 * given continuation. It then runs that instance at once. invokeSuspend never suspends and returns
 * the Boolean, so zero, negative numbers and NaN all give false.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PositiveCheck extends SuspendLambda implements BinaryFunction {
    public float value;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PositiveCheck positiveCheck = new PositiveCheck(2, continuation);
        positiveCheck.value = ((Number) obj).floatValue();
        return positiveCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Number number = (Number) obj;
        return ((PositiveCheck) create(Float.valueOf(number.floatValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown before the comparison.
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(this.value > 0.0f);
    }

    public PositiveCheck(int i2, Continuation continuation) {
        super(i2, continuation);
    }
}
