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

/**
 * The rest of ComposeContentLambda2, out of the build: its branches other than 13, 14, 15, 17, 18, 27 and 28 (the restarts of
 * AgentStatusKt.StatusSection, StartAgentButton and AgentItem, RuleScreens' rows, the warning that a launch runs
 * without asking and the program group panel's title card, in ComposeContentLambda2.java); they go back as their names land.
 *
 * One class stands in for many small composable lambdas; id selects the branch and the three
 * Object fields hold the captured values, whose types differ per branch.
 */
public final class ComposeContentLambda2 implements BinaryFunction {
    /**
     * Values 0 to 28 select a branch; any other value falls through to the default branch, which
     * expects a ProjectCard, a Function0 and a ComposeModifier.
     */
    public final byte id;
    public final Object project;
    public final Object adapter;
    public final Object couponCode;

    // The id picks which captured composable body or callback this instance runs.
    @Override
    public final Object invoke(Object first, Object second) {
        // Each branch casts the captured fields to the types its constructor call passed in, so a
        // mismatched id and field set fails with ClassCastException here, not at construction.
        switch (this.id) {
            case 0:
                ArrayList arrayList = (ArrayList) this.adapter;
                String str = (String) this.project;
                Function1 callback = (Function1) this.couponCode;
                ((Number) second).intValue();
                kq6.f(arrayList, str, callback, (Composer) first, BitUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ThreadView threadView = (ThreadView) this.adapter;
                ConversationState conversationState = (ConversationState) this.project;
                Modifier composeModifier = (Modifier) this.couponCode;
                ((Number) second).intValue();
                AgentChatKt.ConnectionBanner(threadView, conversationState, composeModifier, (Composer) first, BitUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Modifier composeModifier2 = (Modifier) this.adapter;
                MutableState mutableState = (MutableState) this.project;
                Function2 contentLambda = (Function2) this.couponCode;
                Composer composer = (Composer) first;
                int intValue = ((Number) second).intValue();
                // Bit 0 and bits 0-1 of the changed flags decide whether this group must run; when
                // the composer reports it can skip, only V is called and nothing is emitted.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    Object remembered = composer.rememberedValue();
                    // The callback is created once per composition slot and reused on
                    // recomposition, so it always points at the first captured state.
                    if (remembered == ComposerEmpty.a) {
                        remembered = new StateCallbacks(mutableState, (byte) 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier modifier = AnimationVectors.K(composeModifier2, (Function1) remembered);
                    ScopeInvalidator measurePolicy = BoxMeasurePolicies.c(ColorKeys.Y, true);
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierSizing.materialize(composer, modifier);
                    NodeCompanions.i.getClass();
                    composer.startReusableNode();
                    // While the composer is inserting, a new layout node is created; otherwise the
                    // existing node is reused and only its setters run.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeFunctions.P0);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals, composite hash and modifier are written onto the
                    // node in this order before the child content is composed.
                    ComposerSetters.R(ColorKeys.u0, composer, measurePolicy);
                    ComposerSetters.R(ColorKeys.t0, composer, localMap);
                    ComposerSetters.R(ColorKeys.v0, composer, Integer.valueOf(hashCode));
                    ComposerSetters.H(composer);
                    ComposerSetters.R(ColorKeys.s0, composer, materialized);
                    BuilderHelpers.v(0, contentLambda, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                ((Number) second).intValue();
                ErrorMessages.e((String) this.project, (Modifier) this.adapter, (Function3) this.couponCode, (Composer) first, BitUtil.updateChangedFlags(391));
                return Unit.INSTANCE;
            case 4:
                ((Number) second).intValue();
                OverviewScreens.RouteContent((OverviewRoute) this.adapter, (BackoffPolicy) this.project, (ActionSet) this.couponCode, (Composer) first, BitUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                LineRun lineRun = (LineRun) this.adapter;
                MutableState mutableState2 = (MutableState) this.project;
                LoadController loadController = (LoadController) this.couponCode;
                int intValue2 = ((Number) first).intValue();
                String str2 = (String) second;
                str2.getClass();
                loadController.launch(loadController.label, new SendReplyCoroutine(lineRun, intValue2, str2, mutableState2, null));
                return Unit.INSTANCE;
            case 6:
                Function1 callback2 = (Function1) this.couponCode;
                QueuedPrompt queuedPrompt = (QueuedPrompt) this.adapter;
                MutableState mutableState3 = (MutableState) this.project;
                Composer composer2 = (Composer) first;
                int intValue3 = ((Number) second).intValue();
                if ((intValue3 & 3) != 2 || !composer2.getSkipping()) {
                    // The remembered sender is rebuilt whenever the callback or the queued prompt
                    // changes, so a click never acts on a stale prompt.
                    boolean changed = composer2.changed(callback2) | composer2.changed(queuedPrompt);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed || remembered2 == ComposerEmpty.a) {
                        Object promptSender = new PromptSender(callback2, queuedPrompt, mutableState3, (byte) 13);
                        composer2.updateRememberedValue(promptSender);
                        remembered2 = promptSender;
                    }
                    // CheckoutScreen.e supplies the dialog content; 805306368 and 510 are the
                    // changed and default masks for the call.
                    DialogKt.d((Function0) remembered2, null, false, null, null, null, CheckoutScreen.e, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                ConversationItem conversationItem = (ConversationItem) this.adapter;
                MutableState mutableState4 = (MutableState) this.project;
                MutableState mutableState5 = (MutableState) this.couponCode;
                Composer composer3 = (Composer) first;
                int intValue4 = ((Number) second).intValue();
                if ((intValue4 & 3) != 2 || !composer3.getSkipping()) {
                    String text = conversationItem.getText();
                    List defaultList = ListDefaults.b;
                    FontSpec font = LocalAppColors.d;
                    long fontSize = UnitForwarders.sp(15);
                    long lineHeight = UnitForwarders.sp(21);
                    TextStyle textStyle = TextStyleSpec.create(0L, fontSize, null, font, 0L, 0, 0, lineHeight, 16646109);
                    long color = PackedColor.c;
                    // Collapsed text is capped at 14 lines; once the expanded state is true the
                    // cap is lifted to Integer.MAX_VALUE.
                    int maxLines = ((Boolean) mutableState4.getValue()).booleanValue() ? Integer.MAX_VALUE : 14;
                    // The toggle callback is recreated when either state object changes identity,
                    // keeping it bound to the current pair.
                    boolean changed2 = composer3.changed(mutableState4) | composer3.changed(mutableState5);
                    Object remembered3 = composer3.rememberedValue();
                    if (changed2 || remembered3 == ComposerEmpty.a) {
                        Object switchRow = new SwitchRow(mutableState4, mutableState5, (byte) 1);
                        composer3.updateRememberedValue(switchRow);
                        remembered3 = switchRow;
                    }
                    TextKt.b(text, null, color, 0L, null, null, 0L, null, 0L, 2, false, maxLines, 0, (Function1) remembered3, textStyle, composer3, 384, 384, 45050);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                DecisionCard decisionCard = (DecisionCard) this.adapter;
                UploadStateTracker uploadStateTracker = (UploadStateTracker) this.project;
                Modifier composeModifier3 = (Modifier) this.couponCode;
                ((Number) second).intValue();
                DecisionComposablesKt.drawCardBackground(decisionCard, uploadStateTracker, composeModifier3, (Composer) first, BitUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                Function0 function0 = (Function0) this.adapter;
                Function0 function02 = (Function0) this.project;
                Function0 function03 = (Function0) this.couponCode;
                ((Number) second).intValue();
                DiffViewKt.FileActions(function0, function02, function03, (Composer) first, BitUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                RationaleData rationaleData = (RationaleData) this.adapter;
                String str3 = (String) this.project;
                Function0 function04 = (Function0) this.couponCode;
                ((Number) second).intValue();
                DialogKt.f(rationaleData, str3, function04, (Composer) first, BitUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                List list = (List) this.project;
                GlassColors glassColors = (GlassColors) this.couponCode;
                ArrayList arrayList2 = (ArrayList) this.adapter;
                Composer composer4 = (Composer) first;
                int intValue5 = ((Number) second).intValue();
                if ((intValue5 & 3) != 2 || !composer4.getSkipping()) {
                    // Three mutually exclusive rows: no paired computers, all paired computers
                    // offline, or at least one online; each uses its own group key so switching
                    // rows replaces the group.
                    if (list.isEmpty()) {
                        composer4.startReplaceGroup(-2123125058);
                        AppUiHelpers.InfoRow("No computer paired", null, new PackedColor(glassColors.inkFaint), glassColors.inkSecondary, 0.0f, composer4, 6, 18);
                        composer4.endReplaceGroup();
                    } else if (arrayList2.isEmpty()) {
                        composer4.startReplaceGroup(-2123121634);
                        // With exactly one computer the row names it, e.g. a computer named "desk"
                        // gives "desk offline"; with several it shows a fixed message.
                        String offlineLabel = list.size() == 1 ? BuilderHelpers.o(((ComputerInfo) list.get(0)).a, " offline") : "All computers offline";
                        AppUiHelpers.InfoRow(offlineLabel, null, new PackedColor(glassColors.inkFaint), glassColors.inkSecondary, 0.0f, composer4, 0, 18);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-2123116619);
                        // With two online computers this shows "2 computers online"; a single one
                        // is named instead.
                        String onlineLabel = arrayList2.size() == 1 ? BuilderHelpers.o(((ComputerInfo) arrayList2.get(0)).a, " online") : BuilderHelpers.j(arrayList2.size(), " computers online");
                        AppUiHelpers.InfoRow(onlineLabel, null, new PackedColor(glassColors.teal), glassColors.teal, 0.0f, composer4, 0, 18);
                        composer4.endReplaceGroup();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                List list2 = (List) this.adapter;
                Function0 function05 = (Function0) this.project;
                Function0 function06 = (Function0) this.couponCode;
                ((Number) second).intValue();
                ComputerListKt.d(list2, function05, function06, (Composer) first, BitUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 19:
                ImageVector imageVector = (ImageVector) this.adapter;
                String str8 = (String) this.project;
                Function0 function09 = (Function0) this.couponCode;
                ((Number) second).intValue();
                dl4.x(imageVector, str8, function09, (Composer) first, BitUtil.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 20:
                ho4 displayMode = (ho4) this.adapter;
                MutableState mutableState7 = (MutableState) this.project;
                ArcColors arcColors = (ArcColors) this.couponCode;
                Composer composer6 = (Composer) first;
                int intValue7 = ((Number) second).intValue();
                if ((intValue7 & 3) != 2 || !composer6.getSkipping()) {
                    Object remembered8 = composer6.rememberedValue();
                    if (remembered8 == ComposerEmpty.a) {
                        Object buttonClick = new ButtonClick(mutableState7, (byte) 6);
                        composer6.updateRememberedValue(buttonClick);
                        remembered8 = buttonClick;
                    }
                    // The dialog's third argument is true only when the display mode equals
                    // DisplayModes.a.
                    DialogKt.d((Function0) remembered8, null, displayMode.equals(DisplayModes.a), null, null, null, bg3.z0(-753321848, new ColorsHolder(arcColors, (byte) 5), composer6), composer6, 805306374, 506);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                HistoryItem historyItem = (HistoryItem) this.adapter;
                Function0 function010 = (Function0) this.project;
                Modifier composeModifier7 = (Modifier) this.couponCode;
                ((Number) second).intValue();
                InboxUi.renderInboxItem(historyItem, function010, composeModifier7, (Composer) first, BitUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 22:
                PaginationState paginationState = (PaginationState) this.adapter;
                PageCounter pageCounter = (PageCounter) this.project;
                Function0 function011 = (Function0) this.couponCode;
                ((Number) second).intValue();
                RangeUtils.b(paginationState, pageCounter, function011, (Composer) first, BitUtil.updateChangedFlags(391));
                return Unit.INSTANCE;
            case 23:
                PlanLimits planLimits = (PlanLimits) this.adapter;
                AgentKind agentKind = (AgentKind) this.project;
                ArcColors arcColors2 = (ArcColors) this.couponCode;
                Composer composer7 = (Composer) first;
                int intValue8 = ((Number) second).intValue();
                if ((intValue8 & 3) != 2 || !composer7.getSkipping()) {
                    MeasurePolicy columnPolicy2 = ColumnLayout.a(CountOverflow.f, ColorKeys.k0, composer7, 0);
                    int hashCode5 = Long.hashCode(composer7.getCompoundKeyHash());
                    CompositionLocalMap localMap5 = composer7.getCurrentCompositionLocalMap();
                    Modifier materialized5 = ModifierSizing.materialize(composer7, ModifierCompanion.X);
                    NodeCompanions.i.getClass();
                    composer7.startReusableNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(ComposeFunctions.P0);
                    } else {
                        composer7.useNode();
                    }
                    ComposerSetters.R(ColorKeys.u0, composer7, columnPolicy2);
                    ComposerSetters.R(ColorKeys.t0, composer7, localMap5);
                    ComposerSetters.R(ColorKeys.v0, composer7, Integer.valueOf(hashCode5));
                    ComposerSetters.H(composer7);
                    ComposerSetters.R(ColorKeys.s0, composer7, materialized5);
                    MeasurePolicy rowPolicy3 = BoxMeasurePolicies.a(CountOverflow.e, ColorKeys.i0, composer7, 48);
                    int hashCode6 = Long.hashCode(composer7.getCompoundKeyHash());
                    CompositionLocalMap localMap6 = composer7.getCurrentCompositionLocalMap();
                    Modifier materialized6 = ModifierSizing.materialize(composer7, ModifierCompanion.X);
                    composer7.startReusableNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(ComposeFunctions.P0);
                    } else {
                        composer7.useNode();
                    }
                    ComposerSetters.R(ColorKeys.u0, composer7, rowPolicy3);
                    ComposerSetters.R(ColorKeys.t0, composer7, localMap6);
                    BuilderHelpers.x(hashCode6, composer7, ColorKeys.v0, composer7);
                    ComposerSetters.R(ColorKeys.s0, composer7, materialized6);
                    RegexFinder.b(agentKind, null, 16.0f, composer7, 384);
                    ep2.d(composer7, LayoutModifiers.m(ModifierCompanion.X, 8.0f));
                    String str9 = agentKind.X;
                    ProvidableCompositionLocal typographyLocal = LocalAppColors.f;
                    TextKt.b(str9, null, arcColors2.h, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyleSpec.copy(((PrivinixTypography) composer7.consume(typographyLocal)).body, 0L, 0L, TextDefaults.d0, null, null, 0L, 0L, null, null, 16777211), composer7, 0, 0, 131066);
                    String plan = planLimits.getPlan();
                    // A null plan opens and closes an empty group so the slot table keeps the same
                    // shape whether or not the plan is shown.
                    if (plan == null) {
                        composer7.startReplaceGroup(-786832542);
                        composer7.endReplaceGroup();
                    } else {
                        HashHelpers.z(composer7, -786832541, ModifierCompanion.X, 6.0f, composer7);
                        // Capitalise the first letter of the plan name.
                        if (plan.length() > 0) {
                            char firstChar = plan.charAt(0);
                            String firstLetter = String.valueOf(firstChar);
                            firstLetter.getClass();
                            String upperFirst = firstLetter.toUpperCase(Locale.ROOT);
                            upperFirst.getClass();
                            StringBuilder sb = new StringBuilder();
                            sb.append((Object) upperFirst);
                            String rest = plan.substring(1);
                            rest.getClass();
                            sb.append(rest);
                            plan = sb.toString();
                        }
                        TextKt.b(plan, null, arcColors2.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((PrivinixTypography) composer7.consume(typographyLocal)).label, composer7, 0, 0, 131066);
                        composer7.endReplaceGroup();
                    }
                    // The weight modifier takes the remaining row width, pushing the following
                    // content to the far end.
                    ep2.d(composer7, new WeightModifier(1.0f, true));
                    composer7.startReplaceGroup(-786597035);
                    composer7.endReplaceGroup();
                    HashHelpers.t(composer7, true, ModifierCompanion.X, 12.0f, composer7);
                    ProtocolUiKt.g(planLimits, null, composer7, 0);
                    composer7.endNode();
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                String str10 = (String) this.project;
                PlanLimits planLimits2 = (PlanLimits) this.adapter;
                Modifier composeModifier8 = (Modifier) this.couponCode;
                ((Number) second).intValue();
                ProtocolUiKt.i(str10, planLimits2, composeModifier8, (Composer) first, BitUtil.updateChangedFlags(3457));
                return Unit.INSTANCE;
            case 25:
                MutableState mutableState8 = (MutableState) this.adapter;
                MutableState mutableState9 = (MutableState) this.project;
                GlassColors glassColors2 = (GlassColors) this.couponCode;
                Composer composer8 = (Composer) first;
                int intValue9 = ((Number) second).intValue();
                if ((intValue9 & 3) != 2 || !composer8.getSkipping()) {
                    Object remembered9 = composer8.rememberedValue();
                    if (remembered9 == ComposerEmpty.a) {
                        Object choiceSetter = new ChoiceSetter(mutableState8, mutableState9, (byte) 2);
                        composer8.updateRememberedValue(choiceSetter);
                        remembered9 = choiceSetter;
                    }
                    DialogKt.d((Function0) remembered9, null, false, null, null, null, bg3.z0(1995816135, new ContentHolder(glassColors2, (byte) 5), composer8), composer8, 805306374, 510);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                String str11 = (String) this.project;
                Function0 function012 = (Function0) this.adapter;
                Function2 contentLambda2 = (Function2) this.couponCode;
                ((Number) second).intValue();
                MoldEditors.badge(BitUtil.updateChangedFlags(391), contentLambda2, function012, (Composer) first, str11);
                return Unit.INSTANCE;
            default:
                ProjectCard projectCard = (ProjectCard) this.adapter;
                Function0 function013 = (Function0) this.project;
                Modifier composeModifier9 = (Modifier) this.couponCode;
                ((Number) second).intValue();
                ProjectsScreensKt.d(projectCard, function013, composeModifier9, (Composer) first, BitUtil.updateChangedFlags(385));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the queued-prompt dialog branch.
     */
    public ComposeContentLambda2(Function1 callback, QueuedPrompt queuedPrompt, MutableState mutableState) {
        this.id = (byte) 6;
        this.couponCode = callback;
        this.adapter = queuedPrompt;
        this.project = mutableState;
    }

    /**
     * General constructor: first, second and third go to adapter, project and couponCode.
     */
    public ComposeContentLambda2(Object first, Object second, Object third, byte b) {
        this.id = b;
        this.adapter = first;
        this.project = second;
        this.couponCode = third;
    }

    /**
     * Same field mapping as the four-argument constructor; the int is not stored.
     */
    public ComposeContentLambda2(Object first, Object second, Object third, int i, byte b) {
        this.id = b;
        this.adapter = first;
        this.project = second;
        this.couponCode = third;
    }

    /**
     * Here first goes to project and the list to adapter, the layout branches 11, 13 and 27 read.
     */
    public ComposeContentLambda2(Object first, Object second, ArrayList arrayList, byte b) {
        this.id = b;
        this.project = first;
        this.couponCode = second;
        this.adapter = arrayList;
    }

    /**
     * Maps first to project and second to adapter; the int and boolean are not stored.
     */
    public ComposeContentLambda2(byte b, int i, Object first, Object second, Object third, boolean z) {
        this.id = b;
        this.project = first;
        this.adapter = second;
        this.couponCode = third;
    }
}
