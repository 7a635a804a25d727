/*
 * Draws a faint, caption-styled text row that fills the width, using colour and style from the app
 * theme read out of a composition local. showLabel follows the Compose restart-group pattern: it
 * opens a group, either draws or skips, then registers a lambda so the runtime can re-run it with
 * the same arguments. caption and Message only forward their arguments.
 */
package unnamed;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AgentComponentsKt {

    public static final void showLabel(String text, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-198250122);
        // Text's change bits are 4 when changed and 2 when unchanged, and 0x30 is always set, so
        // dirty & 0x13 equals 18 only when text is unchanged and the caller's lowest bit is clear;
        // only then may drawing be skipped.
        int dirty = (composer.changed(text) ? 4 : 2) | changed | 0x30;
        Modifier usedModifier;
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            // A null text closes the group and registers its restart lambda before returning, so
            // nothing is drawn.
            if (text == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new StringActionLambda(text, changed, (byte) 3));
                    return;
                }
                return;
            }
            CompositionLocal themeLocal = ThemeLocals.LocalAppTheme;
            // The theme is consumed twice, once for the caption style and once for the faint text
            // colour.
            TextStyle captionStyle = ((AppTheme) composer.consume(themeLocal)).typography.captionStyle;
            long textFaint = ((AppTheme) composer.consume(themeLocal)).colors.textFaint;
            Modifier base = ModifierCompanion.INSTANCE;
            // The text fills the full width (fraction 1.0) with symmetric padding of 20 and 6, and
            // only text's change bits (dirty & 0xe) are passed on.
            TextComposable.Text(text, Modifiers.paddingSymmetric(SizeKt.fillMaxWidth(base, 1.0F), 20.0F, 6.0F),
                    textFaint, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, captionStyle, composer,
                    dirty & 0xe, 0, 130040);
            usedModifier = base;
        } else {
            // Skipping keeps the previous output, so the caller's modifier is the one recorded.
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // The runtime re-invokes showLabel through this scope with the same text and flags and the
        // recorded modifier.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierRestartLambda((byte) 12, changed, text, usedModifier));
        }
    }

    /** showLabel under the name the line run page's body (StationRowComposable) calls it by. */
    public static final void caption(String text, Modifier modifier, Composer composer, int changed) {
        showLabel(text, modifier, composer, changed);
    }

    /** The info mark the new tournament's note shows (material's outlined Info). */
    public static final ImageVector infoIcon = androidx.compose.material.icons.outlined.InfoKt.getInfo(androidx.compose.material.icons.Icons.Outlined.INSTANCE);

    /** A sheet's message (a request's failure), in the warning colour, where there is one (TournamentSetupParts.kt). */
    public static final void Message(String message, Modifier modifier, Composer composer, int changed) {
        TournamentSetupPartsKt.sheetMessage(message, modifier, composer, changed);
    }
}
