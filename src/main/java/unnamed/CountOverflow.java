package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Arrangement constants and modifier forwarders under the callers' names, one section per family. */
public class CountOverflow {
    // --- layout: Arrangement constants, window insets
    public static final Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal ROW_ARRANGEMENT = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal e = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical defaultArrangement = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical Key = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical f = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical centerArrangement = Arrangement.INSTANCE.getCenter();

    public static final Function1<Modifier, Modifier> NAVIGATION_BARS = ModifierSizing.NAVIGATION_BARS;
    public static final Function1<Modifier, Modifier> contentInsets = ModifierSizing.contentInsets;

    public static Modifier insetsPadding(Modifier modifier, Function1<Modifier, Modifier> insets) {
        return ModifierSizing.insetsPadding(modifier, insets);
    }

    public static Modifier windowInsetsPadding(Modifier modifier, Function1<Modifier, Modifier> insets) {
        return ModifierSizing.insetsPadding(modifier, insets);
    }

    public static Modifier then(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }

    // --- notifications (notify part) ---

    public static java.util.List listOfNotNull(Object element) {
        return element == null ? java.util.Collections.emptyList() : java.util.Collections.singletonList(element);
    }

    public static java.util.List listOf(Object[] elements) {
        return java.util.Arrays.asList(elements);
    }

    public static java.util.List listFrom(Object[] elements) {
        return java.util.Arrays.asList(elements);
    }

    public static java.util.List singleList(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static java.util.List listOfOne(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
