/*
 * Compose screens for deciding on agent approvals. approvalDialog shows one approval as a compact
 * summary or as a detail view with rule and decision actions. approvalQueueDialog puts
 * approvalQueue in a dialog; approvalQueue narrows a list to pending high-risk approvals, tracks a
 * selected id and draws one card or a pager, plus an optional summary overlay.
 * pendingApprovalAgentKind runs an effect that watches whether one approval is still pending. Each
 * composable packs per-parameter change bits, skips its body when nothing changed, keeps derived
 * values and lambdas in composer slots read in a fixed order, and registers a restart lambda that
 * repeats the call.
 */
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
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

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

public abstract class ApprovalDialogs {

    /**
     * Options passed unchanged to every Dialogs.dialog call made by approvalQueueDialog; one
     * instance is shared by all of those calls.
     */
    public static final ApprovalOptions DIALOG_OPTIONS = new ApprovalOptions(231, false, false);

    /**
     * Shows one approval. changed carries the caller's change bits for the first ten parameters
     * and changed1 those for modifier. hostId selects the registry entry whose snapshot decides
     * whether foreman rules are supported.
     */
    public static final void approvalDialog(Approval approval, Workspace workspace, Agent agent, String hostId,
            boolean readOnly, ApprovalHint hint, boolean showDetails, Function3 detailedContent, Function1 onDecide,
            Function0 onDismiss, Modifier modifier, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(2027143896);
        // Each parameter owns a few bits that record whether it changed since the last composition.
        int dirty;
        // Each parameter takes a three-bit slot above bit 0: approval uses bits 1-3, workspace
        // bits 4-6, agent bits 7-9, and so on. A slot the caller left at 0 is filled by asking the
        // composer, where 4 within the slot means changed and 2 means unchanged.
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
            // The top bit of hint's slot switches the comparison from equality through changed to
            // identity through changedInstance.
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
        // The body is skipped only when bit 0 is clear, every slot holds the unchanged pattern and
        // the composer is skipping. The mask keeps bit 0 and the low bit of each slot, and
        // 306783378 is that mask with bit 0 cleared, meaning every slot reads 2. If approval
        // changed, its slot holds 4, so bit 1 drops out of the masked value, the test fails and
        // the body runs.
        if ((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2 || !composer.getSkipping()) {
            // Remembered slots are read back in the order they were written. Every
            // rememberedValue/updateRememberedValue pair in this method must therefore run in the
            // same sequence on each composition, or a cached value reaches the wrong reader.
            AppModel appModel = (AppModel) composer.consume(AppLocals.appModel);
            Object cachedScope = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // This slot is only ever filled when empty, so one task scope lives for as long as
            // this call site stays in the composition.
            if (cachedScope == empty) {
                cachedScope = ComposeEffects.rememberScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            TaskScope taskScope = (TaskScope) cachedScope;
            // Linear search of the registry's current host list for the entry whose link id equals
            // hostId; if nothing matches, found ends as null.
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
            // Every link in the chain must be present: registry entry, its state, the snapshot and
            // the host info. Any null gives false, as does a host that reports no foreman support.
            if (hostRef != null && (state = hostRef.state) != null && (snapshot = state.getSnapshot()) != null
                    && (host = snapshot.getHost()) != null && host.getSupportsForeman()) {
                supportsForeman = true;
            } else {
                supportsForeman = false;
            }
            String kind = agent != null ? agent.getKind() : null;
            int approvalBits = dirty & 0xe;
            // The operators are | rather than ||, so every composer.changed call runs on each pass
            // and the slot sequence stays stable. The rule is rebuilt when the approval slot reads
            // 4, when the workspace slot reads 32, or when the agent kind or the foreman flag
            // differs from the last pass.
            boolean ruleInvalid = approvalBits == 4 | (dirty & 0x70) == 32 | composer.changed(kind)
                    | composer.changed(supportsForeman);
            Object cachedRule = composer.rememberedValue();
            if (ruleInvalid || cachedRule == empty) {
                cachedRule = ForemanRuleFactory.create(approval, workspace, agent != null ? agent.getKind() : null,
                        supportsForeman);
                composer.updateRememberedValue(cachedRule);
            }
            ForemanRule rule = (ForemanRule) cachedRule;
            // The busy flag and the message live in state objects that are recreated whenever the
            // approval id changes. A new approval therefore starts from false and null, while
            // recompositions of the same approval keep the values.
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
            Object[] keys = {approval.getId()};
            Object cachedInit = composer.rememberedValue();
            if (cachedInit == empty) {
                cachedInit = new StateInitLambda((byte) 29);
                composer.updateRememberedValue(cachedInit);
            }
            // compactState is remembered with the approval id as its key, and its value chooses
            // between the compact summary and the detail view below.
            MutableState compactState = (MutableState) StateFactory.rememberState(keys, (Function0) cachedInit, composer,
                    48);
            if ((Boolean) compactState.getValue()) {
                composer.startReplaceGroup(-890465739);
                String name;
                // A workspace name is used unless it is null or blank. Otherwise the agent's
                // display name is used, or the literal "the agent" when there is no agent.
                // Example: a workspace named "  " with an agent displayed as "Build bot" gives
                // "Build bot".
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
                // The line shown under the name falls back from the command to the first listed
                // file, then to the approval title.
                String command = approval.getCommand();
                if (command == null) {
                    command = (String) CollectionUtils.firstOrNull(approval.getFiles());
                    if (command == null) {
                        command = approval.getTitle();
                    }
                }
                // In the compact branch, busy and message come only from the hint; the remembered
                // busy and message states are not read here.
                boolean busy = hint != null && hint.busy;
                String message = hint != null ? hint.message : null;
                ApprovalSubtitle subtitle = new ApprovalSubtitle(message, readOnly, busy);
                // The decide lambda is rebuilt when the detailedContent slot (bits 22-24) reads 4,
                // that is 8388608, or when the approval changed.
                int decideInvalid = ((dirty & 0x1c00000) == 8388608 ? 1 : 0) | (approvalBits == 4 ? 1 : 0);
                Object cachedDecide = composer.rememberedValue();
                if (decideInvalid != 0 || cachedDecide == empty) {
                    cachedDecide = new DecisionLambda(detailedContent, approval, (byte) 10);
                    composer.updateRememberedValue(cachedDecide);
                }
                Function1 decide = (Function1) cachedDecide;
                // The toggle lambda captures compactState itself, so it is rebuilt only when
                // composer.changed reports a different state object.
                boolean toggleInvalid = composer.changed(compactState);
                Object cachedToggle = composer.rememberedValue();
                if (toggleInvalid || cachedToggle == empty) {
                    cachedToggle = new BooleanToggleAction(compactState, (byte) 7);
                    composer.updateRememberedValue(cachedToggle);
                }
                // dirty1 << 12 & 0xe000 moves modifier's change bits from slot 0 to slot 4, the
                // slot of approvalSummary's fifth parameter.
                ApprovalUi.approvalSummary(name, command, subtitle, decide, modifier, null, null,
                        (Function0) cachedToggle, composer, dirty1 << 12 & 0xe000, 96);
                composer.endReplaceGroup();
                // The compact branch closes the restart group itself and returns, so the closing
                // code at the end of the method does not run a second time. The variant-0 restart
                // lambda replays this call with the original changed values.
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new ApprovalDialogRestart(approval, workspace, agent, hostId, readOnly, hint, showDetails,
                            detailedContent, onDecide, onDismiss, modifier, changed, changed1, (byte) 0);
                    restartScope.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-890107286);
            composer.endReplaceGroup();
            // Busy is true if either the hint or the local busy state says so, and a locally
            // stored message takes precedence over the hint's. Example: a hint with busy false,
            // busyState true and messageState null gives busy with hint.message.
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
            // The primary action is rebuilt when the approval slot reads 4 or the detailedContent
            // slot reads 4.
            int primaryInvalid = (approvalBits == 4 ? 1 : 0) | (decideBits == 8388608 ? 1 : 0);
            Object cachedPrimary = composer.rememberedValue();
            if (primaryInvalid != 0 || cachedPrimary == empty) {
                cachedPrimary = new ApprovalDecisionLambda(detailedContent, approval, (byte) 0);
                composer.updateRememberedValue(cachedPrimary);
            }
            Function0 primaryAction = (Function0) cachedPrimary;
            // All the checks use |, so every changed or changedInstance call runs on each pass.
            // The lambda is rebuilt when hostId (bits 10-12 reading 2048), agent (bits 7-9 reading
            // 256), onDecide (bits 25-27 reading 67108864) or the approval changed, or when
            // appModel, the task scope or either state object differs.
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
            // Uses the same invalidation as the primary action; the two ApprovalDecisionLambda
            // instances differ only in their selector byte, 0 or 1.
            int secondaryInvalid = (decideBits == 8388608 ? 1 : 0) | (approvalBits == 4 ? 1 : zero);
            Object cachedSecondary = composer.rememberedValue();
            if (secondaryInvalid != 0 || cachedSecondary == empty) {
                cachedSecondary = new ApprovalDecisionLambda(detailedContent, approval, (byte) 1);
                composer.updateRememberedValue(cachedSecondary);
            }
            // The flags forward known changes into the callee's slots. Here dirty >> 9 & 0x1c00
            // moves showDetails from bits 19-21 to slot 3, and approvalBits keeps approval in slot
            // 0. Likewise, dirty >> 6 & 0x1c00000 moves onDismiss from bits 28-30 to slot 7, and
            // dirty1 << 24 & 0xe000000 puts modifier in slot 8.
            ApprovalUi.approvalDetail(approval, rule, subtitle, showDetails, primaryAction, ruleAction, toggle, onDismiss,
                    modifier, (Function0) cachedSecondary, composer,
                    dirty >> 9 & 0x1c00 | approvalBits | dirty >> 6 & 0x1c00000 | dirty1 << 24 & 0xe000000, 0);
        } else {
            // When nothing changed, the composer keeps the previously emitted content and
            // remembered values as they are.
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // Reached by both the drawn and the skipped path, so a later invalidation can recompose
        // this dialog with the same arguments.
        restart = new ApprovalDialogRestart(approval, workspace, agent, hostId, readOnly, hint, showDetails,
                detailedContent, onDecide, onDismiss, modifier, changed, changed1, (byte) 1);
        restartScope.updateScope(restart);
    }

    /**
     * Hosts approvalQueue inside a dialog. It asks the composer about every parameter whatever the
     * caller's bits say. All thirteen parameters are captured by an ApprovalQueueContent that
     * serves as the dialog content and, with changed appended, as the restart lambda.
     */
    public static final void approvalQueueDialog(String hostId, Workspace workspace, Agent agent, String machineId,
            String agentDisplayName, List approvals, String initialApprovalId, boolean readOnly, ApprovalHint hint,
            Function3 detailedContent, Function3 decisionContent, Function0 onDismiss, Function1 onDecide,
            Composer composer, int changed) {
        composer.startRestartGroup(-307399847);
        int dirty = changed | (composer.changed(hostId) ? 4 : 2) | (composer.changed(workspace) ? 32 : 16)
                | (composer.changed(agent) ? 256 : 128) | (composer.changed(machineId) ? 2048 : 1024)
                | (composer.changed(agentDisplayName) ? 16384 : 8192) | (composer.changed(approvals) ? 131072 : 65536)
                | (composer.changed(initialApprovalId) ? 1048576 : 524288)
                | (composer.changed(readOnly) ? 8388608 : 4194304)
                | (composer.changed(hint) ? 67108864 : 33554432)
                | (composer.changedInstance(detailedContent) ? 536870912 : 268435456);
        int dirty1 = (composer.changedInstance(decisionContent) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16)
                | (composer.changedInstance(onDecide) ? 256 : 128);
        // dirty1 & 0x93 keeps bit 0 and the low bit of each of the three slots in dirty1
        // (decisionContent, onDismiss, onDecide); 146 means all three read unchanged.
        if ((dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146 || !composer.getSkipping()) {
            ComposableLambdaImpl content = LayoutHelpers.composableLambda(-2146585232,
                    new ApprovalQueueContent(hostId, workspace, agent, machineId, agentDisplayName, approvals,
                            initialApprovalId, readOnly, hint, detailedContent, decisionContent, onDismiss, onDecide),
                    composer);
            // dirty1 >> 3 & 0xe moves onDismiss's bits from slot 1 to slot 0, matching its place
            // as the dialog's first argument.
            Dialogs.dialog(onDismiss, ApprovalDialogs.DIALOG_OPTIONS, content, composer, dirty1 >> 3 & 0xe | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ApprovalQueueContent(hostId, workspace, agent, machineId, agentDisplayName,
                    approvals, initialApprovalId, readOnly, hint, detailedContent, decisionContent, onDismiss, onDecide,
                    changed));
        }
    }

    /**
     * Shows the queue for one host. changed holds the slots of the first ten parameters, and
     * changed1 those of decisionContent, onDismiss and onDecide. unchangedLow and unchangedHigh
     * are the unchanged codes for slots 1 and 2 of changed1.
     */
    public static final void approvalQueue(String hostId, Workspace workspace, Agent agent, String machineId,
            String agentDisplayName, List approvals, String initialApprovalId, boolean readOnly, ApprovalHint hint,
            Function3 detailedContent, Function3 decisionContent, Function0 onDismiss, Function1 onDecide,
            Composer composer, int changed, int changed1) {
        Shape rectShape = LayoutHelpers.RECT_SHAPE;
        composer.startRestartGroup(-1183156380);
        int dirtyHead = changed | (composer.changed(hostId) ? 4 : 2);
        boolean workspaceChanged = composer.changed(workspace);
        int unchangedLow = 16;
        int dirtyMid = dirtyHead | (workspaceChanged ? 32 : 16);
        boolean agentChanged = composer.changed(agent);
        int unchangedHigh = 128;
        int dirty = dirtyMid | (agentChanged ? 256 : 128) | (composer.changed(machineId) ? 2048 : 1024)
                | (composer.changed(agentDisplayName) ? 16384 : 8192)
                | (composer.changed(approvals) ? 131072 : 65536)
                | (composer.changed(initialApprovalId) ? 1048576 : 524288)
                | (composer.changed(readOnly) ? 8388608 : 4194304)
                | (composer.changed(hint) ? 67108864 : 33554432)
                | (composer.changedInstance(detailedContent) ? 536870912 : 268435456);
        int dirtyTail;
        if ((changed1 & 6) == 0) {
            dirtyTail = changed1 | (composer.changedInstance(decisionContent) ? 4 : 2);
        } else {
            dirtyTail = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirtyTail |= composer.changedInstance(onDismiss) ? 32 : unchangedLow;
        }
        int dirty1 = (changed1 & 0x180) == 0
                ? dirtyTail | (composer.changedInstance(onDecide) ? 256 : unchangedHigh)
                : dirtyTail;
        ApprovalQueueRestart restart;
        ScopeUpdateScope restartScope;
        if ((dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146 || !composer.getSkipping()) {
            AppModel appModel = (AppModel) composer.consume(AppLocals.appModel);
            MainActivity activity = (MainActivity) composer.consume(AppLocals.activity);
            // The pending list is recomputed only when the approvals slot (bits 16-18) reads 4,
            // that is 131072. It keeps approvals that are both pending and high risk, sorted by
            // ApprovalComparator variant 13. An empty input or no match gives an empty list.
            int approvalsInvalid = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object cachedPending = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (approvalsInvalid != 0 || cachedPending == empty) {
                Set tracked = ApprovalItems.TRACKED;
                ArrayList filtered = new ArrayList<>();
                Iterator approvalIterator = approvals.iterator();
                while (approvalIterator.hasNext()) {
                    Object element;
                    Object next = element = approvalIterator.next();
                    Approval approval = (Approval) element;
                    if (approval.isPending() && approval.isHighRisk()) {
                        filtered.add(next);
                    }
                }
                cachedPending = CollectionUtils.sortedWith(filtered, new ApprovalComparator((byte) 13));
                composer.updateRememberedValue(cachedPending);
            }
            List pending = (List) cachedPending;
            Object[] noKeys = new Object[0];
            // The selected id starts from initialApprovalId. The initializer lambda is rebuilt
            // when that argument's slot (bits 19-21) reads 4, but the state is remembered with no
            // keys.
            int initialInvalid = (0x380000 & dirty) == 1048576 ? 1 : 0;
            Object cachedSelectedInit = composer.rememberedValue();
            if (initialInvalid != 0 || cachedSelectedInit == empty) {
                cachedSelectedInit = new InitialValueLambda(initialApprovalId, (byte) 4);
                composer.updateRememberedValue(cachedSelectedInit);
            }
            MutableState selectedIdState = (MutableState) StateFactory.rememberState(noKeys,
                    (Function0) cachedSelectedInit, composer, 0);
            Object[] noKeys1 = new Object[0];
            Object cachedOverlayInit = composer.rememberedValue();
            if (cachedOverlayInit == empty) {
                cachedOverlayInit = new FlagInitLambda((byte) 0);
                composer.updateRememberedValue(cachedOverlayInit);
            }
            MutableState overlayState = (MutableState) StateFactory.rememberState(noKeys1,
                    (Function0) cachedOverlayInit, composer, 48);
            // Finds the position of the selected id in pending, or -1 when it is absent. Example:
            // pending ids [a, b, c] with "b" selected match after one increment, which gives 1.
            Iterator pendingIterator = pending.iterator();
            int selectedIndex = 0;
            while (true) {
                if (!pendingIterator.hasNext()) {
                    selectedIndex = -1;
                    break;
                }
                if (Equality.areEqual(((Approval) pendingIterator.next()).getId(), (String) selectedIdState.getValue())) {
                    break;
                }
                selectedIndex++;
            }
            Integer boxedIndex = selectedIndex;
            // The effect lambda is rebuilt when the index, the list, either state object or
            // onDismiss changed; onDismiss counts as changed when slot 1 of changed1 reads 32.
            // launchedEffect is keyed on the boxed index and the list, so a new selection or a new
            // list restarts it.
            boolean effectInvalidHead = composer.changed(selectedIndex) | composer.changed(pending)
                    | composer.changed(selectedIdState) | composer.changed(overlayState);
            int dismissBits = dirty1 & 0x70;
            boolean effectInvalid = effectInvalidHead | dismissBits == 32;
            Object cachedEffect = composer.rememberedValue();
            if (effectInvalid || cachedEffect == empty) {
                cachedEffect = new SelectionEffect(selectedIndex, pending, onDismiss, selectedIdState, overlayState, null);
                composer.updateRememberedValue(cachedEffect);
            }
            ComposeEffects.launchedEffect(boxedIndex, pending, (Function2) cachedEffect, composer);
            // With no selected approval in the list, nothing is drawn. The method closes its
            // restart group and returns before any layout node is started, so the effect is all
            // that this call produces.
            if (selectedIndex < 0) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new ApprovalQueueRestart(hostId, workspace, agent, machineId, agentDisplayName, approvals,
                            initialApprovalId, readOnly, hint, detailedContent, decisionContent, onDismiss, onDecide,
                            changed, changed1, (byte) 0);
                    restartScope.updateScope(restart);
                    return;
                }
                return;
            }
            ApprovalHint activeHint = hint;
            // Each pending approval becomes a DecideItem that carries the workspace, machine id,
            // host id and agent name. The list is presized from pending, falling back to 10 when
            // no size is available.
            int capacity = CollectionSizes.collectionSizeOrDefault(pending, 10);
            ArrayList items = new ArrayList<>(capacity);
            Iterator itemIterator = pending.iterator();
            while (itemIterator.hasNext()) {
                items.add(ApprovalItems.toItem((Approval) itemIterator.next(), workspace, machineId, hostId,
                        agentDisplayName));
            }
            DecideItem item = (DecideItem) items.get(selectedIndex);
            // A hint applies only when it names the selected approval; otherwise busy is false and
            // the message is null. Example: a hint for "x" while "y" is selected gives an idle
            // subtitle with no message.
            if (hint == null || !Equality.areEqual(hint.approvalId, item.approval.getId())) {
                activeHint = null;
            }
            boolean busy;
            if (activeHint != null && activeHint.busy) {
                busy = true;
            } else {
                busy = false;
            }
            String message;
            if (activeHint != null) {
                message = activeHint.message;
            } else {
                message = null;
            }
            QueueSubtitle queueSubtitle = new QueueSubtitle(message, readOnly, busy);
            boolean overlayChanged = composer.changed(overlayState);
            Object cachedShowOverlay = composer.rememberedValue();
            if (overlayChanged || cachedShowOverlay == empty) {
                cachedShowOverlay = new FlagSetLambda(overlayState, (byte) 25);
                composer.updateRememberedValue(cachedShowOverlay);
            }
            Function1 showOverlay = (Function1) cachedShowOverlay;
            // The open action is rebuilt when decisionContent (slot 0 of changed1), machineId
            // (bits 10-12 reading 2048) or agentDisplayName (bits 13-15 reading 16384) changed, or
            // when appModel or the activity instance differs.
            boolean openInvalid = (dirty1 & 0xe) == 4
                    | (composer.changedInstance(appModel) | composer.changedInstance(activity))
                    | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384;
            Object cachedOpen = composer.rememberedValue();
            if (openInvalid || cachedOpen == empty) {
                OpenAgentLambda openAgent = new OpenAgentLambda(appModel, activity, decisionContent, machineId,
                        agentDisplayName, (byte) 11);
                composer.updateRememberedValue(openAgent);
                cachedOpen = openAgent;
            }
            Function1 open = (Function1) cachedOpen;
            // The rule action is rebuilt when workspace, agent, hostId, onDismiss or onDecide
            // changed, or when appModel differs. The bit tests pick each parameter's slot in dirty
            // or dirty1 and compare it against that slot's changed code.
            boolean ruleInvalid = (dirty & 0x70) == 32 | (dirty & 0x380) == 256 | dismissBits == 32
                    | composer.changedInstance(appModel) | (dirty & 0xe) == 4 | (dirty1 & 0x380) == 256;
            Object cachedRule = composer.rememberedValue();
            if (ruleInvalid || cachedRule == empty) {
                RuleLambda ruleLambda = new RuleLambda(workspace, agent, onDismiss, appModel, hostId, onDecide, (byte) 6);
                composer.updateRememberedValue(ruleLambda);
                cachedRule = ruleLambda;
            }
            Function1 ruleAction = (Function1) cachedRule;
            QueueActions actions = new QueueActions(onDismiss, showOverlay, open, ruleAction);
            int wide;
            // Screens at least 840 dp wide show only the selected card, centred over a tinted
            // backdrop; narrower screens page through all items starting at selectedIndex.
            if (((Configuration) composer.consume(AndroidLocals.configuration)).screenWidthDp >= 840) {
                wide = 1;
            } else {
                wide = 0;
            }
            Modifier fillMaxSize = Sizes.FILL_MAX_SIZE;
            // Every layout node here follows the same sequence. Measure policy, key hash, local
            // map and materialised modifier are computed first. Then a reusable node is started
            // and created when inserting or reused otherwise, its policy, locals, key hash and
            // modifier are set, and a matching endNode closes it. This outer box stays open until
            // the endNode after the overlay branch.
            MeasurePolicy policy = BoxLayout.measurePolicy(UiNodes.ALIGN_DEFAULT, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = UiNodes.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, policy);
            Function2 setLocals = UiNodes.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer boxedHash = keyHash;
            Function2 setKeyHash = UiNodes.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, boxedHash);
            NodeUpdater.syncKeyHash(composer);
            Function2 setModifier = UiNodes.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            Modifier base = BaseModifier.INSTANCE;
            if (wide != 0) {
                composer.startReplaceGroup(-753421277);
                // The backdrop fills the box with the base colour at 0.18 alpha.
                Modifier backdrop = ComposeEffects.background(fillMaxSize,
                        Colors.withAlpha(Colors.BASE, 0.18F, 0.0F, 0.0F, 0.0F, 14), rectShape);
                MeasurePolicy innerPolicy = BoxLayout.measurePolicy(UiNodes.ALIGN_INNER, false);
                int innerHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                Modifier innerModifier = ModifierMaterializer.materialize(composer, backdrop);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, innerPolicy);
                NodeUpdater.set(setLocals, composer, innerLocals);
                NodeHelpers.applyKeyHash(innerHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, innerModifier);
                // The card is limited to CARD_MAX_WIDTH, centred in the backdrop box and padded by
                // 24 on one axis.
                QueueCards.queueCard(item, actions,
                        LayoutHelpers.paddingSymmetric(
                                BoxScopeInstance.INSTANCE.align(Sizes.width(base, QueueCards.CARD_MAX_WIDTH), Alignment.Companion.getCenter()),
                                0.0F, 24.0F, 1),
                        queueSubtitle, composer, 0, 16);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-753135054);
                // The pager receives the whole item list and the starting index; the selected card
                // alone is shown only on wide screens.
                QueueCards.queuePager(items, selectedIndex, actions, null, queueSubtitle, null, composer, 0, 40);
                composer.endReplaceGroup();
            }
            // While overlayState is true, a scrim in the theme's scrim colour at 0.25 alpha covers
            // the box, and clicking it runs the action remembered on overlayState. The selected
            // item is then shown on top as a compact summary.
            if ((Boolean) overlayState.getValue()) {
                composer.startReplaceGroup(-753011364);
                Modifier scrim = ComposeEffects.background(fillMaxSize,
                        Colors.withAlpha(((AppTheme) composer.consume(ThemeLocals.appTheme)).palette.scrim, 0.25F,
                                0.0F, 0.0F, 0.0F, 14),
                        rectShape);
                boolean overlayChanged1 = composer.changed(overlayState);
                Object cachedHide = composer.rememberedValue();
                if (overlayChanged1 || cachedHide == empty) {
                    cachedHide = new BooleanToggleAction(overlayState, (byte) 9);
                    composer.updateRememberedValue(cachedHide);
                }
                Modifier overlayModifier = BoxScopeInstance.INSTANCE.align(
                        Clickables.clickable(scrim, null, null, false, null, (Function0) cachedHide, 20),
                        Alignment.Companion.getCenter());
                MeasurePolicy overlayPolicy = BoxLayout.measurePolicy(UiNodes.ALIGN_OVERLAY, false);
                int overlayHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap overlayLocals = composer.getCurrentCompositionLocalMap();
                Modifier overlayMaterialized = ModifierMaterializer.materialize(composer, overlayModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, overlayPolicy);
                NodeUpdater.set(setLocals, composer, overlayLocals);
                NodeHelpers.applyKeyHash(overlayHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, overlayMaterialized);
                String label = item.label;
                // The command uses the same fallback as in approvalDialog, drawn from the item:
                // its command, then the approval's first file, then the item title.
                String command = item.command;
                if (command == null) {
                    command = (String) CollectionUtils.firstOrNull(item.approval.getFiles());
                    if (command == null) {
                        command = item.title;
                    }
                }
                ApprovalSubtitle subtitle = new ApprovalSubtitle(message, readOnly, busy);
                // The summary card gets padding of 10 and, only on wide screens, the same width
                // limit as the queue card.
                Modifier cardModifier = LayoutHelpers.padding(base, 10.0F)
                        .then(wide != 0 ? Sizes.width(base, QueueCards.CARD_MAX_WIDTH) : base);
                // Rebuilt when the detailedContent slot (bits 28-30) reads 4, that is 536870912,
                // or when the selected item differs.
                boolean decideInvalid = (dirty & 0x70000000) == 536870912 | composer.changed(item);
                Object cachedDecide = composer.rememberedValue();
                if (decideInvalid || cachedDecide == empty) {
                    cachedDecide = new DecisionLambda(detailedContent, item, (byte) 11);
                    composer.updateRememberedValue(cachedDecide);
                }
                Function1 decide = (Function1) cachedDecide;
                boolean overlayChanged2 = composer.changed(overlayState);
                Object cachedClose = composer.rememberedValue();
                if (overlayChanged2 || cachedClose == empty) {
                    cachedClose = new BooleanToggleAction(overlayState, (byte) 10);
                    composer.updateRememberedValue(cachedClose);
                }
                ApprovalUi.approvalSummary(label, command, subtitle, decide, cardModifier, null, null,
                        (Function0) cachedClose, composer, 0, 96);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-752296380);
                composer.endReplaceGroup();
            }
            // Closes the full-size outer box that was opened before the wide/narrow branch.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // Variant 1 is registered after both the drawn and the skipped path, so an invalidation
        // replays this call with the same arguments and change bits.
        restart = new ApprovalQueueRestart(hostId, workspace, agent, machineId, agentDisplayName, approvals,
                initialApprovalId, readOnly, hint, detailedContent, decisionContent, onDismiss, onDecide, changed,
                changed1, (byte) 1);
        restartScope.updateScope(restart);
    }

