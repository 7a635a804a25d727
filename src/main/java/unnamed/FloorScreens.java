package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import java.util.List;

/**
 * Composable screens for the build home and the floor. Each render method follows one frame: open
 * a restart group under a fixed key, fold the argument comparisons into changed, then either draw
 * or skip. Last, it registers a restart block that holds the original arguments and $changed.
 */
public abstract class FloorScreens {

    public static final void renderSectionTitle(String title, Composer composer, int $changed) {
        composer.startRestartGroup(1476394635);
        // With a single argument, $changed alone decides. (…& 3) != 2 offers skipping only when
        // title reports same and bit 0 is clear. The composer is never asked about title.
        if (($changed & 3) != 2 || !composer.getSkipping()) {
            TextStyle labelStyle = ((AppTheme) composer.consume(UiLocals.LocalAppTheme)).typography.sectionLabel;
            long sectionColor = ((AppTheme) composer.consume(UiLocals.LocalAppTheme)).colors.textSecondary;
            Modifier padded = PaddingKt.paddingSymmetric(ArrangementKeys.companion, 24.0f, 4.0f);
            TextKt.Text(title, padded, sectionColor, 0L, null, null, 0L, null, 0L,
                0, false, 0, 0, null, labelStyle, composer, 6, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new StringActionLambda(title, $changed, (byte) 2));
        }
    }
}
