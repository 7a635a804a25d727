package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.OnPlacedModifierKt;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** A holder that the compiled callers share across families, one section per family. */
public class TestTagModifiers {
    // --- the Spaces list's empty state (CaseDispatcher kind 9, an item with no workspaces)
    public static final Function3 emptyContent = SpaceRow.EMPTY;

    // --- interaction: semantics test tag
    public static Modifier testTag(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    // --- layout: placement callback
    public static Modifier onPlaced(Modifier modifier, Function1<? super LayoutCoordinates, Unit> onPlaced) {
        return OnPlacedModifierKt.onPlaced(modifier, onPlaced);
    }

    // --- the app's agent avatar (AgentAvatar.render) under the names the tournament's rows and its discard dialog call it by
    public static void harnessIcon(AgentHarness harness, AttentionChip chip, Modifier modifier, float size, String description, Composer composer, int changed, int defaults) {
        AgentAvatar.render(harness, chip, modifier, size, description, composer, changed, defaults);
    }

    public static void StatusBadge(AgentHarness harness, AttentionChip chip, Modifier modifier, float size, String description, Composer composer, int changed, int defaults) {
        AgentAvatar.render(harness, chip, modifier, size, description, composer, changed, defaults);
    }

    /** The same for the floor's agent cards (AgentStatusKt.AgentItem). */
    public static void agentHarnessIcon(AgentHarness harness, AttentionChip chip, Modifier modifier, float size, String description, Composer composer, int changed, int defaults) {
        AgentAvatar.render(harness, chip, modifier, size, description, composer, changed, defaults);
    }

    /** The same with the header's state dot (AgentAvatars.avatar), as the glass Decide pane draws who needs you (DecisionComposablesKt.drawNeedsYouCard). */
    public static void agentAvatar(AgentHarness harness, Attention2 attention, Modifier modifier, float size, String description, Composer composer, int changed, int defaults) {
        AgentAvatars.avatar(harness, attention, modifier, size, description, composer, changed, defaults);
    }

    /** The same for ContentLambda10's harness row, its state named as the header names it. */
    public static void harnessIcon(AgentHarness harness, Attention2 attention, Modifier modifier, float size, String description, Composer composer, int changed, int defaults) {
        AgentAvatars.avatar(harness, attention, modifier, size, description, composer, changed, defaults);
    }

    /** Modifier.onGloballyPositioned under the workspace scaffold's name (its header's measured height, SheetAction). */
    public static Modifier onLayout(Modifier modifier, Callback onPlaced) {
        return Builders.onLayoutChanged(modifier, onPlaced);
    }
}
