/*
 * Renders the body of an agent card inside a Compose column: an avatar, the workspace name, an
 * optional agent summary and task title, a stop button, usage and plan-limit panels, and then
 * workspace, changes and terminal-activity sections. All inputs are captured by the constructor
 * and read on each invoke. Each invoke emits a scrollable outer column node that holds a header
 * column and every later panel. Each optional part opens a replace group with its own key whether
 * it draws or not, so the composer can match branches across recompositions. The stop button and
 * the changes section share the coroutine scope, the holder and the select callback.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.AgentUsage;
import com.privinix.mobile.protocol.Changes;
import com.privinix.mobile.protocol.ExecutionState;
import com.privinix.mobile.protocol.PlanLimits;
import com.privinix.mobile.protocol.Task;
import com.privinix.mobile.protocol.TestSummary;
import com.privinix.mobile.protocol.Workspace;

import java.util.List;

/**
 * Content lambda that takes the ColumnScope, the Composer and an Integer of change flags, and
 * always returns Unit.
 */
public final class AgentCard implements Function3 {
    public final boolean $selected;
    public final Agent $agent;
    public final ArcColors $nb;
    public final CoroutineScope agentState;
    public final ScopeHolder journey;
    public final Function0 $onSelect;
    public final Function0 $onStop;
    public final Workspace workspace;
    public final List $activity;
    /**
     * Loaded usage state. Its value is read as an AgentUsage and may be null, and together with
     * the loaded flag it decides whether the usage bar is drawn.
     */
    public final MutableState $usage$delegate;
    /**
     * Boolean state telling whether usage loading has finished. While it is false, the usage bar
     * is drawn even when there is no usage yet.
     */
    public final MutableState $usageLoaded$delegate;
    public final String $repoPath;
    public final Function0 $onOpenFile;
    public final Function0 $onOpenTest;
    public final boolean $showAll;
    public final Function1 $onPromptClick;

