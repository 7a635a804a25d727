/*
 * Composable lambda that captures five values and, when invoked with a composer, forwards them to
 * bg3.F. The integer argument is only unboxed and discarded, and a fixed flag built from 24577 is
 * passed instead.
 */
package unnamed;
import kotlin.Unit;

public final class DeferredContentLambda extends kotlin.jvm.internal.Lambda<Object> implements BinaryFunction {
    public final Boolean $exists;
    public final ComposeModifier $modifier;
    public final String $name;
    public final ContentLambda $onRunClick;
    public final ut1 $paths;

    public DeferredContentLambda(Boolean bool, ComposeModifier composeModifier, ut1 ut1Var, String str, ContentLambda contentLambda, int i) {
        // Arity 2 matches the two parameters of invoke.
        super(2);
        this.$exists = bool;
        this.$modifier = composeModifier;
        this.$paths = ut1Var;
        this.$name = str;
        this.$onRunClick = contentLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = Unit.INSTANCE;
        a52 composer = (a52) obj;
        ((Number) obj2).intValue();
        Boolean bool = this.$exists;
        bg3.F(bool, this.$modifier, this.$paths, this.$name, this.$onRunClick, composer, BitUtil.updateChangedFlags(24577));
        return obj3;
    }
}
