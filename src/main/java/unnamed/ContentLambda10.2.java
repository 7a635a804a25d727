package unnamed;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;

import com.privinix.mobile.protocol.ConnectionState;
import com.privinix.mobile.protocol.PlanLimits;
import com.privinix.mobile.protocol.PromptCache;
import com.privinix.mobile.protocol.RuleThen;
import com.privinix.mobile.protocol.Station;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * The rest of ContentLambda10, out of the build: its ids other than 1 (AgentStatusKt.HighlightedRow's restart),
 * 8 and 18 (in ContentLambda10.java); see build/out-of-build.txt.
 *
 * Runs one of several composable bodies picked by id, with first and second as the two captured
 * values. Each case casts them to its own types, so the constructor arguments must match what that
 * case expects for the id.
 */
public final class ContentLambda10 implements BinaryFunction {
    public final byte id;
    public final Object first;
    public final Object second;

    /**
     * idx is accepted but never stored; the values keep the order they were given in.
     */
    public ContentLambda10(byte id, int idx, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    public ContentLambda10(Object first, Object second, byte id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * This overload swaps its arguments: the first parameter is stored as second and the second as
     * first. enableHas is ignored, so (a, b, true, 3) behaves like (b, a, 3) from the other
     * constructors.
     */
    public ContentLambda10(Object first, Object second, boolean enableHas, byte id) {
        this.id = id;
        this.first = second;
        this.second = first;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte id = this.id;
        Function0 FNodeFactors = ComposeFunctions.nodeFactory;
        Modifier paddingOf = ArrangementKeys.INSTANCE;
        Object empty = ComposerEmpty.INSTANCE;
        // Only case 12 sets this to true. In every other case it is still false, so "? true :
        // changedFalseProtect" reduces to the plain test.
        boolean changedFalseProtect = false;
        Object unit = Unit.INSTANCE;
        Object function0 = this.first;
        Object itrInstance = this.second;
        Composer composer2 = (Composer) composer;

        // Ids 0 to 28 have their own cases. Any other byte value, negative ones included, falls to
        // default and must carry a ProtocolItem and an lj3.
        switch (id) {
            case 0: {
                ArcColors arcColors = (ArcColors) function0;
                ValueHolder mutableState = (MutableState) itrInstance;
                // S gets bit 0 of changed and whether the low two bits differ from binary 10. For
                // example, changed = 2 gives (0, false), changed = 3 gives (1, true) and changed =
                // 6 gives (0, false).
                if ((((Integer) changed).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The background follows the same boolean as the tint below, so both switch
                    // together.
                    Modifier modifier = BackgroundModifier.background(
                            ClipModifier.clipToShape(LayoutModifiers.padding(paddingOf, 34.0F), ShapeForwarders.rounded(10.0F)),
                            ((Boolean) mutableState.getValue()).booleanValue() ? arcColors.accent : arcColors.base, bg3.l);
                    LayoutPolicy measurePolicy = MeasurePolicies.measurePolicyFor(ColorKeys.MeasurePolicyKey, false);
                    // The hash, the composition context and the materialized modifier are read
                    // before the node branch and then passed to the setters in that order.
                    int hashCode = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionContext = composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ModifierSizing.materialize(composer2, modifier);
                    Constants2.defaultDispatcher.getClass();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(FNodeFactors);
                    } else {
                        composer2.useNode();
                    }
                    ComposerSetters.set(ColorKeys.SetMeasurePolicy, composer2, measurePolicy);
                    ComposerSetters.set(ColorKeys.SetCompositionContext, composer2, currentCompositionContext);
                    Integer compositeKeyHash = hashCode;
                    ComposerSetters.set(ColorKeys.SetCompositeKeyHash, composer2, compositeKeyHash);
                    ComposerSetters.endSetters(composer2);
                    ComposerSetters.set(ColorKeys.SetModifier, composer2, materializedModifier);

                    // Built once and cached for later compositions.
                    ImageVector wrapTextIcon = WordSets.cachedWrapText;
                    if (wrapTextIcon == null) {
                        // The viewport is 24 by 24, the same range the path coordinates below use.
                        IconBuilder imageVectorBuilder = new IconBuilder("AutoMirrored.Outlined.WrapText", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int resourceId = ResourceIds.resourceId;
                        SolidColor solidColorBrush = SolidColorBrush.of(Color2.Black);
                        HeadersSource pathBuilder = new HeadersSource((byte) 1);
                        pathBuilder.moveTo(4.0f, 19.0f);
                        pathBuilder.horizontalLineTo(6.0f);
                        pathBuilder.verticalLineTo(-2.0f);
                        pathBuilder.lineTo(4.0f, 17.0f);
                        pathBuilder.verticalLineTo(2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(20.0f, 5.0f);
                        pathBuilder.lineTo(4.0f, 5.0f);
                        pathBuilder.verticalLineTo(2.0f);
                        pathBuilder.horizontalLineTo(16.0f);
                        BuilderHelpers.addArc(pathBuilder, 20.0f, 5.0f, 17.0f, 11.0f);
                        pathBuilder.lineTo(4.0f, 11.0f);
                        pathBuilder.verticalLineTo(2.0f);
                        pathBuilder.horizontalLineTo(13.25f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                        pathBuilder.quadToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
                        pathBuilder.lineTo(15.0f, 17.0f);
                        pathBuilder.verticalLineTo(-2.0f);
                        pathBuilder.lineToRelative(-3.0f, 3.0f);
                        pathBuilder.lineToRelative(3.0f, 3.0f);
                        pathBuilder.verticalLineTo(-2.0f);
                        pathBuilder.horizontalLineTo(2.0f);
                        pathBuilder.curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
                        pathBuilder.quadToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
                        pathBuilder.close();
                        VectorIconBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColorBrush, null, 1.0f, 0, 2, 1.0f, 14336);
                        wrapTextIcon = imageVectorBuilder.b();
                        WordSets.cachedWrapText = wrapTextIcon;
                    }
                    long tint = ((Boolean) mutableState.getValue()).booleanValue() ? arcColors.onColor : arcColors.offColor;
                    // "Wrap lines" is passed as the icon's description text.
                    IconViews.Icon(wrapTextIcon, "Wrap lines", LayoutModifiers.padding(paddingOf, 20.0F), tint, composer2, 432, 0);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }

            case 2: {
                Channel channel = (Channel) function0;
                Function1 editorBridge = (Function1) itrInstance;
                if ((((Integer) changed).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The non-short-circuit | makes both g calls run every time; with || the
                    // second call would be skipped whenever the first returns true.
                    boolean changedAny = composer2.changed(channel) | composer2.changed(editorBridge);
                    Object remembered = composer2.rememberedValue();
                    // A new ChannelLambda is built only when an input changed or nothing is stored
                    // yet. Otherwise the remembered one is reused.
                    if (changedAny || remembered == empty) {
                        remembered = new ChannelLambda(channel, editorBridge, (byte) 0);
                        composer2.updateRememberedValue(remembered);
                    }
                    ComposeUtils.StyledContainerWithDefaults((c32) remembered, null, false, null, null, null, WidgetHelpers.defaultContent, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }

            case 3: {
                Function1 property1 = (Function1) function0;
                c32 scrollBehavior = (c32) itrInstance;
                ((Integer) changed).getClass();
                // Unlike most delegating cases, this one passes updateChangedFlags(49).
                RuleComposables.callbackRow(property1, scrollBehavior, composer2, RecomposeScopeImplHelper.updateChangedFlags(49));
                break;
            }

            case 4: {
                Function1 callback = (Function1) function0;
                MutableState state = (MutableState) itrInstance;
                if (((((Integer) changed).intValue() & 3) != 2 ? true : changedFalseProtect) || !composer2.getSkipping()) {
                    // Only callback is compared. A new state with the same callback keeps the old
                    // Logger2 and its old state.
                    boolean callbackChanged = composer2.changed(callback);
                    Object remembered = composer2.rememberedValue();
                    if (callbackChanged || remembered == empty) {
                        remembered = new Logger2(callback, state, (byte) 3);
                        composer2.updateRememberedValue(remembered);
                    }
                    ComposeUtils.StyledContainerWithDefaults((c32) remembered, null, false, null, null, null, WidgetHelpers.defaultLabel, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }

            case 5: {
                SwitchState switchState = (SwitchState) function0;
                BinaryFunction onToggle = (BinaryFunction) itrInstance;
                if ((((Integer) changed).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // switchTrack receives the negation of switchState.checked, not the value
                    // itself.
                    boolean checked = !switchState.checked;
                    boolean changedAny = composer2.changed(onToggle) | composer2.changed(switchState);
                    Object remembered = composer2.rememberedValue();
                    if (changedAny || remembered == empty) {
                        remembered = new TaggedLambda(onToggle, switchState, (byte) 0);
                        composer2.updateRememberedValue(remembered);
                    }
                    WidgetHelpers.switchTrack(checked, (Function1) remembered, null, false, composer2, 0, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }

            case 6: {
                RuleThen ruleThen = (RuleThen) function0;
                Function1 ruleThen2 = (Function1) itrInstance;
                ((Integer) changed).getClass();
                RuleComposables.ruleThenSection(ruleThen, ruleThen2, composer2, RecomposeScopeImplHelper.updateChangedFlags(1));
                break;
            }

            case 7: {
                PillStatus pillStatus = (PillStatus) function0;
                Function3 content = (Function3) itrInstance;
                ((Integer) changed).getClass();
                // This one passes updateChangedFlags(55) to statusPill.
                PillStatusViews.statusPill(pillStatus, content, composer2, RecomposeScopeImplHelper.updateChangedFlags(55));
                break;
            }

            case 9: {
                String hostName = (String) function0;
                HostRef hostRef = (HostRef) itrInstance;
                if (((((Integer) changed).intValue() & 3) != 2 ? true : changedFalseProtect) || !composer2.getSkipping()) {
                    ki2Text(composer2, hostName, hostRef);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }

            case 10: {
                RevokeResult revokeResult = (RevokeResult) function0;
                String hostName = (String) itrInstance;
                if ((((Integer) changed).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The cast requires revokeResult to be a RevokeFailure; any other RevokeResult
                    // throws ClassCastException. Trailing dots are stripped before ". " is added,
                    // so "timeout." becomes "timeout. " rather than "timeout.. ".
                    TextKt.Text(BuilderHelpers.combine(HashHelpers.concatParts("Couldn't revoke this phone's access. ",
                            TextUtils.stripTrailing(((RevokeFailure) revokeResult).error, '.'), ". ", hostName,
                            " is still paired. Removing it from this phone anyway stops its alerts here, but "), hostName,
                            " may keep this phone's access until you revoke it there (droidtty-cli devices)."),
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            ((AppTypography) composer2.consume(LocalAppColors.LocalAppTypography)).body, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }

            case 11: {
                ApprovalRequest request = (ApprovalRequest) itrInstance;
                ArcColors arcColors = (ArcColors) function0;
                if (((((Integer) changed).intValue() & 3) != 2 ? true : changedFalseProtect) || !composer2.getSkipping()) {
                    ImageVector agentIcon = ActionIcons.AgentIcon;
                    // The icon depends only on request.action; the top padding is 2 and the size
                    // 15.
                    ImageVector icon = ActionIcons.iconForAction(request.action);
                    long iconTint = arcColors.iconTint;
                    IconViews.Icon(icon, null, LayoutModifiers.padding(bg3.x0(ArrangementKeys.INSTANCE, 0.0F, 2.0F, 0.0F, 0.0F, 13), 15.0F), iconTint, composer2, 432, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }

            case 12: {
                Function1 onNote = (Function1) function0;
                LaunchRun launchRun = (LaunchRun) itrInstance;
                if ((((Integer) changed).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The bubble's flag is true only when onNote is non-null and the phase equals
                    // NotePhase.INSTANCE. A null onNote still gets a remembered NoteLambda.
                    if (onNote != null && ObjectUtils.isEqual(launchRun.phase, NotePhase.INSTANCE)) {
                        changedFalseProtect = true;
                    }
                    boolean noteChanged = composer2.changed(onNote);
                    Object remembered = composer2.rememberedValue();
                    // The NoteLambda is rebuilt only when onNote changes; launchRun is not
                    // compared.
                    if (noteChanged || remembered == empty) {
                        remembered = new NoteLambda(onNote, (byte) 5);
                        composer2.updateRememberedValue(remembered);
                    }
                    BubbleViews.ErrorBubble("Add a note, it'll read it next", changedFalseProtect, (Function1) remembered, composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }

            case 13: {
                PromptCache iterator = (PromptCache) function0;
                Modifier entries = (Modifier) itrInstance;
                ((Integer) changed).getClass();
                ProtocolUiKt.promptCacheCard(iterator, entries, composer2, RecomposeScopeImplHelper.updateChangedFlags(1));
                break;
            }

            case 14: {
                PlanLimits planLimits = (PlanLimits) function0;
                Modifier tabIndex = (Modifier) itrInstance;
                ((Integer) changed).getClass();
                ProtocolUiKt.planLimitsCard(planLimits, tabIndex, composer2, RecomposeScopeImplHelper.updateChangedFlags(1));
                break;
            }

            case 15: {
                Station station = (Station) function0;
                GlassColors threshold = (GlassColors) itrInstance;
                if (((((Integer) changed).intValue() & 3) != 2 ? true : changedFalseProtect) || !composer2.getSkipping()) {
                    Alignment alignment = ColorKeys.BoxAlignmentKey;
                    MeasurePolicy rowPolicy = BoxMeasurePolicies.a(new WeightedSpacer(6.0F, true, new ArrangementLambda((byte) 28)), alignment, composer2, 54);
                    int hashCode = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionContext = composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ModifierSizing.materialize(composer2, paddingOf);
                    Constants2.defaultDispatcher.getClass();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(FNodeFactors);
                    } else {
                        composer2.useNode();
                    }
                    ComposerSetters.set(ColorKeys.SetMeasurePolicy, composer2, rowPolicy);
                    ComposerSetters.set(ColorKeys.SetCompositionContext, composer2, currentCompositionContext);
                    Integer compositeKeyHash = hashCode;
                    ComposerSetters.set(ColorKeys.SetCompositeKeyHash, composer2, compositeKeyHash);
                    ComposerSetters.endSetters(composer2);
                    ComposerSetters.set(ColorKeys.SetModifier, composer2, materializedModifier);
                    String handoff = station.getHandoff();
                    List discardSteps = RunSummaryKt.discardSteps;
                    // This throws if getHandoff returns null.
                    handoff.getClass();
                    // "plan" and "diff_and_notes" get their own labels. Every other value,
                    // including an empty string, gets "Pass the diff".
                    String label = StringHelper.appendSuffix(handoff.equals("plan") ? "Pass the plan"
                            : handoff.equals("diff_and_notes") ? "Pass the diff and review notes" : "Pass the diff",
                            " and review notes", " and notes");
                    TextStyle textStyle = nx5.a(((AppTheme) composer2.consume(UiLocals.LocalAppTheme)).typography.body, 0L, UnitForwarders.sp(16), null, null, null, 0L, 0L, null, null,
                            16777213);
                    TextKt.Text(label, null, threshold.teal, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, composer2, 0, 24576,
                            114682);
                    ImageVector handoffIcon = SecretDetector.getHandoffIcon();
                    long teal = threshold.teal;
                    IconViews.Icon(handoffIcon, null, LayoutModifiers.padding(paddingOf, 18.0F), teal, composer2, 432, 0);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }

            case 16: {
                List asset = (List) function0;
                c32 ad = (c32) itrInstance;
                ((Integer) changed).getClass();
                TransactorKt.showNoteList(asset, ad, composer2, RecomposeScopeImplHelper.updateChangedFlags(1));
                break;
            }

            case 17: {
                ArrayList projects = (ArrayList) function0;
                ValueHolder message = (MutableState) itrInstance;
                if ((((Integer) changed).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    String value = (String) message.getValue();
                    // A null message shows a default built from projects joined with " and ". A
                    // non-null message is shown as it is, even if empty.
                    if (value == null) {
                        // Each branch passes its own key to c0, and both then reach the shared
                        // q(false). Keep them paired if a branch is added.
                        composer2.startReplaceGroup(469122507);
                        Object remembered = composer2.rememberedValue();
                        // JoinLambda is created once and never compared against anything, so later
                        // compositions reuse the first one.
                        if (remembered == empty) {
                            remembered = new JoinLambda((byte) 20);
                            composer2.updateRememberedValue(remembered);
                        }
                        // The projects are joined with " and " between items, so a single project
                        // has no separator.
                        value = "It leaves Projects on " + CollectionUtils.joinToString(projects, " and ", null, null, (Function1) remembered, 30)
                                + ". Nothing on disk changes, and its agents keep running.";
                    } else {
                        composer2.startReplaceGroup(469122042);
                    }
                    composer2.endReplaceGroup();
                    TextKt.Text(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0,
                            262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }

            case 19: {
                BundleScreen bundleScreen = (BundleScreen) function0;
                c32 it = (c32) itrInstance;
                ((Integer) changed).getClass();
                ScreenComposables.bundleScreenContent(bundleScreen, it, composer2, RecomposeScopeImplHelper.updateChangedFlags(1));
                break;
            }

            case 20: {
                PullState pullState = (PullState) function0;
                c32 blockIndex = (c32) itrInstance;
                ((Integer) changed).getClass();
                ScreenComposables.pullStateContent(pullState, blockIndex, composer2, RecomposeScopeImplHelper.updateChangedFlags(1));
                break;
            }

            case 21: {
                ImageVector imageVector2 = (ImageVector) function0;
                String label = (String) itrInstance;
                ((Integer) changed).getClass();
                HostUiSupport.renderIconLabel(imageVector2, label, composer2, RecomposeScopeImplHelper.updateChangedFlags(49));
                break;
            }

            case 22: {
                MutableState retryState = (MutableState) itrInstance;
                MutableState errorState = (MutableState) function0;
                if (((((Integer) changed).intValue() & 3) != 2 ? true : changedFalseProtect) || !composer2.getSkipping()) {
                    // Only retryState is compared. A new errorState alone keeps the old
                    // WebViewReloadAction.
                    boolean stateChanged = composer2.changed(retryState);
                    Object remembered = composer2.rememberedValue();
                    if (stateChanged || remembered == empty) {
                        remembered = new WebViewReloadAction(retryState, errorState, (byte) 3);
                        composer2.updateRememberedValue(remembered);
                    }
                    c32 onRetry = (c32) remembered;
                    ImageVector icon = JsonBuilders.defaultIcon();
                    ComposeComponents.actionButton("Try again", onRetry, null, Emphasis.Secondary, false, icon, 0.0F, composer2, 3078, 84);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }

            case 23: {
                ProjectCard projectCard = (ProjectCard) function0;
                jw brush = (jw) itrInstance;
                ((Integer) changed).getClass();
                ProtocolUiKt.projectCardContent(projectCard, brush, composer2, RecomposeScopeImplHelper.updateChangedFlags(1));
                break;
            }

            case 24: {
                DeltaInfo delta = (DeltaInfo) function0;
                GlassColors colors = (GlassColors) itrInstance;
                if (((((Integer) changed).intValue() & 3) != 2 ? true : changedFalseProtect) || !composer2.getSkipping()) {
                    // The removed count uses U+2212 MINUS SIGN after two spaces, not an ASCII
                    // hyphen.
                    String deltaText = BuilderHelpers.formatDelta(delta.added, delta.removed, "+", "  \u2212");
                    TextStyle textStyle = nx5.a(((AppTheme) composer2.consume(UiLocals.LocalAppTheme)).typography.label, 0L, UnitForwarders.sp(13), null, null, null, 0L, 0L, null, null,
                            16777213);
                    TextKt.Text(deltaText, null, colors.teal, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, composer2, 0, 24576,
                            114682);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }

            case 25: {
                Welcome3 welcome = (Welcome3) function0;
                GlassColors colors = (GlassColors) itrInstance;
                if (((((Integer) changed).intValue() & 3) != 2 ? true : changedFalseProtect) || !composer2.getSkipping()) {
                    // The text is "All spaces on " followed by planName.
                    TextKt.Text(HashHelpers.concatPair("All spaces on ", welcome.planName), null, colors.ink, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, null, composer2, 0, 0, 262138);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }

            case 26: {
                AgentRowData rowData = (AgentRowData) function0;
                c32 onClick = (c32) itrInstance;
                ((Integer) changed).getClass();
                ProtocolUiKt.agentRowContent(rowData, onClick, composer2, RecomposeScopeImplHelper.updateChangedFlags(1));
                break;
            }

            case 27: {
                StatusRowData rowData = (StatusRowData) function0;
                c32 onClick = (c32) itrInstance;
                ((Integer) changed).getClass();
                ProtocolUiKt.statusRowContent(rowData, onClick, composer2, RecomposeScopeImplHelper.updateChangedFlags(1));
                break;
            }

            case 28: {
                Modifier modifier2 = (Modifier) function0;
                Function1 invoker = (Function1) itrInstance;
                ((Integer) changed).getClass();
                IconsKt.ObserveLiveStatus(modifier2, invoker, composer2, RecomposeScopeImplHelper.updateChangedFlags(7));
                break;
            }

            default: {
                ProtocolItem item = (ProtocolItem) function0;
                Modifier modifier2 = (Modifier) itrInstance;
                ((Integer) changed).getClass();
                ProtocolUiKt.protocolItemCard(item, modifier2, composer2, RecomposeScopeImplHelper.updateChangedFlags(1));
                break;
            }
        }

        return unit;
    }

    /**
     * Only an Online connection state gives the revoke sentence; every other state, including
     * unknown ones, gets the offline sentence. The host name appears twice in the result.
     */
    private static void ki2Text(Composer composer2, String hostName, HostRef hostRef) {
        TextKt.Text(HashHelpers.concatStrings("Its agents leave your crew and this phone stops getting its alerts. Agents keep running on ",
                hostName, ". ",
                BuilderHelpers.withHostName(hostName,
                        hostRef.state instanceof ConnectionState.Online ? " also revokes this phone's access."
                                : " is offline, so it keeps this phone listed until you remove it there (droidtty-cli devices).")),
                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                ((AppTypography) composer2.consume(LocalAppColors.LocalAppTypography)).body, composer2,
                0, 0, 131070);
    }
}
