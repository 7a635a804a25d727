// The rest of DispatchFunction3, moved aside so that its kinds 0 (a question answered with its picked options), 8 (the
// glass Decide pane's DecisionComposablesKt.drawNeedsYouCard restart), 13 (the command pattern tip over its field), 14, 16 (AppUiHelpers.harnessRow) and 20 (a
// project's removal title) are in the build: these kinds need what build/out-of-build.txt names. They go back into
// DispatchFunction3 as that lands.
package unnamed;
import kotlin.Unit;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;

import android.graphics.RectF;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.Approval;
import com.privinix.mobile.protocol.HostLink;
import com.privinix.mobile.protocol.LimitWindow;
import com.privinix.mobile.protocol.LineRun;
import com.privinix.mobile.protocol.Question;
import com.privinix.mobile.protocol.Workspace;

import java.time.Instant;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
public final class DispatchFunction3 implements BinaryFunction {
    @Override
    public final Object invoke(final Object first, final Object second) {
        byte kind = this.kind;
        switch (kind) {
            case 1:
                final Snapshot2 snapshot2 = (Snapshot2) this.payload;
                final Composer composer1 = (Composer) first;
                final int changed1 = (Integer) second;
                // The first argument is bit 0 of changed. The second is true unless the low two
                // bits are exactly 2 (binary 10): changed = 2 passes (0, false), changed = 3
                // passes (1, true), changed = 0 passes (0, true). When the check fails, the branch
                // calls V instead of the body.
                if (((changed1 & 3) == 2) ^ true || !composer1.getSkipping()) {
                    // The instant is read on each call that passes the check, so every such call
                    // hands on the current time.
                    final Instant now = Instant.now();
                    now.getClass();
                    final OwnSnapshotCompanion companion = Snapshot2.Companion;
                    StatusSummaryUi.launchMainActivity(snapshot2, now, composer1, 0);
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                final Session2 session = (Session2) this.payload;
                final Composer composer2 = (Composer) first;
                ((Integer) second).getClass();
                final int changed2 = BitUtil.changedFlags(1);
                StatusSummaryUi.openLink(session, composer2, changed2);
                return Unit.INSTANCE;
            case 3:
                final Errors2 errors = (Errors2) this.payload;
                final RectF rect1 = (RectF) first;
                final RectF rect2 = (RectF) second;
                final EventArg bounds1 = Delimiters.toRect(rect1);
                final EventArg bounds2 = Delimiters.toRect(rect2);
                // Mode 23 asks whether the two rectangles overlap. Any other mode asks whether the
                // centre of the first lies inside the second, so swapping the arguments can change
                // that answer.
                switch (errors.mode) {
                    case 23:
                        return Boolean.valueOf(bounds1.overlaps(bounds2));
                    default:
                        return Boolean.valueOf(bounds2.containsPoint(bounds1.center()));
                }
            case 4:
                final LongMatcher longMatcher = (LongMatcher) this.payload;
                final Unused unused = (Unused) first;
                final Long payload = (Long) second;
                // The first argument is ignored. The result is the same Long instance on a match
                // and null otherwise, so a match is never reported as false.
                return LongMatcherUtils.matches(longMatcher, payload.longValue()) ? payload : null;
            case 5:
                final RiskNote riskNote = (RiskNote) this.payload;
                final Composer composer3 = (Composer) first;
                ((Integer) second).getClass();
                final int changed3 = BitUtil.changedFlags(1);
                TestTagModifiers.riskNoteRow(riskNote, composer3, changed3);
                return Unit.INSTANCE;
            case 6:
                final InputFieldController inputFieldController = (InputFieldController) this.payload;
                final Composer composer4 = (Composer) first;
                ((Integer) second).getClass();
                final int changed4 = BitUtil.changedFlags(1);
                vr4.k(inputFieldController, composer4, changed4);
                return Unit.INSTANCE;
            case 7:
                final CrewLine crewLine = (CrewLine) this.payload;
                final Composer composer5 = (Composer) first;
                ((Integer) second).getClass();
                final int changed5 = BitUtil.changedFlags(1);
                CrewUi.crewLineRow(crewLine, composer5, changed5);
                return Unit.INSTANCE;
            case 9:
                final l54 intState = (l54) this.payload;
                ((Integer) first).intValue();
                intState.i((Integer) second);
                return Unit.INSTANCE;
            case 10:
                final as5 item = (as5) this.payload;
                final Composer composer7 = (Composer) first;
                ((Integer) second).getClass();
                // This is the only composer branch that returns something other than Unit.INSTANCE: the
                // item's label string.
                composer7.startReplaceGroup(666084174);
                final String label = item.b;
                composer7.endReplaceGroup();
                return label;
            case 11:
                final EffectHolder effectHolder = (EffectHolder) this.payload;
                final Composer composer8 = (Composer) first;
                ((Integer) second).getClass();
                final int changed7 = BitUtil.changedFlags(1);
                effectHolder.render(changed7, composer8);
                return Unit.INSTANCE;
            case 12:
                final DiffLine diffLine = (DiffLine) this.payload;
                final Composer composer9 = (Composer) first;
                ((Integer) second).getClass();
                final int changed8 = BitUtil.changedFlags(1);
                DiffViewKt.LineText(diffLine, composer9, changed8);
                return Unit.INSTANCE;
            case 15:
                final ApprovalRequest approvalRequest = (ApprovalRequest) this.payload;
                final Approval approval = (Approval) first;
                final Workspace ws = (Workspace) second;
                approval.getClass();
                ws.getClass();
                // True when a request rebuilt from the stored host, source and target plus the
                // given approval and workspace yields the same key as the stored request. Fields
                // outside the key do not affect the result.
                return ApprovalRequest.keyOf(InboxUi.requestFor(approvalRequest.host, approvalRequest.source,
                        approvalRequest.target, approval, ws)).equals(ApprovalRequest.keyOf(approvalRequest));
            case 17:
                final LimitWindow limitWindow = (LimitWindow) this.payload;
                final Composer composer14 = (Composer) first;
                ((Integer) second).getClass();
                final int changed12 = BitUtil.changedFlags(1);
                ProtocolUiKt.limitWindowRow(limitWindow, composer14, changed12);
                return Unit.INSTANCE;
            case 18:
                final lt4 lineState = (lt4) this.payload;
                final Composer composer15 = (Composer) first;
                ((Integer) second).getClass();
                final int changed13 = BitUtil.changedFlags(1);
                LineCards.card(lineState, composer15, changed13);
                return Unit.INSTANCE;
            case 19:
                final LineRun lineRun = (LineRun) this.payload;
                final Composer composer16 = (Composer) first;
                ((Integer) second).getClass();
                final int changed14 = BitUtil.changedFlags(1);
                LineCards.runCard(lineRun, composer16, changed14);
                return Unit.INSTANCE;
            case 21:
                final ProgressListener progressListener = (ProgressListener) this.payload;
                final sa4 pointerEvent = (sa4) first;
                // The pointer event in first is not read; only field a of the second argument
                // reaches onResume.
                progressListener.onResume(((OffsetBox) second).a);
                return Unit.INSTANCE;
            case 22:
                final ComposeContentView composeContentView = (ComposeContentView) this.payload;
                final Composer composer18 = (Composer) first;
                ((Integer) second).getClass();
                final int changed16 = BitUtil.changedFlags(1);
                composeContentView.renderContent(changed16, composer18);
                return Unit.INSTANCE;
            case 23:
                final d65 sheetValue = d65.Hidden;
                final d65 sheetValue2 = d65.Expanded;
                final d65 sheetValue3 = d65.PartiallyExpanded;
                final SheetConfig sheetConfig = (SheetConfig) this.payload;
                final SheetLayout sheetLayout = (SheetLayout) first;
                final Measures measures = (Measures) second;
                ValuePair result;
                // Anchors are offsets within fullHeight. Hidden sits at fullHeight and
                // PartiallyExpanded at half of it. Expanded sits at fullHeight minus the low 32
                // bits of packedSize, floored at 0. With fullHeight 1000 and a size of 700 the
                // anchors are 1000, 500 and 300. With a size of 400 there is no partial anchor and
                // Expanded is 600. With a size of 1200 Expanded is 0.
                final float fullHeight = Measures.maxHeight(measures.packed);
                // Insertion order is kept, with Hidden first. Hidden is always anchored, so every
                // fallback below finds an entry.
                final LinkedHashMap map = new LinkedHashMap<d65, Float>();
                map.put((Object) sheetValue, fullHeight);
                // The partial anchor needs a size strictly above half of fullHeight and
                // skipPartial off; a size of exactly 500 out of 1000 gets none.
                if ((float) (int) (sheetLayout.packedSize & 4294967295L) > fullHeight / 2.0f
                        && !sheetConfig.skipPartial) {
                    map.put((Object) sheetValue3, fullHeight / 2.0f);
                }
                // A zero size gives no Expanded anchor, which leaves Hidden as the only fallback.
                if ((int) (sheetLayout.packedSize & 4294967295L) != 0) {
                    map.put((Object) sheetValue2,
                            Math.max(0.0f, fullHeight - (int) (sheetLayout.packedSize & 4294967295L)));
                }
                final Anchors anchors = new Anchors(map);
                // Ordinal 0 maps to Hidden. Ordinal 1 maps to Expanded if it is anchored, else
                // Hidden. Ordinal 2 maps to PartiallyExpanded, else Expanded, else Hidden. Any
                // other ordinal is treated as unreachable.
                switch (((d65) ((DerivedStateImpl) sheetConfig.anchoredState.currentValue).getValue()).ordinal()) {
                    case 0:
                        result = new ValuePair(anchors, sheetValue);
                        break;
                    case 1:
                        final LinkedHashMap linkedHashMap = map;
                        result = new ValuePair(anchors,
                                ((Map) linkedHashMap).containsKey(sheetValue2) ? sheetValue2 : sheetValue);
                        break;
                    case 2:
                        final LinkedHashMap linkedHashMap2 = map;
                        d65 sheetValue4;
                        if (!((Map) map).containsKey(sheetValue3)) {
                            if (((Map) linkedHashMap2).containsKey(sheetValue2)) {
                                sheetValue4 = sheetValue2;
                            } else {
                                sheetValue4 = sheetValue;
                            }
                        } else {
                            sheetValue4 = sheetValue3;
                        }
                        result = new ValuePair(anchors, sheetValue4);
                        break;
                    default:
                        ErrorUtils.unreachable();
                        return null;
                }
                return result;
            case 24:
                final SelectionPolicy selectionPolicy = (SelectionPolicy) this.payload;
                final ValueBox valueBox = (ValueBox) first;
                ((Boolean) second).getClass();
                // Both orders cover the whole text; fromEnd only swaps the ends. Empty text gives
                // (0, 0) either way. The Boolean argument is only null-checked.
                return selectionPolicy.fromEnd
                        ? valueBox.select(valueBox.state.value.annotated.text.length(), 0)
                        : valueBox.select(0, valueBox.state.value.annotated.text.length());
            case 25:
                final StateMap stateMap = (StateMap) this.payload;
                final Set set = (Set) first;
                final ReadContext readContext = (ReadContext) second;
                final JobHandle jobHandle = new JobHandle();
                // The table walk and the pending callbacks both run while stateMap.lock is held.
                synchronized (stateMap.lock) {
                    final cn3 observed = stateMap.observed;
                    final CaptureLambda capture = new CaptureLambda(set, stateMap, jobHandle, (byte) 23);
                    t46.g(1, capture);
                    final Object[] elements = observed.b;
                    // Each long in metadata packs eight one-byte slot markers. A byte below 0x80
                    // (high bit clear) marks a filled slot, whose element is at elements[group * 8
                    // + slot].
                    final long[] metadata = observed.a;
                    // The final metadata word is never walked as a group.
                    final int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // groups of eight slots without any full slot are skipped
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Every group before lastGroup yields 8 slots and lastGroup yields
                                // 7, because ~(group - lastGroup) >>> 31 is 0 for a negative
                                // difference and 1 for zero. With metadata length 3, groups 0 and
                                // 1 cover 8 + 7 = 15 slots.
                                final int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((0xffL & word) < 128L) {
                                        capture.invoke(elements[(group << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                // Only the last group has fewer than 8 slots, so this break ends
                                // the walk right after it.
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Collected callbacks run only after the walk has finished, in list order. A
                    // null list means none were collected.
                    final List pending = (List) jobHandle.value;
                    if (pending != null) {
                        final int size = pending.size();
                        for (int index = 0; index < size; index++) {
                            ((SuspendCallback2) pending.get(index)).transform(Unit.INSTANCE);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 26:
                final DemoBubble demoBubble = (DemoBubble) this.payload;
                final Composer composer19 = (Composer) first;
                ((Integer) second).getClass();
                final int changed17 = BitUtil.changedFlags(1);
                ScreenComposables.ProjectCard(demoBubble, composer19, changed17);
                return Unit.INSTANCE;
            case 27:
                final AgentChatState agentChatState = (AgentChatState) this.payload;
                final Composer composer20 = (Composer) first;
                ((Integer) second).getClass();
                final int changed18 = BitUtil.changedFlags(1);
                CardRenderer.agentChatCard(agentChatState, composer20, changed18);
                return Unit.INSTANCE;
            case 28:
                final ReplyAction replyAction = (ReplyAction) this.payload;
                final Approval approval2 = (Approval) first;
                final Workspace ws2 = (Workspace) second;
                approval2.getClass();
                ws2.getClass();
                final String name = ws2.getName();
                Object match = null;
                final Iterator<Agent> iterator = ws2.getAgents().iterator();
                while (iterator.hasNext()) {
                    final Object next = iterator.next();
                    // The first agent whose id equals the approval's agent id wins; later
                    // duplicates are ignored.
                    if (ObjectUtils.areEqual(((Agent) next).getId(), approval2.getAgentId())) {
                        match = next;
                        break;
                    }
                }
                final Agent agent = (Agent) match;
                String displayName;
                // A missing agent and a null display name both fall back to "Agent".
                if (agent == null || (displayName = agent.getDisplayName()) == null) {
                    displayName = "Agent";
                }
                return ObjectUtils.areEqual(ComposeUtils.summarize(approval2, name, displayName, null).id,
                        ((DecideEvent) replyAction).shown);
            default:
                final LaunchTarget launchTarget = (LaunchTarget) this.payload;
                final Composer composer21 = (Composer) first;
                final int changed19 = (Integer) second;
                if (((changed19 & 3) == 2) ^ true || !composer21.getSkipping()) {
                    ProjectsScreensKt.badge(launchTarget.name, 36.0f, 11.0f, composer21, 432, 0);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
