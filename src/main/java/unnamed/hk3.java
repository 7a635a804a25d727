package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** An obfuscated holder that the compiled callers share across families, one section per family. */
public class hk3 {
    // --- layout: Row's and Column's default arrangements; window insets padding (r navigation bars,
    // t status bars, v system bars)
    public static final AxisArrangement e = AxisArrangement.INSTANCE;
    public static final AxisArrangement f = AxisArrangement.INSTANCE;
    public static final Function1<Modifier, Modifier> r = ModifierSizing.NAVIGATION_BARS;
    public static final Function1<Modifier, Modifier> t = ModifierSizing.STATUS_BARS;
    public static final Function1<Modifier, Modifier> v = ModifierSizing.SYSTEM_BARS;
    /** The status bars' padding at the top of a full-screen sheet (the new tournament's). */
    public static final Function1<Modifier, Modifier> u = ModifierSizing.STATUS_BARS;

    // --- kotlin: listOf(vararg)
    public static java.util.List G(Object... items) {
        return Arrangements.listOf(items);
    }

    // --- kotlin: listOf(element)
    public static java.util.List F(Object item) {
        return java.util.Collections.singletonList(item);
    }

    public static Modifier h0(Modifier modifier, Function1<Modifier, Modifier> insets) {
        return ModifierSizing.insetsPadding(modifier, insets);
    }

    // --- draw: Modifier.drawBehind, the block drawing behind the content
    public static Modifier o(Modifier modifier, e32 onDraw) {
        return androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, scope -> {
            onDraw.invoke(scope);
            return kotlin.Unit.INSTANCE;
        });
    }

    // --- kotlin: throwIndexOverflow (an index past Int.MAX_VALUE)
    public static void a0() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    // --- kotlin: a collection's indices (Kotlin's indices), iterated as an IntIterator (zo2)
    public static Iterable v(java.util.Collection items) {
        return zo2.indices(items);
    }

    /** A count that passed Integer.MAX_VALUE (ProjectCard.countNeedsYou), as kotlin's collections report it. */
    public static void Z() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
