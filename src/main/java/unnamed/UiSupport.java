package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A holder that the compiled callers share across families, one section per family. */
public class UiSupport {
    // --- layout
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ModifierSizing.materialize(composer, modifier);
    }

    // --- workspace tabs
    /** The workspace's events tab, as WorkspaceTabContent calls it. */
    public static void tabContent(WorkspaceViewModel viewModel, Composer composer, int changed) {
        WorkspaceTabsKt.EventsTimeline(viewModel, composer, changed & 14);
    }
}
