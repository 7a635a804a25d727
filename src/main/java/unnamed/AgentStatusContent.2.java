package unnamed;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * The rest of AgentStatusContent, out of the build: its kind 1 (a content lambda drawn through
 * ScopedContent.render with ContentScopeInstance, which the first commit lacks; no file of the first
 * commit creates kind 1). It goes back into AgentStatusContent's switch as those come in.
 */
public final class AgentStatusContent {
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object arg = this.arg;
        switch (kind) {
            case 1: {
                BinaryFunction content = (BinaryFunction) arg;
                Composer composer = (Composer) first;
                // Skips only when the flags report no change and the composer is actually
                // skipping.
                if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ContentScopeInstance scope = ContentScopeInstance.INSTANCE;
                    // bits is passed through to render as-is.
                    ScopedContent.render(0, this.bits, content, composer, scope);
                }
                return unit;
            }
        }
    }
}
