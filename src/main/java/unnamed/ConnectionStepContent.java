/*
 * A three-argument composable callback in which kind chooses what to draw, using the shared state
 * and actions. Kind 0 draws the line list, 1 the card, 2 the status, and any other value the
 * actions section. Each private renderer follows the same rule: it draws when the flags or
 * composer allow, and otherwise skips to the group end.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ConnectionStepContent implements Callback3 {
    public final byte kind;
    public final BuildHomeState config;
    public final BuildHomeActions params;

    public ConnectionStepContent(BuildHomeState buildHomeState, BuildHomeActions buildHomeActions, byte kind) {
        this.kind = kind;
        this.config = buildHomeState;
        this.params = buildHomeActions;
    }

    /**
     * Skips only when (flags & 17) equals 16 and the composer is skipping. For example, flags 16
     * while skipping skip, while flags 17 or 0 always render.
     */
    private Object renderLines(Composer composer, int i) {
        if ((i & 17) != 16 || !composer.getSkipping()) {
            HomeSections.renderLineList(this.config.lines, this.params, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object renderCardContent(Composer composer, int i) {
        if ((i & 17) != 16 || !composer.getSkipping()) {
            // The card gets onCardClick from the actions, plus extra padding of 14 from
            // paddingEdges on an empty modifier.
            HomeSections.renderCard(this.config.cardState, this.params.onCardClick, ColumnKt.paddingEdges(ArrangementKeys.EMPTY, 0.0f, 14.0f, 0.0f, 0.0f, 13), composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object renderStatusContent(Composer composer, int i) {
        if ((i & 17) != 16 || !composer.getSkipping()) {
            HomeSections.renderStatus(this.config, this.params, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object renderActionsContent(Composer composer, int i) {
        if ((i & 17) != 16 || !composer.getSkipping()) {
            HomeSections.renderActions(this.config, this.params, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        AnimationHolder scope = (AnimationHolder) o;
        Composer composer = (Composer) o1;
        int flags = (Integer) o2;
        // Kinds 0 and 1 are handled directly; the remaining bytes are split so that exactly 2
        // gives the status and everything else, including negative bytes, gives the actions.
        byte b = this.kind;
        if (b == 0) {
            scope.getClass();
            return renderLines(composer, flags);
        }
        if (b != 1) {
            return b != 2 ? renderActionsContent(composer, flags) : renderStatusContent(composer, flags);
        }
        scope.getClass();
        return renderCardContent(composer, flags);
    }
}
