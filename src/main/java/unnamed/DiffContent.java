package unnamed;

import android.content.Context;

import com.privinix.mobile.protocol.DiffFile;

import java.util.List;
import java.util.Map;

/**
 * Composable that lays out a diff view from the constraints it is given, passing every captured
 * value on to the body.
 */
public final class DiffContent implements TriFunction {
    public final boolean wrapLines;
    public final DiffSummary scrollState;
    public final float widthFactor;
    public final Callback onClose;
    public final uc1 theme;
    public final String title;
    public final AgentHarness settings;
    public final DiffFile file;
    public final DiffViewState viewState;
    public final kn3 actions;
    public final List hunks;
    public final b72 onAction;
    public final LineLayout layout;
    public final ScrollController scrollController;
    public final LineSelection selection;
    public final DiffSummary compareSummary;
    public final kn3 header;
    public final Context context;
    public final CodeFormatReader palette;
    public final Map extras;

    public DiffContent(boolean wrapLines, DiffSummary scrollState, float widthFactor, Callback onClose, uc1 theme, String title, AgentHarness settings, DiffFile file, DiffViewState viewState, kn3 actions, List hunks, b72 onAction, LineLayout layout, ScrollController scrollController, LineSelection selection, DiffSummary compareSummary, kn3 header, Context context, CodeFormatReader palette, Map extras) {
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
        ConstraintsScope scope = (ConstraintsScope) scopeArg;
        a52 composer = (a52) composerArg;
        int changed = (Integer) changedArg;
        // If the caller has not said whether the scope changed, it is checked here and the answer
        // recorded in bits 2 and 4.
        if ((changed & 6) == 0) {
            changed |= composer.g(scope) ? 4 : 2;
        }
        // Mask 19 covers the force bit and the scope bits; only an unchanged scope with skipping
        // allowed skips.
        if (composer.S(changed & 1, (changed & 19) != 18)) {
            boolean wrap = this.wrapLines;
            DiffSummary diffSummary = this.scrollState;
            // widen the content on narrow screens when wrapping is on
            boolean widened = wrap && diffSummary != null && Dimensions.compare(scope.maxWidth(), 600.0f) < 0;
            float width = scope.maxWidth();
            if (widened) {
                // For example, a 400 wide screen gives a content width of 740.
                width *= 1.85f;
            }
            // The body is built under the default diff colours, whatever colours the caller
            // provided.
            GitPanelUtils.provide(LocalAppColors.current.provides(DiffViewKt.defaultColors), bg3.z0(1767063476, new DiffBody(widened, diffSummary, width, this.widthFactor, this.onClose, this.theme, this.title, this.settings, this.file, this.viewState, this.actions, wrap, this.hunks, this.onAction, this.layout, this.scrollController, this.selection, this.compareSummary, this.header, this.context, this.palette, this.extras), composer), composer, 56);
        } else {
            composer.V();
        }
        return c76.a;
    }
}
