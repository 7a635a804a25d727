/*
 * Renders one of two composable bodies chosen by kind. Kind 0 is built from a MutableState holding
 * a host list and shows a status row whose texts and icon depend on whether any host is
 * connecting. Kind 1 is built from a nullable label and shows a full-width pairing button. The
 * constructor used fixes kind, and apply switches on it, casting its three untyped arguments to
 * the scope, Composer and change-flag types that branch expects. Both branches follow the Compose
 * skip rule: they render unless the flags say the inputs are unchanged and the composer is
 * skipping, in which case skipToGroupEnd keeps the previous output.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import com.privinix.mobile.protocol.ConnectionState;

import java.util.Iterator;
import java.util.List;

public final class AgentStatusContent2 implements TernaryFunction {
    /**
     * 0 selects the host-status body and any other value selects the pairing button; only the
     * constructor sets it.
     */
    public final byte kind;
    public final boolean compact;
    /**
     * Holds a MutableState of a HostRef list for kind 0 and a nullable String label for kind 1, so
     * the cast in apply must match kind.
     */
    public final Object agents;
    public final Function0 onAction;

    public AgentStatusContent2(MutableState agents, boolean compact, Function0 onAction) {
        this.kind = 0;
        this.agents = agents;
        this.compact = compact;
        this.onAction = onAction;
    }

    public AgentStatusContent2(Function0 onAction, String agents, boolean compact) {
        this.kind = 1;
        this.compact = compact;
        this.agents = agents;
        this.onAction = onAction;
    }

    @Override
    public final Object apply(Object target, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int state = 1;
        Object agents = this.agents;
        boolean compact = this.compact;
        switch (kind) {
            case 0: {
                State agentsState = (MutableState) agents;
                AnimationHolder holder = (AnimationHolder) target;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                holder.getClass();
                // The mask 17 tests bit 1 and bit 16; the body is skipped only when the result is
                // exactly 16 and the composer allows skipping.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    List value = (List) agentsState.getValue();
                    l1:
                    {
                        l2:
                        {
                            if (value == null || !value.isEmpty()) {
                                Iterator iterator = value.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break l2;
                                    }
                                }
                                while (!(((HostRef) iterator.next()).state instanceof ConnectionState.Connecting));

                                break l1;
                            }
                        }
                        // Reached when no host is connecting; the list is read again from the
                        // state rather than reusing value.
                        if (!((List) agentsState.getValue()).isEmpty()) {
                            state = 0;
                        }
                    }
                    // The trailing StartAgentLambda receives the same compact flag and onAction
                    // callback as this object.
                    ApprovalActionRow.show(state != 0 ? ApprovalActionLabels.connecting : ApprovalActionLabels.empty, state != 0 ? "Connecting…" : "No agents yet", state != 0 ? "Reaching your hosts." : "Start an agent here, or in a Privinix pane, and it shows up here.", null, ComposableLambdas.create(1334659218, new StartAgentLambda(compact, onAction, (byte) 3), composer), composer, 24576, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                String label = (String) agents;
                ColumnScope scope = (ColumnScope) target;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // For example, compact false with label "desk" gives "Pair with desk", and
                    // compact false with a null label gives "Pair"; compact true always gives
                    // "Pairing…", whatever the label.
                    String text = compact ? "Pairing…" : label != null ? "Pair with ".concat(label) : "Pair";
                    Modifier modifier = LayoutModifiers.fillWidth(ArrangementKeys.base, 1.0f);
                    // The button is disabled while compact is set or when no label is known.
                    boolean enabled = label != null && !compact;
                    PrimaryButtons.button(text, onAction, modifier, enabled, null, 52.0f, composer, 196992, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
