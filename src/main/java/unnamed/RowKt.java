package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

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

    // --- interaction
    public static MutableInteractionSource rememberInteractionSource(Composer composer) {
        return InteractionForwarders.rememberInteractionSource(composer);
    }

    // --- graphics: icons
    public static androidx.compose.ui.graphics.vector.ImageVector backIcon() {
        return AppIcons.backIcon();
    }
}
