/*
 * Draws the "You're connected" card for a found computer as a Compose lambda that takes a
 * ColumnScope, a Composer and an int of changed flags. Mode 0 draws the header and a rounded
 * surface. The surface's content is a new instance of this class in mode 1, so the card body comes
 * from the default branch of the same invoke, reading the same found model and colors. The body
 * shows the name, an online dot with a status line, then an optional projects section capped at
 * five rows and an optional agents section. Every layout node is opened with startReusableNode and
 * must be ended in reverse order. Replace groups with distinct keys keep the conditional sections
 * apart across recompositions.
 */
package unnamed;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import java.util.List;
import kotlin.Unit;

public final class ConnectionStatusContent implements Function3 {
    /**
     * 0 selects the header-and-surface branch; any other value selects the card-body branch.
     */
    public final byte mode;
    public final FoundModel found;
    public final GlassColors colors;

    public ConnectionStatusContent(FoundModel found, GlassColors colors, byte mode) {
        this.mode = mode;
        this.found = found;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.mode;
        Object unit = Unit.INSTANCE;
        GlassColors glassColors = this.colors;
        FoundModel found = this.found;
        // Base modifier from which every padding, alpha and sizing modifier below is built.
        Modifier arrangementKeys = ArrangementKeys.BASE;
        switch (b) {
            case 0: {
                ColumnScope card = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass() serves only as a null check on the scope, throwing
                // NullPointerException before anything is drawn.
                card.getClass();
                // The body runs unless the flags mark the input as unchanged and the composer may
                // skip. Otherwise the previous output of this group is kept through
                // skipToGroupEnd.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // The subtitle is joined from three pieces; a name of "desk" gives "Here's
                    // what we found on your desk.".
                    UiComponentsKt.header(6, 4, composer, null, "You're connected", BuilderHelpers.join3("Here's what we found on your ", found.name, "."));
                    // The surface fills the width after paddingXY with 14 and 0, has corners
                    // rounded by 28 and zero insets. The -7560510 key identifies its composable
                    // content lambda.
                    Surface2.surface(LayoutModifiers.fillWidth(ComposeHelpers.paddingXY(arrangementKeys, 14.0F, 0.0F, 2), 1.0F), ShapeDefaults.roundedShape(28.0F), new PaddingInsets(0.0F, 0.0F, 0.0F, 0.0F), null, ComposeHelpers.composableLambda(-7560510, new ConnectionStatusContent(found, glassColors, (byte) 1), composer), composer, 24966, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // These four setters are applied to every node this branch creates or reuses:
                // modifier, compound key hash, composition locals and measure policy.
                Function2 setModifier = ColorKeys.SET_MODIFIER;
                Function2 setCompositeKeyHash = ColorKeys.SET_KEY_HASH;
                Function2 setCompositionContext = ColorKeys.SET_LOCALS;
                Function2 setMeasurePolicy = ColorKeys.SET_POLICY;
                ColumnScope card2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // Start arrangement and vertical centring are shared by the outer row and by every
                // project and agent row.
                Arrangement.Horizontal origin = CountOverflow.horizontalStart;
                Alignment.Horizontal startAlignment = ColorKeys.START;
                Alignment.Vertical alignment = ColorKeys.CENTER_VERTICAL;
                card2.getClass();
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    // Outer row with 16 padding on all sides, children spaced 12 apart and centred
                    // vertically.
                    Modifier then = ComposeHelpers.paddingAll(arrangementKeys, 16.0F);
                    MeasurePolicy rowMeasurePolicy = BoxMeasurePolicies.rowPolicy(new WeightedSpacer(12.0F, true, new Logger2((byte) 28)), alignment, composer2, 54);
                    // The key hash, local map and materialized modifier are read before the node
                    // starts, because they describe the composition position the node will carry.
                    int keyHash = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierSizing.materialize(composer2, then);
                    Constants2.defaultDispatcher.getClass();
                    // After startReusableNode, a first composition (inserting) builds a new node
                    // from the factory, while a recomposition reuses the existing node. Either
                    // way, the setters below then bring it up to date.
                    composer2.startReusableNode();
                    boolean inserting = composer2.getInserting();
                    Function0 nodeFactory = NodeFactories.CONSTRUCTOR;
                    if (inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUpdater.set(setMeasurePolicy, composer2, rowMeasurePolicy);
                    ComposerUpdater.set(setCompositionContext, composer2, currentCompositionLocalMap);
                    BuilderHelpers.applyKeyHash(keyHash, composer2, setCompositeKeyHash, composer2);
                    ComposerUpdater.set(setModifier, composer2, materialized);
                    // Leading element of the outer row, placed before the text column.
                    ApprovalKt.gap(44, 6, composer2);
                    // Text column: children stacked from the top and aligned to the start, using
                    // the plain base modifier.
                    MeasurePolicy columnMeasurePolicy = ColumnLayout.a(CountOverflow.verticalTop, startAlignment, composer2, 0);
                    int keyHash2 = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ModifierSizing.materialize(composer2, arrangementKeys);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUpdater.set(setMeasurePolicy, composer2, columnMeasurePolicy);
                    ComposerUpdater.set(setCompositionContext, composer2, currentCompositionLocalMap2);
                    BuilderHelpers.applyKeyHash(keyHash2, composer2, setCompositeKeyHash, composer2);
                    ComposerUpdater.set(setModifier, composer2, materialized2);
                    String str = found.name;
                    boolean online = found.online;
                    ProvidableCompositionLocal themeLocal = UiLocals.theme;
                    // The title style comes from the theme read through the composition local,
                    // overridden to 17 sp; the name is drawn in ink.
                    TextStyle merge = nx5.a(((AppTheme) composer2.consume(themeLocal)).type.title, 0L, UnitForwarders.sp(17), null, null, null, 0L, 0L, null, null, 16777213);
                    long ink = glassColors.ink;
                    long teal = glassColors.teal;
                    TextKt.Text(str, null, ink, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, merge, composer2, 0, 0, 131066);
                    // Status row inside the column, with the dot and the status text spaced 6
                    // apart and centred vertically.
                    MeasurePolicy statusMeasurePolicy = BoxMeasurePolicies.rowPolicy(new WeightedSpacer(6.0F, true, new Logger2((byte) 28)), alignment, composer2, 54);
                    int keyHash3 = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap3 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ModifierSizing.materialize(composer2, arrangementKeys);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUpdater.set(setMeasurePolicy, composer2, statusMeasurePolicy);
                    ComposerUpdater.set(setCompositionContext, composer2, currentCompositionLocalMap3);
                    BuilderHelpers.applyKeyHash(keyHash3, composer2, setCompositeKeyHash, composer2);
                    ComposerUpdater.set(setModifier, composer2, materialized3);
                    // Status dot built from the base modifier with 7, clipped to the default
                    // shape, and filled teal when online or inkFaint otherwise.
                    BoxMeasurePolicies.a(ModifierSizing.background(GitPanelUtils.clipToShape(LayoutModifiers.padding(arrangementKeys, 7.0F), ShapeDefaults.defaultShape), online ? teal : glassColors.inkFaint, ComposeHelpers.backgroundShape), composer2, 0);
                    String status = online ? "Online" : "Connecting\u2026";
                    String bridgeVersion = found.bridgeVersion;
                    // the separator argument is unused; the call falls back to its default
                    String k0 = CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{status, bridgeVersion != null ? "bridge ".concat(bridgeVersion) : null}), "", null, null, null, 62);
                    TextStyle merge2 = nx5.a(((AppTheme) composer2.consume(themeLocal)).type.body, 0L, UnitForwarders.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
                    TextKt.Text(k0, null, glassColors.inkSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, merge2, composer2, 0, 0, 131066);
                    // Ends the status row, the text column and the outer row opened above. The
                    // project and agent sections below therefore sit after the outer row, not
                    // inside it.
                    GroupEnds.close(composer2, true, true, true);
                    List projects = found.projects;
                    // An empty list counts as absent, so both null and empty skip the projects
                    // section.
                    if (projects == null || projects.isEmpty()) {
                        projects = null;
                    }
                    if (projects == null) {
                        // Both branches open a replace group, with keys one apart, so the composer
                        // sees a different group when the section appears or disappears and does
                        // not reuse the wrong slots.
                        composer2.startReplaceGroup(-1895851136);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1895851135);
                        // A divider separates the projects section from the status block above it.
                        SectionDivider.show(0, composer2);
                        Modifier then4 = ComposeHelpers.paddingAll(arrangementKeys, 16.0F);
                        // Projects column: 16 padding, children spaced 10 apart and aligned to the
                        // start.
                        MeasurePolicy projectsMeasurePolicy = ColumnLayout.a(new WeightedSpacer(10.0F, true, new Logger2((byte) 28)), startAlignment, composer2, 6);
                        int keyHash4 = Long.hashCode(composer2.getCompoundKeyHash());
                        CompositionLocalMap currentCompositionLocalMap4 = composer2.getCurrentCompositionLocalMap();
                        Modifier materialized4 = ModifierSizing.materialize(composer2, then4);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposerUpdater.set(setMeasurePolicy, composer2, projectsMeasurePolicy);
                        ComposerUpdater.set(setCompositionContext, composer2, currentCompositionLocalMap4);
                        BuilderHelpers.applyKeyHash(keyHash4, composer2, setCompositeKeyHash, composer2);
                        ComposerUpdater.set(setModifier, composer2, materialized4);
                        // The count uses the full list, not the five rows shown. One project gives
                        // "1 project" and 7 give "7 projects".
                        UiComponentsKt.sectionTitle(0, 6, composer2, null, projects.size() == 1 ? "1 project" : BuilderHelpers.intWithSuffix(projects.size(), " projects"), null);
                        // The loop is wrapped in its own group, so the varying number of rows is
                        // tracked as one unit.
                        composer2.startReplaceGroup(1107910340);
                        // at most five projects are listed
                        for (Project project : (List<Project>) CollectionUtils.take(projects, 5)) {
                            // Each project row starts at the row's start and centres its children
                            // vertically.
                            MeasurePolicy rowMeasurePolicy2 = BoxMeasurePolicies.rowPolicy(origin, alignment, composer2, 48);
                            int keyHash5 = Long.hashCode(composer2.getCompoundKeyHash());
                            CompositionLocalMap currentCompositionLocalMap5 = composer2.getCurrentCompositionLocalMap();
                            Modifier materialized5 = ModifierSizing.materialize(composer2, arrangementKeys);
                            Constants2.defaultDispatcher.getClass();
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(nodeFactory);
                            } else {
                                composer2.useNode();
                            }
                            ComposerUpdater.set(setMeasurePolicy, composer2, rowMeasurePolicy2);
                            ComposerUpdater.set(setCompositionContext, composer2, currentCompositionLocalMap5);
                            BuilderHelpers.applyKeyHash(keyHash5, composer2, setCompositeKeyHash, composer2);
                            ComposerUpdater.set(setModifier, composer2, materialized5);
                            ImageVector cubeIcon = UiComponentsKt.CubeIcon;
                            long iconTint = glassColors.ink;
                            // Cube icon tinted with ink, placed before the project's name.
                            IconViews.Icon(cubeIcon, null, LayoutModifiers.padding(arrangementKeys, 18.0F), iconTint, composer2, 432, 0);
                            ep2.d(composer2, LayoutModifiers.paddingHorizontal(arrangementKeys, 10.0F));
                            String projectName = project.name;
                            ProvidableCompositionLocal projectThemeLocal = UiLocals.theme;
                            // The project name uses the body style at 16 sp in ink.
                            TextStyle projectStyle = nx5.a(((AppTheme) composer2.consume(projectThemeLocal)).type.body, 0L, UnitForwarders.sp(16), null, null, null, 0L, 0L, null, null, 16777213);
                            long projectColor = glassColors.ink;
                            TextKt.Text(projectName, LayoutModifiers.paddingHorizontal(arrangementKeys, 96.0F), projectColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, projectStyle, composer2, 48, 24960, 110584);
                            ep2.d(composer2, LayoutModifiers.paddingHorizontal(arrangementKeys, 10.0F));
                            String projectSubtitle = project.subtitle;
                            // The subtitle uses the caption style at 12 sp in inkSecondary, after
                            // the name in the same row.
                            TextStyle subtitleStyle = nx5.a(((AppTheme) composer2.consume(projectThemeLocal)).type.caption, 0L, UnitForwarders.sp(12), null, null, null, 0L, 0L, null, null, 16777213);
                            TextKt.Text(projectSubtitle, null, glassColors.inkSecondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer2, 0, 24960, 110586);
                            // Ends this project's row node, so each iteration opens and closes
                            // exactly one node.
                            composer2.endNode();
                        }
                        composer2.endReplaceGroup();
                        // Eight projects give five rows followed by "and 3 more". With five or
                        // fewer, a group with another key stays empty, so the slot structure stays
                        // distinct between the two cases.
                        if (projects.size() > 5) {
                            composer2.startReplaceGroup(-13798626);
                            String more = BuilderHelpers.wrapInt("and ", projects.size() - 5, " more");
                            // The overflow line uses the label style forced to normal weight, in
                            // inkSecondary.
                            TextStyle moreStyle = nx5.a(((AppTheme) composer2.consume(UiLocals.theme)).type.label, 0L, 0L, FontWeights.NORMAL_WEIGHT, null, null, 0L, 0L, null, null, 16777211);
                            TextKt.Text(more, null, glassColors.inkSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, moreStyle, composer2, 0, 0, 131066);
                        } else {
                            composer2.startReplaceGroup(-13680423);
                        }
                        // Ends the overflow group, then the projects column node, then the
                        // section's replace group, in reverse order of opening.
                        composer2.endReplaceGroup();
                        composer2.endNode();
                        composer2.endReplaceGroup();
                    }
                    List agents = found.agents;
                    Iterable agentItems;
                    // Same absent-or-empty rule as projects: a null or empty agent list skips the
                    // section.
                    if (agents != null && !agents.isEmpty()) {
                        agentItems = agents;
                    } else {
                        agentItems = null;
                    }
                    if (agentItems == null) {
                        composer2.startReplaceGroup(-1894629922);
                        composer2.endReplaceGroup();
                    } else {
                        // As with projects, the two branches use keys one apart so that showing or
                        // hiding the section keeps the groups distinct.
                        composer2.startReplaceGroup(-1894629921);
                        SectionDivider.show(0, composer2);
                        Modifier then5 = ComposeHelpers.paddingAll(arrangementKeys, 16.0F);
                        // Agents column with the same 16 padding, 10 spacing and start alignment
                        // as the projects column.
                        MeasurePolicy agentsMeasurePolicy = ColumnLayout.a(new WeightedSpacer(10.0F, true, new Logger2((byte) 28)), startAlignment, composer2, 6);
                        int keyHash6 = Long.hashCode(composer2.getCompoundKeyHash());
                        CompositionLocalMap currentCompositionLocalMap6 = composer2.getCurrentCompositionLocalMap();
                        Modifier materialized6 = ModifierSizing.materialize(composer2, then5);
                        Constants2.defaultDispatcher.getClass();
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposerUpdater.set(setMeasurePolicy, composer2, agentsMeasurePolicy);
                        ComposerUpdater.set(setCompositionContext, composer2, currentCompositionLocalMap6);
                        BuilderHelpers.applyKeyHash(keyHash6, composer2, setCompositeKeyHash, composer2);
                        ComposerUpdater.set(setModifier, composer2, materialized6);
                        UiComponentsKt.sectionTitle(6, 6, composer2, null, "Agents you can start", null);
                        composer2.startReplaceGroup(-852179792);
                        // Unlike projects, every agent gets a row; this list has no cap.
                        for (Agent agent : (Iterable<Agent>) agentItems) {
                            boolean installed = agent.installed;
                            // Installed agents draw fully opaque and the others at 0.55 alpha,
                            // fading the whole row, including the badge and text.
                            Modifier then6 = AlphaKt.alpha(arrangementKeys, installed ? 1.0F : 0.55F);
                            MeasurePolicy rowMeasurePolicy3 = BoxMeasurePolicies.rowPolicy(origin, alignment, composer2, 48);
                            int keyHash7 = Long.hashCode(composer2.getCompoundKeyHash());
                            CompositionLocalMap currentCompositionLocalMap7 = composer2.getCurrentCompositionLocalMap();
                            Modifier materialized7 = ModifierSizing.materialize(composer2, then6);
                            Constants2.defaultDispatcher.getClass();
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(nodeFactory);
                            } else {
                                composer2.useNode();
                            }
                            ComposerUpdater.set(setMeasurePolicy, composer2, rowMeasurePolicy3);
                            ComposerUpdater.set(setCompositionContext, composer2, currentCompositionLocalMap7);
                            BuilderHelpers.applyKeyHash(keyHash7, composer2, setCompositeKeyHash, composer2);
                            ComposerUpdater.set(setModifier, composer2, materialized7);
                            // Badge drawn at 28, with the third argument true when the agent is
                            // not installed.
                            UiComponentsKt.ProviderBadge(agent.provider, 28.0F, !installed, null, composer2, 48, 8);
                            ep2.d(composer2, LayoutModifiers.paddingHorizontal(arrangementKeys, 10.0F));
                            String agentLabel = agent.label;
                            ProvidableCompositionLocal agentThemeLocal = UiLocals.theme;
                            TextStyle labelStyle = nx5.a(((AppTheme) composer2.consume(agentThemeLocal)).type.body, 0L, UnitForwarders.sp(16), null, null, null, 0L, 0L, null, null, 16777213);
                            long labelColor = glassColors.ink;
                            // The label gets a WeightModifier of 1 in the row, while the state
                            // text after it gets none.
                            TextKt.Text(agentLabel, new WeightModifier(1.0F, true), labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer2, 0, 0, 131064);
                            String state = installed ? "Ready" : "Not installed";
                            // An installed agent shows "Ready" in teal with the strong weight.
                            // Otherwise the row shows "Not installed" in inkSecondary with the
                            // normal weight.
                            TextStyle stateStyle = nx5.a(((AppTheme) composer2.consume(agentThemeLocal)).type.body, 0L, UnitForwarders.sp(14), installed ? FontWeights.STRONG_WEIGHT : FontWeights.NORMAL_WEIGHT, null, null, 0L, 0L, null, null, 16777209);
                            TextKt.Text(state, null, installed ? teal : glassColors.inkSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, stateStyle, composer2, 0, 0, 131066);
                            composer2.endNode();
                        }
                        // Ends the agent loop group, the agents column node and the section's
                        // replace group opened above.
                        GroupEnds.close(composer2, false, true, false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /** A project the card lists (FoundModel.projects): its name and where it is. */
    public static final class Project {
        /**
         * The name is drawn in ink at 16 sp; the subtitle follows it in the same row at 12 sp.
         */
        public final String name;
        public final String subtitle;

        public Project(String name, String subtitle) {
            this.name = name;
            this.subtitle = subtitle;
        }
    }

    /** An agent the card lists (FoundModel.agents): its harness, its name and whether the computer has it. */
    public static final class Agent {
        /**
         * provider goes to ProviderBadge, and installed drives the row alpha, the badge flag, the
         * state text and its colour.
         */
        public final AgentHarness provider;
        public final String label;
        public final boolean installed;

        public Agent(AgentHarness provider, String label, boolean installed) {
            this.provider = provider;
            this.label = label;
            this.installed = installed;
        }
    }
}
