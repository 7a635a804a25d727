/*
 * Restart function for a composable. It stores three captured objects, a kind byte and a flags
 * byte. When invoked with a Composer and a changed int, it calls ApprovalUi.hintText again with
 * the captured text, modifier and click action and the saved defaults. The switch has only a
 * default branch, so every kind takes that same hintText path.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KCallable;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class DispatchLambda2 implements BinaryFunction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte flags;

    public DispatchLambda2(Object element, Object child, KCallable closeFn, int ownerPid, int depth, byte kind) {
        this.kind = kind;
        this.first = element;
        this.second = child;
        this.third = closeFn;
        this.flags = (byte) depth;
    }

    /** ApprovalUi.hintText's restart (HintTextRestart there): its click action is a c32, which is no function reference. */
    public DispatchLambda2(String text, Modifier modifier, Function0 onClick, int changed, int defaults, byte kind) {
        this.kind = kind;
        this.first = text;
        this.second = modifier;
        this.third = onClick;
        // Defaults are narrowed to a byte here and widened back in invoke. Only values from 0 to
        // 127 come back unchanged: 2 stays 2, but 200 would come back as -56.
        this.flags = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        Unit unit = Unit.INSTANCE;
        Object obj3 = third;
        Object obj4 = second;
        Object obj5 = first;
        switch (i) {
            default:
                String text2 = (String) obj5;
                Modifier text3 = (Modifier) obj4;
                Function0 function0 = (Function0) obj3;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // A recomposition replays the same hint with the captures saved at construction,
                // so it draws the same text, modifier and click action.
                ApprovalUi.hintText(text2, text3, function0, composer3, BitUtil.updateChangedFlags(1), (int) this.flags);
                return unit;
        }
    }
}
