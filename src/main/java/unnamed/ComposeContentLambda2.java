/*
 * Runs one of several composable bodies chosen by the id byte, using three captured Object fields
 * as its inputs. invoke receives the Composer as its first argument and the changed-flags int as
 * its second. Each branch casts the fields to the types it expects and returns Unit. Most branches
 * pass their fields straight to another composable, while branches 17, 27 and 28 emit UI
 * themselves and skip to the group end when Compose reports unchanged inputs. Each constructor
 * fixes which argument lands in which field, so a branch reads its values correctly only when it
 * was built by the matching constructor.
 */
package unnamed;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import com.privinix.mobile.protocol.ConversationItem;
import com.privinix.mobile.protocol.LineRun;
import com.privinix.mobile.protocol.PlanLimits;
import com.privinix.mobile.protocol.ProgramStatus;
import com.privinix.mobile.protocol.QueuedPrompt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ComposeContentLambda2 implements BinaryFunction {
    /**
     * Selects the branch in invoke; an id with no case makes invoke throw an IllegalStateException
     * that names the id.
     */
    public final byte id;
    /**
     * Holds the first or second constructor argument, depending on the constructor; branch 28
     * reads it as the workspace string and branch 17 as the MutableState holding the selected
     * list.
     */
    public final Object project;
    /**
     * Branch 17 reads this as the list of project strings to offer, and branch 27 as the list
     * joined into its warning text.
     */
    public final Object adapter;
    /**
     * Takes the second argument in the ArrayList constructor and the third in every other
     * constructor; its type depends on the branch, for example a LaunchPlan in 27 or a
     * ProgramGroup in 28.
     */
    public final Object couponCode;

    // The id picks which captured composable body or callback this instance runs.
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.id) {
            case 13:
                MachineGroup machineGroup = (MachineGroup) this.project;
                ArrayList arrayList3 = (ArrayList) this.adapter;
                StatusFilter statusFilter = (StatusFilter) this.couponCode;
                ((Number) second).intValue();
                // Passes the three captured values and the current Composer to StatusSection, with
                // flags from BitUtil.updateChangedFlags(1) rather than from second.
                AgentStatusKt.StatusSection(machineGroup, arrayList3, statusFilter, (Composer) first, BitUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                String str4 = (String) this.project;
                Modifier composeModifier4 = (Modifier) this.adapter;
                Function0 function07 = (Function0) this.couponCode;
                ((Number) second).intValue();
                AgentStatusKt.StartAgentButton(str4, composeModifier4, function07, (Composer) first, BitUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                AgentCard2 agentCard2 = (AgentCard2) this.adapter;
                Modifier composeModifier5 = (Modifier) this.project;
                Function0 function08 = (Function0) this.couponCode;
                ((Number) second).intValue();
                // adapter comes first here because the four-argument Object constructor stores its
                // first argument in adapter and its second in project.
                AgentStatusKt.AgentItem(agentCard2, composeModifier5, function08, (Composer) first, BitUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                RuleScreenState ruleScreenState = (RuleScreenState) this.adapter;
                ApprovalRowState approvalRowState = (ApprovalRowState) this.project;
                Modifier composeModifier6 = (Modifier) this.couponCode;
                ((Number) second).intValue();
                RuleScreens.e(ruleScreenState, approvalRowState, composeModifier6, (Composer) first, BitUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                // These four setters are applied in the same order to each layout node this branch
                // emits: measure policy, composition locals, compound hash, then modifier.
                Function2 setModifier = ColorKeys.s0;
                Function2 setCompositeHash = ColorKeys.v0;
                Function2 setLocalMap = ColorKeys.t0;
                Function2 setMeasurePolicy = ColorKeys.u0;
                List list3 = (List) this.adapter;
                MutableState mutableState6 = (MutableState) this.project;
                Function1 callback3 = (Function1) this.couponCode;
                Arrangement.Horizontal arrangement = CountOverflow.e;
                Alignment.Vertical verticalAlignment = ColorKeys.i0;
                Composer composer5 = (Composer) first;
                int intValue6 = ((Number) second).intValue();
                // When the low two bits equal 2 and the composer is skipping, the inputs are
                // unchanged and the whole column is skipped; any other value rebuilds it.
                if ((intValue6 & 3) != 2 || !composer5.getSkipping()) {
                    MeasurePolicy columnPolicy = ColumnLayout.a(CountOverflow.f, ColorKeys.k0, composer5, 0);
                    int hashCode2 = Long.hashCode(composer5.getCompoundKeyHash());
                    CompositionLocalMap localMap2 = composer5.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ModifierSizing.materialize(composer5, ModifierCompanion.X);
                    NodeCompanions.i.getClass();
                    // The existing node is reused on recomposition, and a new node is created only
                    // while inserting; the last endNode in this branch closes this column.
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(ComposeFunctions.P0);
                    } else {
                        composer5.useNode();
                    }
                    ComposerSetters.R(setMeasurePolicy, composer5, columnPolicy);
                    ComposerSetters.R(setLocalMap, composer5, localMap2);
                    BuilderHelpers.x(hashCode2, composer5, setCompositeHash, composer5);
                    ComposerSetters.R(setModifier, composer5, materialized2);
                    Modifier fillWidth = LayoutModifiers.c(ModifierCompanion.X, 1.0f);
                    // The ToggleAction is built only when the slot holds ComposerEmpty.a, which
                    // happens on the first composition; later recompositions reuse it, so the
                    // click handler keeps its identity.
                    Object remembered4 = composer5.rememberedValue();
                    if (remembered4 == ComposerEmpty.a) {
                        remembered4 = new ToggleAction(mutableState6, (byte) 24);
                        composer5.updateRememberedValue(remembered4);
                    }
                    Modifier anyRowModifier = bg3.v0(of.n(fillWidth, false, null, null, (Function0) remembered4, 15), 0.0f, 8.0f, 1);
                    MeasurePolicy rowPolicy = BoxMeasurePolicies.a(arrangement, verticalAlignment, composer5, 48);
                    int hashCode3 = Long.hashCode(composer5.getCompoundKeyHash());
                    CompositionLocalMap localMap3 = composer5.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ModifierSizing.materialize(composer5, anyRowModifier);
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(ComposeFunctions.P0);
                    } else {
                        composer5.useNode();
                    }
                    ComposerSetters.R(setMeasurePolicy, composer5, rowPolicy);
                    ComposerSetters.R(setLocalMap, composer5, localMap3);
                    BuilderHelpers.x(hashCode3, composer5, setCompositeHash, composer5);
                    ComposerSetters.R(setModifier, composer5, materialized3);
                    // Reading mutableState6 here ties this composable to the selection, so a
                    // change to the list recomposes it; the Any checkbox is checked exactly when
                    // the selection is empty.
                    boolean empty = ((List) mutableState6.getValue()).isEmpty();
                    Object remembered5 = composer5.rememberedValue();
                    if (remembered5 == ComposerEmpty.a) {
                        remembered5 = new StateSetter2(mutableState6, (byte) 4);
                        composer5.updateRememberedValue(remembered5);
                    }
                    ButtonParts.checkbox(empty, (Function1) remembered5, null, false, composer5, 48, 12);
                    ep2.d(composer5, LayoutModifiers.m(ModifierCompanion.X, 12.0f));
                    TextKt.b("Any", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 262142);
                    // Closes the Any row before the per-project rows begin.
                    composer5.endNode();
                    List list4 = list3;
                    // The empty and non-empty cases open replace groups with different keys, so
                    // the slot table stays aligned when the list switches between the two; only
                    // the empty case adds the message, styled from the theme read through
                    // ThemeLocals.c.
                    if (list4.isEmpty()) {
                        composer5.startReplaceGroup(1684240594);
                        TextKt.b("No projects found on your computers yet.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTheme) composer5.consume(ThemeLocals.c)).c.f, composer5, 6, 0, 131070);
                    } else {
                        composer5.startReplaceGroup(671921017);
                    }
                    composer5.endReplaceGroup();
                    composer5.startReplaceGroup(1684244076);
                    Iterator iterator = list4.iterator();
                    while (iterator.hasNext()) {
                        String str5 = (String) iterator.next();
                        Modifier rowWidth = LayoutModifiers.c(ModifierCompanion.X, 1.0f);
                        // changed(str5) rebuilds the click handler when this position now shows a
                        // different project, for example after the list is reordered, so the
                        // handler never acts on the string of a previous row.
                        boolean changed3 = composer5.changed(str5);
                        Object remembered6 = composer5.rememberedValue();
                        if (changed3 || remembered6 == ComposerEmpty.a) {
                            Object agentSelector = new AgentSelector(str5, mutableState6, (byte) 0);
                            composer5.updateRememberedValue(agentSelector);
                            remembered6 = agentSelector;
                        }
                        Modifier rowModifier = bg3.v0(of.n(rowWidth, false, null, null, (Function0) remembered6, 15), 0.0f, 8.0f, 1);
                        MeasurePolicy rowPolicy2 = BoxMeasurePolicies.a(arrangement, verticalAlignment, composer5, 48);
                        int hashCode4 = Long.hashCode(composer5.getCompoundKeyHash());
                        CompositionLocalMap localMap4 = composer5.getCurrentCompositionLocalMap();
                        Modifier materialized4 = ModifierSizing.materialize(composer5, rowModifier);
                        NodeCompanions.i.getClass();
                        composer5.startReusableNode();
                        if (composer5.getInserting()) {
                            composer5.createNode(ComposeFunctions.P0);
                        } else {
                            composer5.useNode();
                        }
                        ComposerSetters.R(setMeasurePolicy, composer5, rowPolicy2);
                        ComposerSetters.R(setLocalMap, composer5, localMap4);
                        BuilderHelpers.x(hashCode4, composer5, setCompositeHash, composer5);
                        ComposerSetters.R(setModifier, composer5, materialized4);
                        // The checkbox is checked when the selection contains this exact string,
                        // so duplicate strings in list3 give rows that share one checked state.
                        boolean contains = ((List) mutableState6.getValue()).contains(str5);
                        boolean changed4 = composer5.changed(str5);
                        Object remembered7 = composer5.rememberedValue();
                        if (changed4 || remembered7 == ComposerEmpty.a) {
                            Object ruleEditor = new RuleEditor(str5, mutableState6, (byte) 29);
                            composer5.updateRememberedValue(ruleEditor);
                            remembered7 = ruleEditor;
                        }
                        ButtonParts.checkbox(contains, (Function1) remembered7, null, false, composer5, 0, 12);
                        ep2.d(composer5, LayoutModifiers.m(ModifierCompanion.X, 12.0f));
                        // The visible label is whatever callback3 maps the project string to,
                        // while selection and remembering use the raw string.
                        TextKt.b((String) callback3.invoke(str5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                        composer5.endNode();
                    }
                    composer5.endReplaceGroup();
                    // Closes the column opened before the Any row.
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                String str6 = (String) this.project;
                String str7 = (String) this.adapter;
                Function0 function014 = (Function0) this.couponCode;
                ((Number) second).intValue();
                RuleScreens.c(str6, str7, function014, (Composer) first, BitUtil.updateChangedFlags(391));
                return Unit.INSTANCE;
            case 28:
                String str14 = (String) this.project;
                String str15 = (String) this.adapter;
                ProgramGroup programGroup = (ProgramGroup) this.couponCode;
                Composer composer10 = (Composer) first;
                int intValue11 = ((Number) second).intValue();
                if ((intValue11 & 3) != 2 || !composer10.getSkipping()) {
                    // Workspace and terminal titles are passed through PrivinixUiHelpers.n with 80.
                    IconsKt.ProgramInfoText(PrivinixUiHelpers.n(80, str14), "Workspace", false, composer10, 48, 4);
                    // The Host row appears only when a host string is present; separate group keys
                    // for the null and non-null cases keep slots aligned when it appears or
                    // disappears.
                    if (str15 == null) {
                        composer10.startReplaceGroup(1603948170);
                    } else {
                        composer10.startReplaceGroup(1603948171);
                        IconsKt.ProgramInfoText(str15, "Host", false, composer10, 48, 4);
                    }
                    composer10.endReplaceGroup();
                    // The title comes from the first record only, so records must not be empty,
                    // because Kotlin's first throws NoSuchElementException on an empty list; a
                    // blank result falls back to Shell.
                    String title = PrivinixUiHelpers.n(80, ((ProgramStatus) kotlin.collections.CollectionsKt.first(programGroup.records)).getTerminalTitle());
                    if (kotlin.text.StringsKt.isBlank(title)) {
                        title = "Shell";
                    }
                    List list5 = programGroup.records;
                    // The terminal counts as open while any of its programs is live.
                    String terminalLabel = "Terminal · closed";
                    if (!list5.isEmpty()) {
                        // Example: live flags false, true stop at the second record and give
                        // Terminal, while flags that are all false keep the closed label.
                        Iterator recordIterator = list5.iterator();
                        while (recordIterator.hasNext()) {
                            if (((ProgramStatus) recordIterator.next()).getLive()) {
                                terminalLabel = "Terminal";
                                break;
                            }
                        }
                    }
                    // Only this terminal row passes true as the third argument, while the
                    // Workspace and Host rows pass false.
                    IconsKt.ProgramInfoText(title, terminalLabel, true, composer10, 384, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                NewAgentData newAgentData = (NewAgentData) this.project;
                LaunchPlan launchPlan = (LaunchPlan) this.couponCode;
                ArrayList arrayList4 = (ArrayList) this.adapter;
                Composer composer9 = (Composer) first;
                int intValue10 = ((Number) second).intValue();
                if ((intValue10 & 3) != 2 || !composer9.getSkipping()) {
                    // The label depends on the plan's kind, and a blank projectPath is shown as ~.
                    String agentLabel = newAgentData.agentLabel(launchPlan.kind);
                    String str12 = launchPlan.projectPath;
                    if (kotlin.text.StringsKt.isBlank(str12)) {
                        str12 = "~";
                    }
                    String str13 = launchPlan.hostName;
                    String agentList = CollectionFunctions.joinToString(arrayList4, null, null, null, null, 63);
                    // Example: label A, a blank path and host h give the text A will run commands
                    // and edit files in ~ on h without asking first, followed by the joined
                    // arrayList4 in parentheses.
                    TextKt.b(agentLabel + " will run commands and edit files in " + str12 + " on " + str13 + " without asking first (" + agentList + ").", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The other branches wait in ComposeContentLambda2.2.java (out of the build) for their names.
            default:
                // Any id without a case fails here, and the message carries the id so the
                // construction site can be traced.
                throw new IllegalStateException("ComposeContentLambda2 id " + this.id);
        }
    }


    /**
     * Builds branch 28 directly, storing the workspace string in project, the optional host string
     * in adapter and the ProgramGroup in couponCode.
     */
    public ComposeContentLambda2(String str, String str2, ProgramGroup programGroup) {
        this.id = (byte) 28;
        this.project = str;
        this.adapter = str2;
        this.couponCode = programGroup;
    }

    /**
     * Stores first in adapter and second in project, the reverse of the ArrayList and six-argument
     * constructors; branches 15, 16 and 17 read their fields in this order.
     */
    public ComposeContentLambda2(Object first, Object second, Object third, byte b) {
        this.id = b;
        this.adapter = first;
        this.project = second;
        this.couponCode = third;
    }

    /**
     * Uses the same field mapping as the four-argument Object constructor; the int is not stored.
     */
    public ComposeContentLambda2(Object first, Object second, Object third, int i, byte b) {
        this.id = b;
        this.adapter = first;
        this.project = second;
        this.couponCode = third;
    }

    /**
     * Fits branches 13 and 27, which read the list from adapter and the other two values from
     * project and couponCode.
     */
    public ComposeContentLambda2(Object first, Object second, ArrayList arrayList, byte b) {
        this.id = b;
        this.project = first;
        this.couponCode = second;
        this.adapter = arrayList;
    }

    /**
     * Stores the three objects in the order project, adapter, couponCode, which is the order
     * branches 14 and 18 read them; the int and boolean are not kept.
     */
    public ComposeContentLambda2(byte b, int i, Object first, Object second, Object third, boolean z) {
        this.id = b;
        this.project = first;
        this.adapter = second;
        this.couponCode = third;
    }
}
