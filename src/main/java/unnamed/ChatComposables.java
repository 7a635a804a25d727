/*
 * Draws a section heading: the title in the theme's body text style and secondary text colour,
 * padded 20 and 8 on the modifier. When the title is unchanged and the composer allows skipping,
 * the drawing is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import java.util.ArrayList;
import java.util.List;

public abstract class ChatComposables {

    public static final void SectionTitle(String title, Composer composer, int changed) {
        composer.startRestartGroup(-1712077605);
        // Bit 4 marks the title as changed and bit 2 as unchanged; when the low two bits equal 2
        // and the composer is skipping, the body is bypassed.
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            ProvidableCompositionLocal themeLocal = UiLocals.appTheme;
            TextStyle textStyle = ((AppTheme) composer.consume(themeLocal)).typography.bodyStyle;
            long color = ((AppTheme) composer.consume(themeLocal)).colors.textSecondary;
            TextComposable.text(title, ComposeUtils.padding(ModifierCompanion.INSTANCE, 20.0f, 8.0f), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer,
                    dirty & 0xe | 0x30, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        // The lambda keeps the title and the incoming flags, so the runtime can rerun just this
        // heading when the scope is invalidated.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StringActionLambda(title, changed, (byte) 1));
        }
    }
}
