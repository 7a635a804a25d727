package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;

import com.privinix.mobile.protocol.Mold;
import com.privinix.mobile.protocol.TestSummary;
import com.privinix.mobile.ui.nav.FileRoute;
import com.privinix.mobile.widget.UsageWidgetConfig;

import java.util.Iterator;
import java.util.List;

// Shared composable lambda; kind selects which call is made with the captured values.
/**
 * The rest of UsageScreenLambda, out of the build: its other constructors and kinds (the restart scopes
 * of the usage widget's plan picker, IconRow, MoldCard, LineCard, DiffView, Grid and more, composables
 * out of the build), moved aside so that its kind 16 (AgentUiKt.Section's restart) is in the build.
 */
public final class UsageScreenLambda implements Function2 {

    /**
     * This constructor always selects the IconRow call (kind 13).
     */
    public UsageScreenLambda(List list, Function1 callback, Modifier modifier, int flags) {
        this.kind = 13;
        this.tertiary = list;
        this.primary = callback;
        this.secondary = modifier;
        this.flags = flags;
    }

    /**
     * This constructor always selects the ResultSurface call (kind 4).
     */
    public UsageScreenLambda(ResultHolder2 resultHolder, MutableState state, ComposableLambdaImpl content, int flags) {
        this.kind = 4;
        this.primary = resultHolder;
        this.secondary = state;
        this.tertiary = content;
        this.flags = flags;
    }

    /**
     * The first string goes into secondary and the second into primary. Cases 8 and 10 read them
     * back the same crossed way, so their argument order is kept.
     */
    public UsageScreenLambda(String first, String second, Object third, int flags, byte kind) {
        this.kind = kind;
        this.secondary = first;
        this.primary = second;
        this.tertiary = third;
        this.flags = flags;
    }


    /**
     * This constructor always selects the usage picker (kind 0).
     */
    public UsageScreenLambda(UsageWidgetConfig config, String selectedPlanId, int flags, List plans) {
        this.kind = 0;
        this.primary = config;
        this.secondary = selectedPlanId;
        this.flags = flags;
        this.tertiary = plans;
    }

    public UsageScreenLambda(Object first, List list, Object second, int flags, byte kind) {
        this.kind = kind;
        this.primary = first;
        this.tertiary = list;
        this.secondary = second;
        this.flags = flags;
    }

