/*
 * Function0 whose invoke returns Unit.INSTANCE for every kind value, so the stored byte never
 * changes the result.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantProvider implements Function0 {
    public final byte kind;

    public ConstantProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                return Unit.INSTANCE;
        }
    }
}
