package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * The rest of AgentStatusKt, out of the build: GradientBackground, which needs GradientBackgroundUpdate
 * (which the first commit lacks) and ScreenContentLambda's tag 0 (ScreenContentLambda.2, out of the build).
 * It goes back into AgentStatusKt as those come in; the rest of AgentStatusKt is in AgentStatusKt.
 *
 * Composable screens for the agent status dashboard. Every method follows the same pattern: open a
 * restart group, collect per-parameter change bits into `dirty`, and skip the body when nothing
 * relevant changed. When a restart slot exists, register an update block that recomposes with the
 * same arguments.
 */
public abstract class AgentStatusKt {

    /**
     * Shared two-stop gradient used by AgentPanel when the label has a highlight. It is built once
     * at class load, so it is the same list instance on every recomposition.
     */
    public static final List agentGradient = CountOverflow.listOf(new GradientStop[]{new GradientStop(
            PaletteColor.Mint, 1.0F, 0.12F, 270f
    ), new GradientStop(PaletteColor.Peach, 0.1F, 0.72F, 270f)
    });



    /**
     * Full-screen backdrop with a vertical Mint-to-Peach gradient. The content and action are
     * rendered inside it together with the current theme.
     */
    public static final void GradientBackground(final Function2 content, final BinaryFunction action, Composer composer, int changed) {
        composer = composer.startRestartGroup(1193071361);
        int dirty;
        // When the caller's flags already carry action's slot (48), they are trusted as-is. Only
        // otherwise is the instance compared.
        if((changed & 48) == 0) {
            dirty = (composer.changedInstance(action) ? 32 : 16) | changed;
        }
        else {
            dirty = changed;
        }

        // 19 is bit 0 plus the "unchanged" bit of the first two slots (2+16). Skipping needs both
        // to be unchanged.
        if(((dirty & 19) != 18 || !composer.getSkipping())) {
            AppTheme theme = (AppTheme) composer.consume(UiLocals.appTheme);
            GradientBoxKt.gradientBox(null, CountOverflow.listOf(new GradientStop[]{new GradientStop(PaletteColor.Mint, 0.02f, 0.1f, 360f), new GradientStop(PaletteColor.Peach, 1f, 0.95f, 360f)}), ColumnKt.composableLambda(-978741273, new ScreenContentLambda(content, action, theme, ((byte) 0)), composer), composer, 432, 1);
        }
        else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope slot = composer.endRestartGroup();
        if(slot != null) {
            slot.updateScope(new GradientBackgroundUpdate(content, action, changed, ((byte) 0)));
        }
    }
}
