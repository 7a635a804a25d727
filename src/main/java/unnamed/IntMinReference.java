/*
 * A Kotlin function reference to ColumnKt.min on two ints, shared through INSTANCE. invoke unboxes
 * both Numbers and returns the smaller, so (7, 3) gives 3.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IntMinReference extends FunctionReferenceImpl implements Function2 {
    public static final IntMinReference INSTANCE = new IntMinReference(2, ColumnKt.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object first, Object second) {
        return Math.min(((Number)first).intValue(), ((Number)second).intValue());
    }

    /**
     * Arity, owner, name and signature are the metadata that FunctionReferenceImpl keeps for
     * reflection.
     */
    public IntMinReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
