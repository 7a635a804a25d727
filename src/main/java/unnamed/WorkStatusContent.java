/*
 * A composable lambda body that renders a clickable pill. The pill shows a status label, the time
 * elapsed since the agent's start, and optional details taken from a conversation item. The label
 * comes from the title of the last activity group built from the item, then from the agent task's
 * activity, and otherwise is "Working". The details join "$ command" and the trimmed output with
 * newlines, skipping either one when absent. The click action is remembered in the composer and
 * rebuilt only when the state instance changes.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.ConversationItem;
import com.privinix.mobile.protocol.Task;

public final class WorkStatusContent implements Function3 {
    /**
     * Must be non-null: it is read on every rendering pass, unlike conversationItem, which may be
     * null.
     */
    public final Agent agent;


    public final ConversationItem conversationItem;
    public final int variant;


    public final MutableState state;

    public WorkStatusContent(ConversationItem item, Agent agent, int variant, MutableState state) {
        this.conversationItem = item;
        this.agent = agent;
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object var1, Object var2, Object var3) {
        LayoutScope scope = (LayoutScope) var1;
        Composer composer = (Composer) var2;
        int flags = (Integer) var3;
        scope.getClass();
        // When neither bit of mask 6 is set, the scope's change status is computed here: 4 if it
        // changed, 2 if not.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }

        // The body is skipped only when the bits under mask 0x13 equal 0x12 and the composer is
        // skipping; e.g. flags 0x12 with a skipping composer jump to skipToGroupEnd.
        if ((flags & 0x13) != 18 || !composer.getSkipping()) {
            ConversationItem item = this.conversationItem;
            Agent agent = this.agent;
            String details = null;
            String label;

            // Prefer the latest activity of the item, then the task's activity, then a default.
            resolved:
            {
                if (item != null) {
                    // Groups are built from a one-item list, and only the last group's title is
                    // used.
                    LoadState2 group = (LoadState2) CollectionUtils.lastOrNull(
                            ActivityGrouper.buildGroups(CountOverflow.listOf(item), NoItems.INSTANCE, null));
                    if (group != null) {
                        label = group.title;
                    } else {
                        label = null;
                    }
                    // A missing group or a null title falls through to the task lookup, just as a
                    // null item does.
                    if (label != null) {
                        break resolved;
                    }
                }

                Task task = agent.getTask();
                if (task != null) {
                    label = task.getActivity();
                } else {
                    label = null;
                }
                if (label == null) {
                    label = "Working";
                }
            }

            // The elapsed time is computed whether or not there is an item.
            String elapsed = ActivityGrouper.formatElapsedNow(agent.getSince());
            if (item != null) {
                String command = item.getCommand();
                // A null command gives no command line.
                String commandLine = command != null ? "$ ".concat(command) : null;

                String output = item.getOutput();
                if (output != null) {
                    details = StringHelpers.trim(output).toString();
                }

                // Whatever is non-null of the command line and the trimmed output is joined. When
                // the item is null, details stays null.
                details = CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{commandLine, details}), "\n", null, null, null, 62);
            }

            Modifier base = LayoutScope.modifierFor(scope, 3);
            ClickRole role = new ClickRole(0);
            MutableState state = this.state;
            boolean stateChanged = composer.changed(state);
            Object remembered = composer.rememberedValue();
            // A new ClickAction is created when the state instance changed or nothing has been
            // remembered yet; otherwise the stored one is reused.
            if (stateChanged || remembered == ComposerEmpty.EMPTY) {
                remembered = new ClickAction(state, (byte) 4);
                composer.updateRememberedValue(remembered);
            }

            Modifier clickableModifier = ClickableModifiers.clickable(base, false, "Hide live work", role, (Function0) remembered, 9);
            AgentUiKt.PillLabel(variant, 0, composer, clickableModifier, label, elapsed, details);
        } else {
            // On the skipped path nothing is rendered and the composer jumps past this group.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
