/*
 * Compose host view whose content is a swappable lambda held in a MutableState, starting as
 * NavBarContent.content. renderContent invokes the current lambda inside a restart group and
 * registers itself to be called again when that group must recompose.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import android.content.Context;

public final class ComposeContentView extends AbstractComposeView {
    /**
     * Holding the content in state means that replacing the lambda makes the composition read the
     * new value.
     */
    public final MutableState contentState = StateFactory.mutableStateOf(NavBarContent.content);
    /**
     * Defaults to false, so a composition is not created on attach unless this is set first.
     */
    public boolean shouldCreateComposition;

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    public ComposeContentView(Context context) {
        super(context);
    }

    @Override
    public final void renderContent(int i, Composer composer) {
        composer.startRestartGroup(576708319);
        // Adds 4 when this view instance changed and 2 when it did not, then merges in the
        // caller's flags.
        int changed = (composer.changedInstance(this) ? 4 : 2) | i;
        // Skips only when the low two bits equal 2 and the composer allows skipping; for example,
        // i = 0 with the same instance gives 2 and skips.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            ((BinaryFunction) this.contentState.getValue()).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group needs restarting, so no scope is
        // registered then.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda calls back into this view with the same flags i.
            endRestartGroup.updateScope(new DispatchFunction3(this, i, (byte) 22));
        }
    }
}
