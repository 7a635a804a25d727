/*
 * A three-argument composable lambda that runs inside a box-with-constraints scope and renders a
 * diff view. It reads the scope's maximum width and multiplies it by 1.85 when line wrapping is
 * on, a scroll summary is present and the width is below 600. It then provides the default diff
 * colors around a DiffBody lambda. That lambda receives every captured field plus the widened flag
 * and the computed width.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.privinix.mobile.protocol.DiffFile;

import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class DiffContent implements TriFunction {
    public final boolean wrapLines;
    public final DiffSummary scrollState;
    public final float widthFactor;
    public final Callback onClose;
    public final Sink theme;
    public final String title;
    public final AgentHarness settings;
    public final DiffFile file;
    public final RationaleIndex viewState;
    public final MutableState actions;
    public final List hunks;
    public final SourceRef onAction;
    public final LineRange layout;
    public final CachedDiff scrollController;
    public final DiffMetrics selection;
    public final DiffSummary compareSummary;
    public final MutableState header;
    public final Context context;
    public final AskActions palette;
    public final Map extras;

    public DiffContent(boolean wrapLines, DiffSummary scrollState, float widthFactor, Callback onClose, Sink theme, String title, AgentHarness settings, DiffFile file, RationaleIndex viewState, MutableState actions, List hunks, SourceRef onAction, LineRange layout, CachedDiff scrollController, DiffMetrics selection, DiffSummary compareSummary, MutableState header, Context context, AskActions palette, Map extras) {
        this.wrapLines = wrapLines;
        this.scrollState = scrollState;
        this.widthFactor = widthFactor;
        this.onClose = onClose;
        this.theme = theme;
        this.title = title;
        this.settings = settings;
        this.file = file;
        this.viewState = viewState;
        this.actions = actions;
        this.hunks = hunks;
        this.onAction = onAction;
        this.layout = layout;
        this.scrollController = scrollController;
        this.selection = selection;
        this.compareSummary = compareSummary;
        this.header = header;
        this.context = context;
        this.palette = palette;
        this.extras = extras;
    }

    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When bits 1 and 2 of changed are both clear, the caller has given no change info for the
        // scope, so the composer is asked and 4 (changed) or 2 (same) is ORed in.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // Masking with 19 keeps bits 0, 1 and 4; the first argument is false only when bits 1 and
        // 4 are set and bit 0 is clear, as with changed = 18.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            boolean wrap = this.wrapLines;
            DiffSummary diffSummary = this.scrollState;
            // widen the content on narrow screens when wrapping is on
            boolean widened = wrap && diffSummary != null && Float.compare(ConstraintBox.maxWidth(scope), 600.0f) < 0;
            float width = ConstraintBox.maxWidth(scope);
            if (widened) {
                width *= 1.85f;
            }
            GitPanelUtils.provide(LocalAppColors.current.provides(DiffViewKt.defaultColors), bg3.z0(1767063476, new DiffBody(widened, diffSummary, width, this.widthFactor, this.onClose, this.theme, this.title, this.settings, this.file, this.viewState, this.actions, wrap, this.hunks, this.onAction, this.layout, this.scrollController, this.selection, this.compareSummary, this.header, this.context, this.palette, this.extras), composer), composer, 56);
        } else {
            // When skipped, no color provider or DiffBody is emitted in this pass and the group's
            // earlier output is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
