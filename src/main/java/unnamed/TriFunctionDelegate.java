/*
 * Adapts a two-argument composable BinaryFunction into a three-argument Function3 that first
 * receives a scope. Case 0 expects an AnimatedVisibilityScope and every other selector a
 * ColumnScope. Both branches use the scope only for a null check, then either call the wrapped
 * function with the composer and 0 or skip the group.
 */
package unnamed;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class TriFunctionDelegate implements Function3 {
    public final byte $switch_field$0;
    public final BinaryFunction $tmp0;

    public TriFunctionDelegate(BinaryFunction binaryFunction, byte b) {
        this.$switch_field$0 = b;
        this.$tmp0 = binaryFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.$switch_field$0;
        Unit unit = Unit.INSTANCE;
        BinaryFunction binaryFunction = this.$tmp0;
        switch (b) {
            case 0:
                AnimatedVisibilityScope AnimatedContent = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                int changedOr = (Integer) obj3;
                // Throws NullPointerException if the scope is null.
                AnimatedContent.getClass();
                // Skipping happens only when the masked bits equal 16 and the composer is
                // skipping: a mask of 16 can skip, while 17 gives 17 and always runs.
                if ((changedOr & 0x11) != 16 || !composer.getSkipping()) {
                    // Passes 0 as the changed mask rather than forwarding the caller's flags.
                    binaryFunction.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ColumnScope ComposeSheet = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int changedOr2 = (Integer) obj3;
                ComposeSheet.getClass();
                if ((changedOr2 & 0x11) != 16 || !composer2.getSkipping()) {
                    binaryFunction.invoke(composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
