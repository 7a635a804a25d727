package unnamed;

import android.content.Context;

public final class ComposeContentView extends AbstractComposeView {
    /**
     * Content starts as NavBarContent.content. It is read through state, so replacing it triggers
     * recomposition.
     */
    public final MutableStateHolder contentState = StateFactory.mutableStateOf(NavBarContent.content);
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
        composer.startReplaceableGroup(576708319);
        // Adds 4 if this instance changed, otherwise 2, to the incoming flags.
        int changed = (composer.changedInstance(this) ? 4 : 2) | i;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ((BinaryFunction) this.contentState.getValue()).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        Slot endRestartGroup = composer.currentRecomposeScope();
        if (endRestartGroup != null) {
            // The restart block keeps this view and the original flags i.
            endRestartGroup.block = new DispatchFunction3(this, i, (byte) 22);
        }
    }
}
