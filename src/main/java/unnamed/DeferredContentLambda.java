package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

/**
 * Two-argument composable wrapper that calls F of bg3 with the captured values; the trailing int
 * argument is not used.
 */
public final class DeferredContentLambda extends yx2 implements BinaryFunction {
    public final Boolean $exists;
    public final Modifier $modifier;
    public final String $name;
    public final Function2 $onRunClick;
    public final ut1 $paths;

    public DeferredContentLambda(Boolean bool, Modifier composeModifier, ut1 ut1Var, String str, Function2 contentLambda, int i) {
        super(2);
        this.$exists = bool;
        this.$modifier = composeModifier;
        this.$paths = ut1Var;
        this.$name = str;
        this.$onRunClick = contentLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = c76.a;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Boolean bool = this.$exists;
        // The mask is built from 24577 by F of BitUtil.
        bg3.F(bool, this.$modifier, this.$paths, this.$name, this.$onRunClick, composer, BitUtil.F(24577));
        return obj3;
    }
}