    /**
     * Stores every argument as is, and nothing is read until invoke, so each composition sees
     * whatever the two states hold at that moment.
     */
    public AgentCard(boolean selected, Agent agent, ArcColors arcColors, CoroutineScope stateProvider2, ScopeHolder scopeHolder, Function0 onSelect, Function0 onStop, Workspace workspace, List activity, MutableState usage, MutableState usageLoaded, String repoPath, Function0 onOpenFile, Function0 onOpenTest, boolean showAll, Function1 onPromptClick) {
        this.$selected = selected;
        this.$agent = agent;
        this.$nb = arcColors;
        this.agentState = stateProvider2;
        this.journey = scopeHolder;
        this.$onSelect = onSelect;
        this.$onStop = onStop;
        this.workspace = workspace;
        this.$activity = activity;
        this.$usage$delegate = usage;
        this.$usageLoaded$delegate = usageLoaded;
        this.$repoPath = repoPath;
        this.$onOpenFile = onOpenFile;
        this.$onOpenTest = onOpenTest;
        this.$showAll = showAll;
        this.$onPromptClick = onPromptClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        scope.getClass();
        // Draws unless the flag bits under mask 0x11 equal 16 and the composer allows skipping.
        // For example, flags 16 give 16, and when skipping is allowed the previous output is kept
        // through skipToGroupEnd, while flags 17 give 17 and always redraw.
        if ((flags & 0x11) != 16 || !composer.getSkipping()) {
            Modifier base = EmptyModifier.INSTANCE;
            // The outer column fills the width, scrolls vertically with a scroll state remembered
            // in this composition, and gets 24 of padding from paddingMasked. The same
            // EmptyModifier base seeds every modifier below.
            Modifier columnModifier = UiHelpers.paddingMasked(LayoutDefaults.align(ModifierUtils.verticalScroll(SizeModifiers.fillMaxWidth(base, 1.0F), ModifierUtils.rememberScrollState(composer), false, true), LayoutDefaults.contentAlignment), 0.0F, 0.0F, 0.0F, 24.0F, 7);
            Arrangement arrangement = LayoutDefaults.verticalArrangement;
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(arrangement, UiKeys.centerAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, columnModifier);
            UiNode.companion.getClass();
            // Emits the outer layout node. A new node is created when the composer is inserting
            // and the existing one is reused otherwise, and in both cases the measure policy,
            // composition locals, compound key hash and modifier are applied before children are
            // added. This node stays open until the final endNode.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = UiNodeFactory.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiKeys.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setCompositionContext = UiKeys.setCompositionContext;
            Updater.set(setCompositionContext, composer, localMap);
            Integer compoundHash = hashCode;
            Function2 setCompoundHash = UiKeys.setCompoundHash;
            Updater.set(setCompoundHash, composer, compoundHash);
            Updater.updateCompoundHash(composer);
            Function2 setModifier = UiKeys.setModifier;
            Updater.set(setModifier, composer, materialized);
            Modifier headerModifier = UiHelpers.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 24.0F, 0.0F, 2);
            MeasurePolicy headerPolicy = ColumnLayout.measurePolicy(arrangement, UiKeys.startAlignment, composer, 48);
            int headerHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifiers.materialize(composer, headerModifier);
            // The header column node follows the same create-or-reuse sequence and is closed by
            // endNodeWithSpacer further down.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, headerPolicy);
            Updater.set(setCompositionContext, composer, headerLocalMap);
            SharedCode.setCompoundHash(headerHash, composer, setCompoundHash, composer);
            Updater.set(setModifier, composer, headerMaterialized);
            Agent agent = this.$agent;
            AgentKind agentKindFromKind;
            // The avatar kind comes from the agent's kind string. With no agent, or when fromKind
            // yields null, no avatar is drawn and an empty group keeps the slot.
            if (agent != null) {
                CompanionObject kindCompanion = AgentKind.companion;
                String kind = agent.getKind();
                kindCompanion.getClass();
                agentKindFromKind = CompanionObject.fromKind(kind);
            } else {
                agentKindFromKind = null;
            }
            boolean selected = this.$selected;
            if (agentKindFromKind != null) {
                composer.startReplaceGroup(442117205);
                // A selected card shows the agent's live status from statusOf, while an unselected
                // one always shows Offline.
                AgentAvatar.content(agentKindFromKind, null, 104.0F, selected ? AgentStatuses.statusOf(agent) : AgentStatus.Offline, true, composer, 24960, 2);
            } else {
                composer.startReplaceGroup(820842945);
            }
            composer.endReplaceGroup();
            Spacers.spacer(composer, SizeModifiers.height(base, 14.0F));
            Workspace workspace = this.workspace;
            String name = workspace.getName();
            ProvidableCompositionLocal typographyLocal = AppTheme.localTypography;
            TextStyle nameStyle = TextStyleSpec.copy(((AppTypography) composer.consume(typographyLocal)).display, 0L, TextUnits.sp(26), null, null, null, 0L, 0L, null, null, 16777213);
            ArcColors colors = this.$nb;
            long nameColor = colors.nameColor;
            // The semantics lambda is created only on the first composition, when the slot still
            // holds the empty marker. The same instance is reused afterwards, so the semantics
            // modifier does not change between recompositions.
            Object nameSemantics = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (nameSemantics == empty) {
                nameSemantics = new SemanticsLambda((byte) 5);
                composer.updateRememberedValue(nameSemantics);
            }
            Texts.text(name, SemanticsModifiers.semantics(base, false, (Function1) nameSemantics), nameColor, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 130040);
            if (agent == null) {
                composer.startReplaceGroup(821107312);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(821107313);
                AnnotatedString summary = CardRenderer.agentSummary(agent, selected, composer);
                TextStyle summaryStyle = ((AppTypography) composer.consume(typographyLocal)).body;
                Texts.annotatedText(summary, null, colors.summaryColor, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, summaryStyle, composer, 0, 0, 261114);
                composer.endReplaceGroup();
            }
            Task task;
            String taskText;
            // The title is shown only when there is an agent with a task whose title is non-null
            // and not blank. Any missing link leaves taskText null, and only an empty group is
            // emitted.
            if (agent == null || (task = agent.getTask()) == null || (taskText = task.getTitle()) == null || Strings.isBlank(taskText)) {
                taskText = null;
            }
            if (taskText == null) {
                composer.startReplaceGroup(821286430);
                composer.endReplaceGroup();
            } else {
                CommonCode.startGroupWithSpacer(composer, 821286431, base, 4.0F, composer);
                TextStyle titleStyle = ((AppTypography) composer.consume(typographyLocal)).body;
                Texts.text(taskText, null, colors.titleColor, 0L, null, null, 0L, new TextAlignment(3), 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 24960, 109562);
                composer.endReplaceGroup();
            }
            // Closes the header column opened above, together with a 20 spacer before the panels.
            CommonCode.endNodeWithSpacer(composer, true, base, 20.0F, composer);
            CoroutineScope agentState = this.agentState;
            ScopeHolder journey = this.journey;
            Function0 onSelect = this.$onSelect;
            ExecutionState execution;
            // The stop button appears only for a selected agent whose execution state exists and
            // reports active. An idle or unselected agent gets an empty group.
            if (selected && agent != null && (execution = agent.getExecution()) != null && execution.isActive()) {
                composer.startReplaceGroup(397257736);
                Modifier buttonFrame = ComposedModifiers.border(Backgrounds.background(ModifierUtils.clip(SizeModifiers.fillMaxWidth(UiHelpers.paddingSymmetric(base, 14.0F, 0.0F, 2), 1.0F), Shapes.rounded(18.0F)), colors.backgroundColor, UiHelpers.rectangleShape), 1.0F, colors.borderColor, Shapes.rounded(18.0F));
                Role role = new Role(0);
                // The click handler is rebuilt when the scope instance, the holder, onSelect or
                // onStop has changed, or when nothing is cached yet. Otherwise the remembered
                // StopAgentClick is reused, so the clickable modifier stays stable.
                boolean changed = composer.changedInstance(agentState) | composer.changed(journey) | composer.changed(onSelect);
                Function0 onStop = this.$onStop;
                boolean invalid = changed | composer.changed(onStop);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    StopAgentClick stopClick = new StopAgentClick(onStop, agentState, journey, onSelect, (byte) 0);
                    composer.updateRememberedValue(stopClick);
                    onClick = stopClick;
                }
                Modifier buttonModifier = UiHelpers.paddingSymmetric(Clickables.clickable(buttonFrame, false, null, role, (Function0) onClick, 11), 0.0F, 14.0F, 1);
                MeasurePolicy rowPolicy = RowLayout.measurePolicy(LayoutDefaults.horizontalArrangement, UiKeys.rowCenterAlignment, composer, 54);
                int rowHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifiers.materialize(composer, buttonModifier);
                // A row node inside the bordered, rounded frame holds the stop icon, an 8 spacer
                // and the label, and the endNode right after the label closes it.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, rowPolicy);
                Updater.set(setCompositionContext, composer, rowLocalMap);
                SharedCode.setCompoundHash(rowHash, composer, setCompoundHash, composer);
                Updater.set(setModifier, composer, rowMaterialized);
                ImageVector stopIcon = AppIcons.stop;
                long stopColor = colors.stopColor;
                IconView.icon(stopIcon, null, SizeModifiers.size(base, 20.0F), stopColor, composer, 432, 0);
                Spacers.spacer(composer, SizeModifiers.width(base, 8.0F));
                TextStyle stopStyle = TextStyleSpec.copy(((AppTypography) composer.consume(typographyLocal)).body, 0L, 0L, FontWeights.MEDIUM, null, null, 0L, 0L, null, null, 16777211);
                Texts.text("Stop agent", null, colors.stopColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, stopStyle, composer, 6, 0, 131066);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(397979447);
                composer.endReplaceGroup();
            }
            Spacers.spacer(composer, SizeModifiers.height(base, 14.0F));
            if (agent != null) {
                State usage = this.$usage$delegate;
                // The usage bar is hidden only once loading has finished and the value is still
                // null. For example, usage null with loaded false still draws the bar with null,
                // and present usage draws it whatever the flag says. Both hidden cases, and the
                // no-agent case, use the same empty group key.
                if ((AgentUsage) usage.getValue() != null || !(Boolean) this.$usageLoaded$delegate.getValue()) {
                    composer.startReplaceGroup(398127410);
                    CardRenderer.usageBar((AgentUsage) usage.getValue(), UiHelpers.paddingSymmetric(base, 14.0F, 0.0F, 2), composer, 48);
                    Spacers.spacer(composer, SizeModifiers.height(base, 14.0F));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(398255223);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(398255223);
                composer.endReplaceGroup();
            }
            // Plan limits appear only when the agent has them, and the provider is taken from the
            // limits object and passed alongside it.
            PlanLimits limits = agent != null ? agent.getLimits() : null;
            if (limits == null) {
                composer.startReplaceGroup(398326646);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(398326647);
                LimitsView.planLimits(limits.getProvider(), limits, UiHelpers.paddingSymmetric(base, 14.0F, 0.0F, 2), composer, 3456);
                Spacers.spacer(composer, SizeModifiers.height(base, 14.0F));
                composer.endReplaceGroup();
            }
            // The workspace info section is always drawn, even without an agent. It receives the
            // PlatformService read from the composition local, $repoPath and the nullable agent.
            PlatformService service = (PlatformService) composer.consume(PlatformLocals.service);
            CardRenderer.section(UiHelpers.paddingSymmetric(base, 14.0F, 0.0F, 2), UiHelpers.composableLambda(301876361, new WorkspaceInfoContent(workspace, this.$repoPath, agent, service, (byte) 0), composer), composer, 54);
            Changes changes = workspace.getChanges();
            // A changes record with zero or fewer files is treated as absent. The section is
            // skipped only when changes are absent, tests are null and there are no previews. For
            // example, files 0 with tests null and empty previews gives an empty group, while
            // files 0 with a test summary still draws the section and passes null changes.
            if (changes == null || changes.getFiles() <= 0) {
                changes = null;
            }
            TestSummary testSummary = workspace.getTests();
            if (changes == null && testSummary == null && workspace.getPreviews().isEmpty()) {
                composer.startReplaceGroup(400845335);
                composer.endReplaceGroup();
            } else {
                CommonCode.startGroupWithSpacer(composer, 399575854, base, 14.0F, composer);
                // ChangesContent receives the same scope, holder and onSelect as the stop button,
                // plus the file and test callbacks.
                CardRenderer.section(UiHelpers.paddingSymmetric(base, 14.0F, 0.0F, 2), UiHelpers.composableLambda(-1263486628, new ChangesContent(changes, testSummary, workspace, agentState, journey, onSelect, this.$onOpenFile, this.$onOpenTest, colors), composer), composer, 54);
                composer.endReplaceGroup();
            }
            List activity = this.$activity;
            // The activity heading and section render only for a non-empty activity list. The
            // heading copies the label style at 12 sp with 1.5 sp letter spacing and semi-bold
            // weight, and its semantics lambda is remembered like the name's.
            if (!activity.isEmpty()) {
                CommonCode.startGroupWithSpacer(composer, 401007837, base, 14.0F, composer);
                TextStyle labelStyle = ((AppTypography) composer.consume(typographyLocal)).label;
                long headingSize = TextUnits.sp(12);
                long headingSpacing = TextUnits.sp(1.5d);
                TextStyle headingStyle = TextStyleSpec.copy(labelStyle, 0L, headingSize, FontWeights.SEMI_BOLD, null, null, headingSpacing, 0L, null, null, 16777081);
                long headingColor = colors.titleColor;
                Modifier headingModifier = UiHelpers.paddingMasked(base, 32.0F, 0.0F, 0.0F, 8.0F, 6);
                Object headingSemantics = composer.rememberedValue();
                if (headingSemantics == empty) {
                    headingSemantics = new SemanticsLambda((byte) 6);
                    composer.updateRememberedValue(headingSemantics);
                }
                Texts.text("TERMINAL ACTIVITY", SemanticsModifiers.semantics(headingModifier, false, (Function1) headingSemantics), headingColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 6, 0, 131064);
                // ActivityContent gets the list along with $showAll and $onPromptClick.
                CardRenderer.section(UiHelpers.paddingSymmetric(base, 14.0F, 0.0F, 2), UiHelpers.composableLambda(-815371043, new ActivityContent(activity, colors, this.$showAll, this.$onPromptClick), composer), composer, 54);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(401709367);
                composer.endReplaceGroup();
            }
            // Closes the outer column node opened at the start, after every node emitted in
            // between has already been closed.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
