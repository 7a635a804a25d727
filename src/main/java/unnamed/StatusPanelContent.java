/*
 * Composable lambda that draws a DiffViewKt.HunkHeader from the fields captured at construction.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class StatusPanelContent implements BinaryFunction {
    public final SourceRef role;
    public final int index;
    public final int count;
    public final String label;
    public final Function1 onClick;
    public final Function0 icon;

    /**
     * The last int parameter is not stored.
     */
    public StatusPanelContent(SourceRef role, int index, int count, String label, Function1 onClick, Function0 icon, int ignored) {
        this.role = role;
        this.index = index;
        this.count = count;
        this.label = label;
        this.onClick = onClick;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int flags = BitUtil.updateFlags(1);
        DiffViewKt.HunkHeader(role, index, count, label, onClick, icon, composer, flags);
        return Unit.INSTANCE;
    }
}
