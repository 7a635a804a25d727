package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import android.content.res.Configuration;

import com.privinix.mobile.MainActivity;
import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.Approval;
import com.privinix.mobile.protocol.ForemanRule;
import com.privinix.mobile.protocol.PrivinixState;
import com.privinix.mobile.protocol.HostInfo;
import com.privinix.mobile.protocol.Snapshot;
import com.privinix.mobile.protocol.Workspace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Composable entry points for showing pending approvals, either one at a time or as a queue, plus
 * a helper that tracks whether a chosen approval is still pending.
 */
public abstract class ApprovalDialogs {

    /**
     * Shows one approval, either as a compact summary or as the full detail view, depending on a
     * per-approval remembered flag.
     */
    public static final void approvalDialog(Approval approval, Workspace workspace, Agent agent, String hostId,
            boolean readOnly, ApprovalHint hint, boolean showDetails, Function3 detailedContent, Function1 onDecide,
            Function0 onDismiss, Modifier modifier, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(2027143896);
        // Each parameter owns a few bits that record whether it changed since the last composition.
        int dirty;
        // A caller that already knows a parameter's state sets its bits in changed, so the
        // comparison is only run when those bits are zero.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(approval) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(workspace) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(agent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(hostId) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(readOnly) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // Bit 0x40000 asks for an identity comparison of the hint instead of an equality
            // comparison.
            dirty |= ((0x40000 & changed) == 0 ? composer.changed(hint) : composer.changedInstance(hint)) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(showDetails) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(detailedContent) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onDecide) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        ScopeUpdateScope restartScope;
        ApprovalDialogRestart restart;
        // Skips the body only when every parameter is reported unchanged (the 0x12492493 mask
        // checked against 306783378) and the modifier is too, or when the composer decides to run
        // anyway.
        if ((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2 || !composer.getSkipping()) {
            AppModel appModel = (AppModel) composer.consume(AppLocals.appModel);
            Object cachedScope = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (cachedScope == empty) {
                cachedScope = ComposeEffects.rememberScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            TaskScope taskScope = (TaskScope) cachedScope;
            // The host whose link id equals hostId is looked up in the current host list; found is
            // left null when no host matches.
            Iterator hostIterator = ((Iterable) ((StateFlow) appModel.hostRegistry.hosts.flow).getValue()).iterator();
            Object found;
            do {
                if (!hostIterator.hasNext()) {
                    found = null;
                    break;
                }
                found = hostIterator.next();
            } while (!Equality.areEqual(((HostRef) found).link.id, hostId));
            HostRef hostRef = (HostRef) found;
            PrivinixState state;
            Snapshot snapshot;
            HostInfo host;
            boolean supportsForeman;
            // Foreman rules are offered only when the host, its state, its snapshot and its host
            // info all exist and the host reports support; any missing link counts as no support.
            if (hostRef != null && (state = hostRef.state) != null && (snapshot = state.getSnapshot()) != null
                    && (host = snapshot.getHost()) != null && host.getSupportsForeman()) {
                supportsForeman = true;
            } else {
                supportsForeman = false;
            }
            String kind = agent != null ? agent.getKind() : null;
            int approvalBits = dirty & 0xe;
            // The rule is rebuilt when the approval or workspace is reported changed, or when the
            // agent kind or foreman support differ from the previous composition.
            boolean ruleInvalid = approvalBits == 4 | (dirty & 0x70) == 32 | composer.changed(kind)
                    | composer.changed(supportsForeman);
            Object cachedRule = composer.rememberedValue();
            if (ruleInvalid || cachedRule == empty) {
                cachedRule = ForemanRuleFactory.create(approval, workspace, agent != null ? agent.getKind() : null,
                        supportsForeman);
                composer.updateRememberedValue(cachedRule);
            }
            ForemanRule rule = (ForemanRule) cachedRule;
            // The busy flag and the message are keyed on the approval id, so a new approval starts
            // not busy and without a message.
            boolean idChanged = composer.changed(approval.getId());
            Object cachedBusy = composer.rememberedValue();
            if (idChanged || cachedBusy == empty) {
                cachedBusy = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(cachedBusy);
            }
            MutableState busyState = (MutableState) cachedBusy;
            boolean idChanged1 = composer.changed(approval.getId());
            Object cachedMessage = composer.rememberedValue();
            if (idChanged1 || cachedMessage == empty) {
                cachedMessage = StateFactory.createState(null);
                composer.updateRememberedValue(cachedMessage);
            }
            MutableState messageState = (MutableState) cachedMessage;
            // The compact flag is also keyed on the approval id, so switching approvals resets it
            // to the value produced by the init lambda.
            Object[] keys = {approval.getId()};
            Object cachedInit = composer.rememberedValue();
            if (cachedInit == empty) {
                cachedInit = new StateInitLambda((byte) 29);
                composer.updateRememberedValue(cachedInit);
            }
            MutableState compactState = (MutableState) StateFactory.rememberState(keys, (Function0) cachedInit, composer,
                    48);
            if ((Boolean) compactState.getValue()) {
                composer.startReplaceGroup(-890465739);
                String name;
                // Display name fallback order: a non-blank workspace name, then the agent's
                // display name, then the literal "the agent". A blank workspace name is treated
                // like a missing one.
                resolved: {
                    if (workspace != null) {
                        name = workspace.getName();
                        if (name != null) {
                            if (StringChecks.isBlank(name)) {
                                name = null;
                            }
                            if (name != null) {
                                break resolved;
                            }
                        }
                    }
                    if (agent != null) {
                        name = agent.getDisplayName();
                    } else {
                        name = "the agent";
                    }
                }
                // What the summary shows: the command if there is one, otherwise the first file,
                // otherwise the title.
                String command = approval.getCommand();
                if (command == null) {
                    command = (String) CollectionUtils.firstOrNull(approval.getFiles());
                    if (command == null) {
                        command = approval.getTitle();
                    }
                }
                boolean busy = hint != null && hint.busy;
                String message = hint != null ? hint.message : null;
                ApprovalSubtitle subtitle = new ApprovalSubtitle(message, readOnly, busy);
                // The decide callback is rebuilt only when detailedContent or the approval is
                // reported changed.
                int decideInvalid = ((dirty & 0x1c00000) == 8388608 ? 1 : 0) | (approvalBits == 4 ? 1 : 0);
                Object cachedDecide = composer.rememberedValue();
                if (decideInvalid != 0 || cachedDecide == empty) {
                    cachedDecide = new DecisionLambda(detailedContent, approval, (byte) 10);
                    composer.updateRememberedValue(cachedDecide);
                }
                Function1 decide = (Function1) cachedDecide;
                boolean toggleInvalid = composer.changed(compactState);
                Object cachedToggle = composer.rememberedValue();
                if (toggleInvalid || cachedToggle == empty) {
                    cachedToggle = new BooleanToggleAction(compactState, (byte) 7);
                    composer.updateRememberedValue(cachedToggle);
                }
                // The modifier's change bits are shifted up by 12 to land in the slot the summary
                // uses for its modifier parameter.
                ApprovalUi.approvalSummary(name, command, subtitle, decide, modifier, null, null,
                        (Function0) cachedToggle, composer, dirty1 << 12 & 0xe000, 96);
                composer.endReplaceGroup();
                // The compact branch returns early, so it has to close the restart group and
                // register the restart block itself.
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new ApprovalDialogRestart(approval, workspace, agent, hostId, readOnly, hint, showDetails,
                            detailedContent, onDecide, onDismiss, modifier, changed, changed1, (byte) 0);
                    restartScope.updateScope(restart);
                    return;
                }
                return;
            }
            // The empty replace group keeps the group structure the same whichever branch runs.
            composer.startReplaceGroup(-890107286);
            composer.endReplaceGroup();
            // The view counts as busy if either the hint or the local busy state says so. A local
            // message overrides the hint's message.
            boolean busy = hint != null && hint.busy || (Boolean) busyState.getValue();
            String message = (String) messageState.getValue();
            if (message == null) {
                if (hint != null) {
                    message = hint.message;
                } else {
                    message = null;
                }
            }
            ApprovalSubtitle subtitle = new ApprovalSubtitle(message, readOnly, busy);
            int decideBits = dirty & 0x1c00000;
            int primaryInvalid = (approvalBits == 4 ? 1 : 0) | (decideBits == 8388608 ? 1 : 0);
            Object cachedPrimary = composer.rememberedValue();
            if (primaryInvalid != 0 || cachedPrimary == empty) {
                cachedPrimary = new ApprovalDecisionLambda(detailedContent, approval, (byte) 0);
                composer.updateRememberedValue(cachedPrimary);
            }
            Function0 primaryAction = (Function0) cachedPrimary;
            // The rule action captures the model, host, scope, both local states, onDecide, the
            // approval and the agent, so it is rebuilt when any of them changes.
            boolean ruleActionInvalid = (dirty & 0x1c00) == 2048 | composer.changedInstance(appModel)
                    | composer.changed(busyState) | composer.changed(messageState) | composer.changedInstance(taskScope)
                    | approvalBits == 4 | (dirty & 0x380) == 256 | (dirty & 0xe000000) == 67108864;
            Object cachedRuleAction = composer.rememberedValue();
            int zero;
            if (!ruleActionInvalid && cachedRuleAction != empty) {
                zero = 0;
            } else {
                zero = 0;
                cachedRuleAction = new ApprovalStateLambda(appModel, hostId, taskScope, busyState, messageState,
                        onDecide, approval, agent);
                composer.updateRememberedValue(cachedRuleAction);
            }
            Function1 ruleAction = (Function1) cachedRuleAction;
            boolean toggleInvalid = composer.changed(compactState);
            Object cachedToggle = composer.rememberedValue();
            if (toggleInvalid || cachedToggle == empty) {
                cachedToggle = new BooleanToggleAction(compactState, (byte) 8);
                composer.updateRememberedValue(cachedToggle);
            }
            Function0 toggle = (Function0) cachedToggle;
            int secondaryInvalid = (decideBits == 8388608 ? 1 : 0) | (approvalBits == 4 ? 1 : zero);
            Object cachedSecondary = composer.rememberedValue();
            if (secondaryInvalid != 0 || cachedSecondary == empty) {
                cachedSecondary = new ApprovalDecisionLambda(detailedContent, approval, (byte) 1);
                composer.updateRememberedValue(cachedSecondary);
            }
            // Each change bit is moved into the slot the detail composable expects for the
            // matching parameter: hostId bits shift by 9, decision bits by 6 and the modifier bits
            // by 24.
            ApprovalUi.approvalDetail(approval, rule, subtitle, showDetails, primaryAction, ruleAction, toggle, onDismiss,
                    modifier, (Function0) cachedSecondary, composer,
                    dirty >> 9 & 0x1c00 | approvalBits | dirty >> 6 & 0x1c00000 | dirty1 << 24 & 0xe000000, 0);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restart = new ApprovalDialogRestart(approval, workspace, agent, hostId, readOnly, hint, showDetails,
                detailedContent, onDecide, onDismiss, modifier, changed, changed1, (byte) 1);
        restartScope.updateScope(restart);
    }
}
