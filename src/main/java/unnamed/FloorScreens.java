/*
 * Draws three Compose pieces: a padded section title, a full-width clickable card showing Counts,
 * and a full-width clickable panel showing a LineSummary. Each one reads its colors or text style
 * from the AppTheme local and runs inside a restart group, so the runtime can skip it or run it
 * again. The card and panel bodies are composable lambdas handed to Surface.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import java.util.List;
import kotlin.jvm.functions.Function0;

public abstract class FloorScreens {

    public static final void renderSectionTitle(String title, Composer composer, int $changed) {
        composer.startRestartGroup(1476394635);
        // Runs the body unless the low two flag bits equal 2, meaning the argument is reported
        // unchanged, while the composer is skipping; in that case the whole group is skipped.
        if (($changed & 3) != 2 || !composer.getSkipping()) {
            TextStyle labelStyle = ((AppTheme) composer.consume(UiLocals.LocalAppTheme)).typography.sectionLabel;
            long sectionColor = ((AppTheme) composer.consume(UiLocals.LocalAppTheme)).colors.textSecondary;
            Modifier padded = PaddingKt.paddingSymmetric(ArrangementKeys.companion, 24.0f, 4.0f);
            TextKt.Text(title, padded, sectionColor, 0L, null, null, 0L, null, 0L,
                0, false, 0, 0, null, labelStyle, composer, 6, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a lambda holding title and $changed, so the runtime can call this
        // function again with the same arguments.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new StringActionLambda(title, $changed, (byte) 2));
        }
    }

    public static final void renderCard(
        Counts counts,
        Function0 onClick,
        Modifier modifier,
        Composer composer,
        int $changed,
        int $default
    ) {
        composer.startRestartGroup(431852670);
        // Builds change bits for each parameter: counts sets 4 if changed or 2 if not, and onClick
        // sets 32 or 16. Below, modifier takes 256 or 128 within the 0x180 bits.
        int changed = (composer.changed(counts) ? 4 : 2) | $changed
            | (composer.changedInstance(onClick) ? 32 : 16);
        // Value 4 in $default means no modifier was passed, so its bits are set to 0x180 and the
        // companion modifier is used instead. If the caller already filled 0x180, no new check is
        // made.
        int defaultModifier = $default & 4;
        if (defaultModifier != 0) {
            changed |= 0x180;
        } else if (($changed & 0x180) == 0) {
            changed |= composer.changed(modifier) ? 256 : 128;
        }
        Modifier cardModifier;
        // The 0x93 mask keeps bit 0 and the low bit of each parameter's pair. A result of 146
        // (2|16|128) means all three parameters are unchanged and no force bit is set, so the
        // composer may skip; for example, changed = 146 passes false.
        if (composer.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            if (defaultModifier != 0) {
                cardModifier = ArrangementKeys.companion;
            } else {
                cardModifier = modifier;
            }
            GlassColors glassColors = ((AppTheme) composer.consume(UiLocals.LocalAppTheme)).colors;
            // Shifting by 6 moves onClick's bits from 0x70 to 0x1c00, the slot of Surface's fourth
            // argument, so its change state carries over.
            Surface.render(
                ModifierSizing.fillWidth(PaddingKt.paddingSymmetric(cardModifier, 14.0f, 6.0f), 1.0f),
                SpacingTokens.cardShape,
                new PaddingValues(16.0f, 12.0f, 16.0f, 12.0f),
                onClick,
                PaddingKt.composableLambda(2031569543,
                    new SpacerLambda2(glassColors, counts, (byte) 7), composer),
                composer,
                0x6180 | ((changed << 6) & 0x1c00), 0
            );
        } else {
            composer.skipToGroupEnd();
            // When the group is skipped, the incoming modifier is kept so the restart lambda
            // passes back what the caller gave.
            cardModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CardBlock(counts, onClick, cardModifier, $changed, $default, (byte) 0));
        }
    }

    public static final void renderBadge(LineSummary summary, Function0 onClick, Composer composer, int $changed) {
        composer.startRestartGroup(-369413267);
        int changed = $changed | (composer.changed(summary) ? 4 : 2)
            | (composer.changedInstance(onClick) ? 32 : 16);
        // Uses the same skip test as the card, with two parameters: 0x13 compared against 18
        // (2|16).
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            GlassColors glassColors = ((AppTheme) composer.consume(UiLocals.LocalAppTheme)).colors;
            Modifier modifier = ModifierSizing.fillWidth(PaddingKt.paddingSymmetric(ArrangementKeys.companion, 14.0f, 6.0f), 1.0f);
            Surface.renderPlain(modifier, SpacingTokens.panelShape, new PaddingValues(17.0f, 22.0f, 17.0f, 20.0f), onClick, PaddingKt.composableLambda(210251438, new SpacerLambda2(summary, glassColors, (byte) 8), composer), composer, 0x6006 | ((changed << 6) & 0x1c00), 0
            );
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ProgramIconBlock(summary, onClick, $changed, (byte) 0));
        }
    }
}
