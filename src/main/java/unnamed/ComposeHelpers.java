package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.state.ToggleableStateKt;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** A holder that the compiled callers share across families, one section per family; the padding and lambda forwarders it shares with ColumnKt are ColumnKt's. */
public class ComposeHelpers extends ColumnKt {
    // --- layout: padding (foundation-layout), the background's default shape, materialize and clip
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();
    public static final Shape backgroundShape = RectangleShapeKt.getRectangleShape();

    public static Modifier paddingAll(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierSizing.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** The content padding of each side (a side whose mask bit is set is 0), as the project page's list takes it (a PaddingValuesSpec). */
    public static PaddingValuesSpec paddingValues(float start, float top, float end, float bottom, int mask) {
        return new Insets((mask & 1) != 0 ? 0.0f : start, (mask & 2) != 0 ? 0.0f : top, (mask & 4) != 0 ? 0.0f : end, (mask & 8) != 0 ? 0.0f : bottom);
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierSizing.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingXY(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierSizing.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    // --- kotlin: string templates
    public static String joinWithNumber(String before, int number, String after) {
        return before + number + after;
    }

    public static String joinThree(String first, String second, String third) {
        return first + second + third;
    }

    // --- runtime: Updater.set, the node setters and the composable lambdas (Compose runtime family)

    public static void applyKeyHash(int hash, Composer composer, Function2<?, ?, Unit> setter, Composer composer2) {
        NodeUpdater.setKeyHash(hash, composer, setter, composer2);
    }

    public static void set(Function2<?, ?, Unit> setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void setKeyHash(int hash, Composer composer, Function2<?, ?, Unit> setter, Composer composer2) {
        NodeUpdater.setKeyHash(hash, composer, setter, composer2);
    }

    public static void updateCompositeHash(int hash, Composer composer, Function2<?, ?, Unit> setter, Composer composer2) {
        NodeUpdater.setKeyHash(hash, composer, setter, composer2);
    }

    public static void updateReuse(Composer composer) {
    }

    // --- interaction: semantics properties (ui.semantics)
    public static void setContentDescription(SemanticsPropertyReceiver receiver, String description) {
        SemanticsPropertiesKt.setContentDescription(receiver, description);
    }

    public static void describeState(SemanticsPropertyReceiver receiver, String state) {
        SemanticsPropertiesKt.setStateDescription(receiver, state);
    }

    public static void setDescription(SemanticsPropertyReceiver receiver, String description) {
        SemanticsPropertiesKt.setContentDescription(receiver, description);
    }

    public static void show(SemanticsPropertyReceiver receiver, String description) {
        SemanticsPropertiesKt.setContentDescription(receiver, description);
    }

    public static void setLabel(SemanticsPropertyReceiver receiver, String description) {
        SemanticsPropertiesKt.setContentDescription(receiver, description);
    }

    public static void label(SemanticsPropertyReceiver receiver, String description) {
        SemanticsPropertiesKt.setContentDescription(receiver, description);
    }

    public static void addText(SemanticsPropertyReceiver receiver, String description) {
        SemanticsPropertiesKt.setContentDescription(receiver, description);
    }

    public static void setStateDescription(SemanticsPropertyReceiver receiver, String state) {
        SemanticsPropertiesKt.setStateDescription(receiver, state);
    }

    public static void setStateText(SemanticsPropertyReceiver receiver, String state) {
        SemanticsPropertiesKt.setStateDescription(receiver, state);
    }

    public static void setToggled(SemanticsPropertyReceiver receiver, boolean on) {
        SemanticsPropertiesKt.setToggleableState(receiver, ToggleableStateKt.ToggleableState(on));
    }

    /** Marks the node a heading, as the screens' titles are. */
    public static void setRole(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.heading(receiver);
    }

    public static void setRole(SemanticsPropertyReceiver receiver, int role) {
        Semantics.setRole(receiver, role);
    }

    public static void setLevel(SemanticsPropertyReceiver receiver, int mode) {
        Semantics.setLiveRegion(receiver, mode);
    }

    public static void setOnClick(SemanticsPropertyReceiver receiver, String label, Function0<Boolean> action) {
        SemanticsPropertiesKt.onClick(receiver, label, action);
    }

    public static void onClick(SemanticsPropertyReceiver receiver, String label, Function0<Boolean> action) {
        SemanticsPropertiesKt.onClick(receiver, label, action);
    }

    public static void setSelected(SemanticsPropertyReceiver receiver, boolean selected) {
        SemanticsPropertiesKt.setSelected(receiver, selected);
    }

    // interaction: the same semantics setters under the short names g (description), m (role), n (selected)
    public static void g(SemanticsPropertyReceiver receiver, String description) {
        SemanticsPropertiesKt.setContentDescription(receiver, description);
    }

    public static void m(SemanticsPropertyReceiver receiver, int role) {
        Semantics.setRole(receiver, role);
    }

    public static void n(SemanticsPropertyReceiver receiver, boolean selected) {
        SemanticsPropertiesKt.setSelected(receiver, selected);
    }

    public static void markHeading(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.heading(receiver);
    }

    // --- layout: Spacer steps
    public static void startGroupWithSpacer(Composer composer, int key, Modifier modifier, float size, Composer spacerComposer) {
        ModifierSizing.groupThenHeightSpacer(composer, key, modifier, size, spacerComposer);
    }
    public static void startWithSpacer(Composer composer, int key, Modifier modifier, float size, Composer spacerComposer) {
        ModifierSizing.groupThenHeightSpacer(composer, key, modifier, size, spacerComposer);
    }
    public static void endWithSpacer(Composer composer, boolean node, Modifier modifier, float size, Composer spacerComposer) {
        ModifierSizing.endThenHeightSpacer(composer, node, modifier, size, spacerComposer);
    }

    // --- graphics: icons
    public static androidx.compose.ui.graphics.vector.ImageVector chevronIcon() {
        return AppIcons.chevronIcon();
    }

    /** A count with what it counts after it ("3 today"), as the security page's audit row reads. */
    public static String suffixed(int count, String suffix) {
        return count + suffix;
    }

    /** A count between two strings, as the You page's Security row says a token's age ("Token 5 days old"). */
    public static String surroundedInt(String prefix, int count, String suffix) {
        return prefix + count + suffix;
    }

    /** A text between two strings, as ScreenComposable kind 9 quotes a message. */
    public static String surrounded(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }

    /** Three strings joined, as the new-line editor's hint is. */
    public static String concat(String first, String second, String third) {
        return StringHelpers.concat(first, second, third);
    }

    /** A title's semantics (ReducerLambda kind 3, ProgramStatusContent's title): it is a heading. */
    public static void applyDefaults(androidx.compose.ui.semantics.SemanticsPropertyReceiver scope) {
        androidx.compose.ui.semantics.SemanticsPropertiesKt.heading(scope);
    }
}
