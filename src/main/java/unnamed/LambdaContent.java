/*
 * Composable wrapper that runs a BinaryFunction content block with the composer, or skips it when
 * nothing changed.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class LambdaContent implements Function3 {
    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        BinaryFunction block = (BinaryFunction) o1;
        Composer composer = (Composer) o2;
        int changed = (Integer) o3;
        // With no flags for the block, its instance is compared: 4 records a change and 2 records
        // no change.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(block) ? 4 : 2;
        }
        if ((changed & 19) != 18 || !composer.getSkipping()) {
            // Only bits 1 to 3 (mask 0xE), which describe the block parameter, are forwarded to
            // it.
            block.invoke(composer, changed & 0xE);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
