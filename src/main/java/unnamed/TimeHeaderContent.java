/*
 * Composable header that shows a status message, a segment bar sized to the available width, a
 * working line when there is enough height, and a last-updated line. It reads the width and height
 * from the packed value in elapsedMillis. It takes its texts from StatusSummaryUi, using timeState
 * and dayCount.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.glance.color.DayNightColorProvider;
import kotlin.Unit;

import java.time.Instant;

public final class TimeHeaderContent implements TernaryFunction {
    public final int dayCount;
    public final TimeState timeState;
    public final long elapsedMillis;
    public final Instant startInstant;
    public final Context appContext;

    public TimeHeaderContent(int dayCount, TimeState timeState, long elapsedMillis, Instant startInstant, Context appContext) {
        this.dayCount = dayCount;
        this.timeState = timeState;
        this.elapsedMillis = elapsedMillis;
        this.startInstant = startInstant;
        this.appContext = appContext;
    }

    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
        LayoutScope scope = (LayoutScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        DayNightColorProvider colors = StatusSummaryUi.redColors;
        scope.getClass();
        // When the scope bits (mask 6) are unset, they are filled in: 4 if the scope changed and 2
        // if it did not. Bit 8 chooses instance comparison over equality.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
        }
        // Skips only when the result of mask 19 is 18, meaning the scope is unchanged, and the
        // composer allows skipping.
        if ((changed & 19) != 18 || !composer.getSkipping()) {
            int days = this.dayCount;
            TimeState timeState = this.timeState;
            // A positive dayCount shows the needs-you text in pink; zero or less shows the summary
            // with the red color provider.
            StatusSummaryUi.showMessage(days > 0 ? StatusSummaryUi.needsYouText(days) : StatusSummaryUi.buildSummaryText(timeState), days > 0 ? StatusSummaryUi.pinkColors : colors, composer, 0);
            LayoutHelpers.spacer(LayoutScope.fill(), composer, 0);
            long millis = this.elapsedMillis;
            // Segments = (width - 32) / 58, truncated and kept within 1 to 6. Width 200 gives 168
            // / 58 = 2; width 20 gives 1; width 500 gives 8, which is clamped to 6.
            int segments = RangeUtils.coerceIn((int) ((PackedSizes.widthOf(millis) - 32.0f) / 58.0f), 1, 6);
            ModifierHolder modifier = LayoutHelpers.modifierFor(ModifierSeed.root);
            Context appContext = this.appContext;
            ProtocolUiKt.ThemedContainer(modifier, 0, ComposableLambdas.create(1511435500, new SegmentBarContent(timeState, segments, appContext), composer), composer, 3072, 6);
            LayoutHelpers.spacer(LayoutScope.fill(), composer, 0);
            // The working line appears only at a height of 150 or more, and only when
            // buildWorkingText returns non-null.
            if (PackedSizes.heightOf(millis) >= 150.0f) {
                // Every branch opens exactly one replace group with its own key and closes it, so
                // the composition stays balanced when the height or text changes between
                // recompositions.
                composer.startReplaceGroup(1056972993);
                String text = StatusSummaryUi.buildWorkingText(timeState);
                if (text == null) {
                    composer.startReplaceGroup(-1593575584);
                } else {
                    composer.startReplaceGroup(-1593575583);
                    long dp = TextUnits.of(13);
                    FontSize size = new FontSize(dp);
                    TextViews.text(text, null, new TextAppearance(colors, size, null, null, 124), 1, composer, 3072, 2);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1593490054);
            }
            composer.endReplaceGroup();
            TimeStateCompanion companion = TimeState.Companion;
            // The last-updated line is shown on every pass that is not skipped.
            StatusSummaryUi.showLastUpdated(timeState, this.startInstant, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
