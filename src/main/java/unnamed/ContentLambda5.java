package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ContentLambda5 implements Function3 {

    public final PanelState content;

    public final boolean expanded;

    public ContentLambda5(PanelState content, boolean expanded) {
        this.content = content;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object obj, Object composerObj, Object flagsObj) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) composerObj;
        int flags = ((Number) flagsObj).intValue();
        // When the caller did not report the scope's change state, record whether it changed,
        // using bit 4 for changed and 2 for unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(columnScope) ? 4 : 2;
        }
        // Skips recomposition only when the relevant flag bits show nothing changed and skipping
        // is allowed.
        if ((flags & 0x13) != 18 || !composer.getSkipping()) {
            ExpandablePanel panel = ExpandablePanel.INSTANCE;
            Modifier modifier = columnScope.align(ArrangementKeys.BASE, ColorKeys.HORIZONTAL);
            panel.Content(content, expanded, modifier, 0L, 0L, 0.0f, composer, 1572864);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
