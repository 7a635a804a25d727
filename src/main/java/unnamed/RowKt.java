package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;

/** materialize, border and Row's measure policy under the callers' name, one section per family. */
public class RowKt extends ModifierSizing {
    // --- layout
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return BoxMeasurePolicies.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    // --- layout: Spacer steps
    public static void startGroupWithSpacer(Composer composer, int key, Modifier modifier, float size, Composer spacerComposer) {
        ModifierSizing.groupThenHeightSpacer(composer, key, modifier, size, spacerComposer);
    }
    public static void startGroupWithWidthSpacer(Composer composer, int key, Modifier modifier, float size, Composer spacerComposer) {
        ModifierSizing.groupThenWidthSpacer(composer, key, modifier, size, spacerComposer);
    }
    public static void rowSpacer(Composer composer, boolean node, Modifier modifier, float size, Composer spacerComposer) {
        ModifierSizing.endThenWidthSpacer(composer, node, modifier, size, spacerComposer);
    }

    // a width spacer, then the end of the group (a node's when node is set) that the caller started
    public static void widthSpacerAndEnd(Modifier modifier, float size, Composer composer, boolean node) {
        ModifierSizing.spacer(composer, ModifierSizing.width(modifier, size));
        if (node) composer.endNode(); else composer.endReplaceGroup();
    }

    // the caller's content slot invoked with its changed bits, then the end of the group it sits in
    public static void wrapContent(int changed, Function2<? super Composer, ? super Integer, ?> content, Composer composer, boolean node) {
        content.invoke(composer, changed);
        if (node) composer.endNode(); else composer.endReplaceGroup();
    }

    public static void invokeAndEnd(int changed, Function2<? super Composer, ? super Integer, ?> content, Composer composer, boolean node) {
        wrapContent(changed, content, composer, node);
    }

    // Modifier (the companion), where the callers take the default modifier
    public static Modifier defaultModifier() {
        return Modifier.Companion;
    }

    public static Modifier resolveModifier(Composer composer, Modifier modifier) {
        return ModifierSizing.materialize(composer, modifier);
    }

    // --- interaction
    public static MutableInteractionSource rememberInteractionSource(Composer composer) {
        return InteractionForwarders.rememberInteractionSource(composer);
    }

    // --- graphics: icons
    public static androidx.compose.ui.graphics.vector.ImageVector backIcon() {
        return AppIcons.backIcon();
    }

    // the compiled callers' run of group ends: for each flag, true closes a node, false a replace group (GroupHelpers)
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        GroupEnds.endGroups(composer, first, second, third);
    }
}