    /**
     * Returns a state object remembered without keys, so the caller keeps one instance for the
     * life of this call site. The effect below receives it, together with approvalId and whether
     * that approval is still pending.
     */
    public static final MutableState pendingApprovalAgentKind(String approvalId, List approvals, Composer composer,
            int changed) {
        boolean no = false;
        Object[] noKeys = new Object[0];
        Object cachedInit = composer.rememberedValue();
        Object empty = ComposerConstants.EMPTY;
        if (cachedInit == empty) {
            cachedInit = new StateInitLambda((byte) 27);
            composer.updateRememberedValue(cachedInit);
        }
        MutableState result = (MutableState) StateFactory.rememberState(noKeys, (Function0) cachedInit, composer, 48);
        // trackedState is keyed on approvalId, so each new id gets a freshly initialised state.
        Object[] keys = {approvalId};
        Object cachedTrackedInit = composer.rememberedValue();
        if (cachedTrackedInit == empty) {
            cachedTrackedInit = new StateInitLambda((byte) 28);
            composer.updateRememberedValue(cachedTrackedInit);
        }
        MutableState trackedState = (MutableState) StateFactory.rememberState(keys, (Function0) cachedTrackedInit,
                composer, 48);
        boolean stillPending;
        // stillPending is true only when some entry has this id and is both pending and high risk.
        // An empty list, or no such entry, gives false. Example: the id is present but no longer
        // pending, so the result is false.
        found: {
            missing: {
                if (!approvals.isEmpty()) {
                    Iterator iterator = approvals.iterator();
                    Approval approval;
                    do {
                        if (!iterator.hasNext()) {
                            break missing;
                        }
                        approval = (Approval) iterator.next();
                    } while (!Equality.areEqual(approval.getId(), approvalId) || !approval.isPending()
                            || !approval.isHighRisk());
                    stillPending = true;
                    break found;
                }
            }
            stillPending = false;
        }
        Boolean boxedPending = stillPending;
        // The approvalId check asks the composer only when the caller's bits for it don't settle
        // the answer, and counts it as changed at once when those bits read 4. Like the other
        // checks it uses |, so all of the changed calls run on each pass.
        boolean effectInvalid = composer.changed(stillPending) | composer.changed(trackedState)
                | composer.changed(result)
                | ((changed & 0xe ^ 6) > 4 && composer.changed(approvalId) || (changed & 6) == 4 ? true : no);
        Object cachedEffect = composer.rememberedValue();
        if (effectInvalid || cachedEffect == empty) {
            PendingSelectionEffect effect = new PendingSelectionEffect(stillPending, result, approvalId, trackedState,
                    null);
            composer.updateRememberedValue(effect);
            cachedEffect = effect;
        }
        // The effect is keyed on the boxed stillPending, so it restarts each time the approval
        // enters or leaves the pending high-risk set.
        ComposeEffects.launchedEffectForKey((Function2) cachedEffect, composer, boxedPending);
        return result;
    }
}