    /**
     * Every branch except kind 0 ignores changedArg and forwards the captured flags with bit 1
     * set.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            // Any kind not listed below, such as 17, lands here and is treated as a Grid call.
            // Adding a new kind without its own case therefore casts the fields to the Grid types.
            default: {
                Composer composer = (Composer)composerArg;
                GridModel model = (GridModel)this.primary;
                List list = (List)this.tertiary;
                GridStyle style = (GridStyle)this.secondary;
                int changedFlags = this.flags;
                // The lowest bit is forced on before the flags are passed through rq2.F.
                GridViews.Grid(model, list, style, composer, BitUtil.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer)composerArg;
                KeyedContentHost host = (KeyedContentHost)this.primary;
                Object[] keys = (Object[])this.secondary;
                Function1 callback = (Function1)this.tertiary;
                int changedFlags = this.flags;
                host.Provide(keys, callback, composer, BitUtil.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer)composerArg;
                Modifier modifier = (Modifier)this.primary;
                ProtocolEntry entry = (ProtocolEntry)this.secondary;
                ComposableLambdaImpl content = (ComposableLambdaImpl)this.tertiary;
                int changedFlags = this.flags;
                ProtocolUiKt.ProtocolSection(modifier, entry, content, composer, BitUtil.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer)composerArg;
                List list = (List)this.tertiary;
                Function1 callback = (Function1)this.primary;
                Modifier modifier = (Modifier)this.secondary;
                int changedFlags = this.flags;
                IconsKt.IconRow(list, callback, modifier, composer, BitUtil.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer)composerArg;
                Mold mold = (Mold)this.primary;
                AgentChatState agentChatState = (AgentChatState)this.secondary;
                NewAgentData newAgentData = (NewAgentData)this.tertiary;
                int changedFlags = this.flags;
                MoldViews.MoldCard(mold, agentChatState, newAgentData, composer, BitUtil.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer)composerArg;
                AgentChatState agentChatState = (AgentChatState)this.primary;
                NewAgentData newAgentData = (NewAgentData)this.secondary;
                FleetConfig fleetConfig = (FleetConfig)this.tertiary;
                int changedFlags = this.flags;
                CardRenderer.NewAgentCard(agentChatState, newAgentData, fleetConfig, composer, BitUtil.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer)composerArg;
                String first = (String)this.secondary;
                String second = (String)this.primary;
                c32 onClick = (c32)this.tertiary;
                int changedFlags = this.flags;
                LineCards.LineCard(first, second, onClick, composer, BitUtil.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer)composerArg;
                FileRoute fileRoute = (FileRoute)this.primary;
                c32 firstAction = (c32)this.secondary;
                c32 secondAction = (c32)this.tertiary;
                int changedFlags = this.flags;
                PrivinixUiHelpers.FileViewerScreen(fileRoute, firstAction, secondAction, composer, BitUtil.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer)composerArg;
                String first = (String)this.secondary;
                String second = (String)this.primary;
                Modifier modifier = (Modifier)this.tertiary;
                int changedFlags = this.flags;
                DiffViewKt.DiffView(first, second, modifier, composer, BitUtil.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer)composerArg;
                ChipModel model = (ChipModel)this.primary;
                ChipStyle style = (ChipStyle)this.secondary;
                c32 onClick = (c32)this.tertiary;
                int changedFlags = this.flags;
                ChipViews.Chip(model, style, onClick, composer, BitUtil.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer)composerArg;
                TurnEntry turnEntry = (TurnEntry)this.primary;
                List list = (List)this.tertiary;
                TestSummary testSummary = (TestSummary)this.secondary;
                int changedFlags = this.flags;
                dl4.C(turnEntry, list, testSummary, composer, BitUtil.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer)composerArg;
                SectionModel model = (SectionModel)this.primary;
                Modifier modifier = (Modifier)this.secondary;
                ComposableLambdaImpl content = (ComposableLambdaImpl)this.tertiary;
                int changedFlags = this.flags;
                SectionViews.Section(model, modifier, content, composer, BitUtil.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer)composerArg;
                ResultHolder2 resultHolder = (ResultHolder2)this.primary;
                MutableState state = (MutableState)this.secondary;
                ComposableLambdaImpl content = (ComposableLambdaImpl)this.tertiary;
                int changedFlags = this.flags;
                Surface2.ResultSurface(resultHolder, state, content, composer, BitUtil.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer)composerArg;
                Modifier modifier = (Modifier)this.primary;
                RequestFactory requestFactory = (RequestFactory)this.secondary;
                ComposableLambdaImpl content = (ComposableLambdaImpl)this.tertiary;
                int changedFlags = this.flags;
                j51.j(modifier, requestFactory, content, composer, BitUtil.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)composerArg;
                Clock clock = (Clock)this.primary;
                LongReducer longReducer = (LongReducer)this.secondary;
                ComposableLambdaImpl content = (ComposableLambdaImpl)this.tertiary;
                int changedFlags = this.flags;
                CardRenderer.TimedCard(clock, longReducer, content, composer, BitUtil.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                c32 action = (c32)this.primary;
                ApprovalOptions approvalOptions = (ApprovalOptions)this.secondary;
                ComposableLambdaImpl content = (ComposableLambdaImpl)this.tertiary;
                int changedFlags = this.flags;
                PrivinixUiHelpers.embedComposeInView(action, approvalOptions, content, composer, BitUtil.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                UsageWidgetConfig usageWidgetConfig = (UsageWidgetConfig)this.primary;
                String selectedPlanId = (String)this.secondary;
                List plans = (List)this.tertiary;
                int changedFlags = this.flags;
                int stable = UsageWidgetConfig.stable;
                // Only kind 0 inspects changedArg. When the body is not run, the else branch calls
                // composer.skipToGroupEnd() instead.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    ArcColors arcColors = (ArcColors)composer.consume(LocalAppColors.colors);
                    Modifier modifier = bg3.t0(ModifierSizing.insetsPadding(ModifierSizing.background(ModifierSizing.fillWidth, arcColors.surface, bg3.l), ModifierSizing.NAVIGATION_BARS), 20.0f);
                    SpacedArrangement arrangement = new SpacedArrangement(10.0f, true, new c((byte)28));
                    MeasurePolicy measurePolicy = ColumnLayout.a(arrangement, ln4.k0, composer, 6);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ModifierSizing.materialize(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    // Node creation and reuse take different paths here. The four AppNavValues.R writes and
                    // AppNavValues.H that follow are made in the same order on both paths.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(i03.P0);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ln4.u0, composer, measurePolicy);
                    NodeUpdater.set(ln4.t0, composer, locals);
                    NodeUpdater.set(ln4.v0, composer, keyHash);
                    NodeUpdater.afterKeyHash(composer);
                    NodeUpdater.set(ln4.s0, composer, materializedModifier);
                    TextStyle titleStyle = ((PrivinixTypography)composer.consume(LocalAppColors.typography)).title;
                    TextKt.Text((String)"Show usage for", null, arcColors.label, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 131066);
                    ep2.d(composer, ModifierSizing.size(ij3.X, 4.0f));
                    // An empty plan id means no specific plan is chosen, so the "Closest to its
                    // limit" row shows as selected.
                    boolean noneSelected = selectedPlanId.length() == 0;
                    // The click action is rebuilt only when the config or the flags changed, or
                    // nothing is stored yet (androidx.compose.runtime.Composer.Companion.getEmpty()). Otherwise the remembered instance is reused,
                    // which keeps its identity stable across runs.
                    boolean configChanged = composer.changedInstance(usageWidgetConfig) | composer.changed(changedFlags);
                    Object closestAction = composer.rememberedValue();
                    if (configChanged || closestAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        closestAction = new ActionThunk(usageWidgetConfig, changedFlags, (byte)4);
                        composer.updateRememberedValue((Object)closestAction);
                    }
                    usageWidgetConfig.OptionRow("Closest to its limit", "Switches to whichever plan is fullest", null, noneSelected, (c32)closestAction, composer, 438);
                    // This group wraps the whole loop so the number of rows can vary between runs.
                    // It is closed by the q(false) after the loop.
                    composer.startReplaceGroup(-1283682047);
                    Iterator iterator = plans.iterator();
                    while (iterator.hasNext()) {
                        PlanUsage usage = (PlanUsage)iterator.next();
                        AgentKind.Companion.getClass();
                        AgentKind agentKind = t54.q(usage.planId);
                        String title = agentKind.displayName;
                        // Status text is included only when status is non-null, and the parts are
                        // joined with " · ". For example, "Near limit" and "3 left" become "Near
                        // limit · 3 left".
                        String subtitle = CollectionFunctions.joinToString(ArrayFunctions.filterNotNull(new String[]{usage.status != null ? StatusIcons.statusText(usage) : null, usage.detail}), " \u00b7 ", null, null, null, 62);
                        // Plan ids are compared exactly, so at most the plans with the same id as
                        // the selection are marked.
                        boolean selected = selectedPlanId.equals((Object)usage.planId);
                        // Unlike the first row, this key also includes the usage entry, so each
                        // plan's action is rebuilt when its own data changes.
                        boolean usageChanged = composer.changedInstance(usageWidgetConfig) | composer.changed(changedFlags) | composer.changedInstance(usage);
                        Object selectAction = composer.rememberedValue();
                        if (usageChanged || selectAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            selectAction = new LineTask((byte)4, changedFlags, usageWidgetConfig, usage);
                            composer.updateRememberedValue((Object)selectAction);
                        }
                        usageWidgetConfig.OptionRow(title, subtitle, agentKind, selected, (c32)selectAction, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // Both branches open a group with a distinct key, so the q(false) below always
                    // has a matching open.
                    if (plans.isEmpty()) {
                        composer.startReplaceGroup(-1139134053);
                        TextStyle hintStyle = ((PrivinixTypography)composer.consume(LocalAppColors.typography)).bodySmall;
                        TextKt.Text((String)"Plans show up here once an agent reports its limits.", null, arcColors.hint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 131066);
                    } else {
                        composer.startReplaceGroup(-1139027382);
                    }
                    composer.endReplaceGroup();
                    // This closes the node opened by g0() above.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
