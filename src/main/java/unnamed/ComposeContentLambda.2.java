package unnamed;
import androidx.compose.ui.node.ComposeUiNode;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.Question;
import com.privinix.mobile.protocol.QuestionItem;
import com.privinix.mobile.protocol.QuestionOption;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/* One composable body shared by three screens; kind picks which one is drawn */
/*
 * The rest of ComposeContentLambda, out of the build: its kinds 0 (the discard prompt) and 2 (the conversation
 * screen) with their constructors, moved aside so that kind 1 (the question card, ApprovalUi.questionBlock's
 * content) is in the build; they go back into ComposeContentLambda as their names land (see build/out-of-build.txt).
 */
public final class ComposeContentLambda implements TriFunction {

    /**
     * Selects the body: 0 is the discard prompt, 1 is the question card and 2 is the conversation
     * screen. Only the constructor decides it.
     */
    public final byte kind;
    /**
     * The meaning of primary, secondary, extra, extraState, palette and onAction depends on kind.
     * Each case casts them back to the types its constructor took, so a wrong constructor argument
     * fails with a ClassCastException when apply runs.
     */
    public final Object primary;
    public final MutableState2 stateHolder;
    public final Object secondary;
    public final boolean codeMode;
    public final boolean enabled;
    public final CallbackBase onAction;
    public final Object extra;
    public final Object extraState;
    public final Object palette;

    /**
     * Conversation screen (kind 2). Here palette holds the AgentStatus, extra the PixelDensity,
     * stateHolder the measured top bar height and extraState the measured bottom area height.
     */
    public ComposeContentLambda(ThreadView primary, ContentListState secondary, boolean codeMode, AgentStatus palette, boolean enabled, PixelDensity extra, MutableState2 stateHolder, MutableState2 extraState, TriFunction onAction) {
        this.kind = 2;
        this.primary = primary;
        this.secondary = secondary;
        this.codeMode = codeMode;
        this.palette = palette;
        this.enabled = enabled;
        this.extra = extra;
        this.stateHolder = stateHolder;
        this.extraState = extraState;
        this.onAction = onAction;
    }

    /**
     * Discard prompt (kind 0). Here primary is the owner name, secondary is where the backup is
     * saved and stateHolder is the "keep a backup" switch.
     */
    public ComposeContentLambda(String primary, boolean codeMode, GlassColors palette, DiscardSummary extra, Action extraState, Action2 onAction, MutableState2 stateHolder, boolean enabled, String secondary) {
        this.kind = 0;
        this.primary = primary;
        this.codeMode = codeMode;
        this.palette = palette;
        this.extra = extra;
        this.extraState = extraState;
        this.onAction = onAction;
        this.stateHolder = stateHolder;
        this.enabled = enabled;
        this.secondary = secondary;
    }

    @Override
    public final Object apply(Object p1, Object p2, Object p3) {
        // The fields are copied into locals once, so every case reads the same values for the
        // whole call.
        byte mode = this.kind;
        ModifierCompanion modifier = ModifierCompanion.instance;
        Unit unit = Unit.INSTANCE;
        ComposeFunction nodeFactory = NodeFactories.layoutNode;
        EmptyMarker empty = ComposerEmpties.empty;

        CallbackBase onAction = this.onAction;
        Object extraState = this.extraState;
        MutableState2 state = stateHolder;
        Object extra = this.extra;
        Object palette = this.palette;
        Object secondary = this.secondary;
        Object primary = this.primary;

        switch (mode) {
            case 0 -> {
                ComposeScope scope = (ComposeScope) p1;
                a52 composer = (a52) p2;
                int flags = (int) p3;

                String owner = (String) primary;
                GlassColors colors = (GlassColors) palette;
                DiscardSummary summary = (DiscardSummary) extra;
                Action onKeep = (Action) extraState;
                Action2 onDiscard = (Action2) onAction;
                String location = (String) secondary;

                scope.getClass();
                // When this check fails, the body is skipped through composer.V() in the else
                // branch and nothing below is emitted.
                if (composer.S(flags & 1, (flags & 17) != 16)) {

                    ComposerCallbacks.header(BuilderHelpers.join("Discard ", owner, "’s changes?"), codeMode ? "Your code goes back to how it was before this task." : "The files go back to the last commit.", composer, 0);
                    ResultUtils.space(composer, ModifierSizing.height(modifier, 18.0F));
                    Modifier2 lostBase = ModifierSizing.clip(ModifierSizing.fillWidth(modifier, 1.0F), SnapPresets2.largeCorners);

                    Modifier2 lostCard = ComposeWidgetsKt.paddingAxes(ModifierSizing.background(lostBase, Color2.withAlpha(colors.danger, 0.12F, 0.0F, 0.0F, 0.0F, 14), ComposeWidgetsKt.plainShape), 16.0F, 14.0F);

                    jp0 lostColumn = ColumnLayout.a(ArrangementKeys.top, ColorKeys.alignStart, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    LocalValues locals = composer.m();
                    Modifier2 lostModifier = CollectKt.resolve(composer, lostCard);
                    ComposeUiNode.Companion.getClass();

                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, lostColumn);
                    ComposerSetters.set(ColorKeys.setLocals, composer, locals);

                    Integer integer = keyHash;

                    ComposerSetters.set(ColorKeys.setKeyHash, composer, integer);
                    ComposerSetters.updateKey(composer);
                    ComposerSetters.set(ColorKeys.setModifier, composer, lostModifier);

                    fk0.h("You lose", colors.tertiaryText, null, composer, 6, 4);
                    ResultUtils.space(composer, ModifierSizing.height(modifier, 6.0F));
                    ComposerCallbacks.fileList(summary.lost, colors.danger, composer, 0);
                    ExceptionKt.endWithSpace(composer, true, modifier, 16.0F, composer);
                    Modifier2 keptPadding = ComposeWidgetsKt.paddingAxesWithDefaults(modifier, 16.0F, 0.0F, 2);
                    jp0 keptColumn = ColumnLayout.a(ArrangementKeys.top, ColorKeys.alignStart, composer, 0);
                    int keptKeyHash = Long.hashCode(composer.T);
                    LocalValues keptLocals = composer.m();
                    Modifier2 keptModifier = CollectKt.resolve(composer, keptPadding);
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, keptColumn);
                    ComposerSetters.set(ColorKeys.setLocals, composer, keptLocals);
                    BuilderHelpers.applyKeyHash(keptKeyHash, composer, ColorKeys.setKeyHash, composer);
                    ComposerSetters.set(ColorKeys.setModifier, composer, keptModifier);
                    fk0.h("Stays safe", colors.success, null, composer, 6, 4);
                    ResultUtils.space(composer, ModifierSizing.height(modifier, 6.0F));
                    ComposerCallbacks.fileList(summary.kept, colors.success, composer, 0);
                    ExceptionKt.endWithSpace(composer, true, modifier, 16.0F, composer);

                    Modifier2 backupBase = ModifierSizing.clip(ModifierSizing.fillWidth(modifier, 1.0F), SnapPresets2.mediumCorners);
                    Modifier2 backupCard = ComposeWidgetsKt.paddingAxes(CollectKt.outline(ModifierSizing.background(backupBase, Color2.clear, ComposeWidgetsKt.plainShape), 1.0F, colors.outline, SnapPresets2.mediumCorners), 16.0F, 12.0F);
                    xs4 backupRow = BoxMeasurePolicies.row(ArrangementKeys.start, ColorKeys.alignCenterVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.T);
                    LocalValues rowLocals = composer.m();
                    Modifier2 rowModifier = CollectKt.resolve(composer, backupCard);
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, backupRow);
                    ComposerSetters.set(ColorKeys.setLocals, composer, rowLocals);
                    BuilderHelpers.applyKeyHash(rowKeyHash, composer, ColorKeys.setKeyHash, composer);
                    ComposerSetters.set(ColorKeys.setModifier, composer, rowModifier);

                    WeightModifier weight = new WeightModifier(1.0F, true);
                    jp0 textColumn = ColumnLayout.a(ArrangementKeys.top, ColorKeys.alignStart, composer, 0);
                    int textKeyHash = Long.hashCode(composer.T);
                    LocalValues textLocals = composer.m();
                    Modifier2 textModifier = CollectKt.resolve(composer, weight);
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, textColumn);
                    ComposerSetters.set(ColorKeys.setLocals, composer, textLocals);
                    BuilderHelpers.applyKeyHash(textKeyHash, composer, ColorKeys.setKeyHash, composer);
                    ComposerSetters.set(ColorKeys.setModifier, composer, textModifier);

                    TextKt.Text("Keep a backup first", null, colors.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, nx5.a(((AppTheme) composer.k(UiLocals.typography)).type.title, 0L, UnitForwarders.sp(17), null, null, null, 0L, 0L, null, null, 16777213), composer, 6, 0, 131066);

                    String backupNote;
                    if (((Boolean) state.getValue()).booleanValue()) {
                        // The location only appears while the backup switch is on. With the switch
                        // off, the note says nothing is saved.
                        backupNote = BuilderHelpers.join("Saved on ", location, " for 30 days. Ignored files aren't in it.");
                    } else {
                        backupNote = "Nothing is kept.";
                    }
                    TextKt.Text(backupNote, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, nx5.a(((AppTheme) composer.k(UiLocals.typography)).type.caption, 0L, 0L, FontWeights.Medium, null, null, 0L, 0L, null, null, 16777211), composer, 0, 0, 131066);
                    composer.q(true);

                    // The switch shows the same state the note above reads, so the note and the
                    // switch always agree.
                    boolean keepBackup = (Boolean) state.getValue();
                    boolean stateChanged = composer.g(state);
                    Object toggle = composer.P();
                    // The toggle is rebuilt only when state reports a change or the slot is still
                    // empty. Otherwise the stored instance is reused across recompositions.
                    if (stateChanged || toggle == empty) {
                        toggle = new ToggleCallback(state, (byte) 21);
                        composer.m0(toggle);
                    }
                    ButtonParts.checkbox(keepBackup, (Action2) toggle, null, false, composer, 0, 12);

                    ExceptionKt.endWithSpace(composer, true, modifier, 18.0F, composer);

                    int fileCount = summary.fileCount;
                    // A count of zero or less gives the bare label "Discard". A positive count
                    // names the files, for example 3 gives "Discard " followed by countOf(3,
                    // "file").
                    String discardLabel = fileCount > 0 ? "Discard " + GitPanelUtils.countOf(fileCount, "file") : "Discard";

                    // The discard handler captures both onDiscard and the backup state, so a
                    // change in either must rebuild it. Otherwise a press would act on a stale
                    // switch value.
                    boolean discardChanged = composer.g(onDiscard) | composer.g(state);
                    Object discard = composer.P();
                    if (discardChanged || discard == empty) {
                        discard = new DiscardHandler(onDiscard, state, (byte) 8);
                        composer.m0(discard);
                    }
                    // Both buttons take !enabled as their sixth argument, so this flag flips as
                    // enabled changes.
                    ComposerCallbacks.buttons("Keep changes", discardLabel, onKeep, (Action) discard, true, !this.enabled, composer, 24582, 0);
                } else {
                    composer.V();
                }
                return unit;
            }

            default -> {
                BoxArea box = (BoxArea) p1;
                a52 composer = (a52) p2;
                int flags = (int) p3;

                ThreadView thread = (ThreadView) primary;
                ContentListState listState = (ContentListState) secondary;
                AgentStatus status = (AgentStatus) palette;
                PixelDensity density = (PixelDensity) extra;
                MutableState2 bottomHeight = (MutableState2) extraState;
                TriFunction content = (TriFunction) onAction;

                box.getClass();
                // The box parameter is not otherwise marked, so its changed state is worked out
                // here before the skip check below.
                if ((flags & 6) == 0) {
                    flags |= composer.g(box) ? 4 : 2;
                }
                // This mask differs from the other cases because flags now also carry the box bits
                // set just above.
                if (composer.S(flags & 1, (flags & 19) != 18)) {
                    ContentConfig config = new ContentConfig(
                            new LambdaW((byte) 1),
                            new LambdaW((byte) 2),
                            new LambdaW((byte) 3),
                            new LambdaW((byte) 4),
                            new LambdaW((byte) 5),
                            new LambdaW((byte) 6),
                            new LambdaW((byte) 7),
                            new LambdaS((byte) 4),
                            new LambdaU((byte) 16),
                            new LambdaI((byte) 24)
                    );
                    Modifier2 insets = AgentUiKt.listInsets(((MeasuredSize) state.getValue()).value);
                    // The list clears the measured top bar plus 4, for example a bar of 56 gives a
                    // top padding of 60.
                    float top = ((MeasuredSize) state.getValue()).value + 4.0F;
                    // The bottom padding is the measured bottom area plus 8, for example 72 gives
                    // 80.
                    float bottom = ((MeasuredSize) bottomHeight.getValue()).value + 8.0F;
                    PaddingInsets padding = new PaddingInsets(16.0F, top, 16.0F, bottom);
                    ConversationContent.show(thread, config, listState, padding, insets, null, null, null, this.codeMode, null, composer, 0, 736);

                    Navigator2 navigator = AgentUiKt.navigatorFor(thread.id, "storefront", thread.agent, thread.details);

                    Agent agent = thread.agent;

                    Action onStatus;
                    // With NeedsYou shown and enabled, the status row gets a null status action.
                    // In every other case it gets the remembered action below.
                    if (status == AgentStatus.NeedsYou && this.enabled) {
                        composer.c0(771990299);
                        composer.q(false);
                        onStatus = null;
                    } else {
                        composer.c0(772001150);

                        Object statusAction = composer.P();
                        if (statusAction == empty) {
                            statusAction = new LambdaW((byte) 17);
                            composer.m0(statusAction);
                        }
                        onStatus = (Action) statusAction;
                        composer.q(false);
                    }

                    boolean densityChanged = composer.g(density);
                    Object onTopSized = composer.P();
                    if (densityChanged || onTopSized == empty) {
                        // The top bar writes its size into stateHolder, which feeds the top
                        // padding above. A resize therefore recomposes the list padding.
                        onTopSized = new ThemeCallback(density, state, (byte) 5);
                        composer.m0(onTopSized);
                    }
                    Modifier2 barModifier = LayoutCallbacks.onResize(modifier, (Action2) onTopSized);

                    Object leading = composer.P();
                    if (leading == empty) {
                        leading = new LambdaW((byte) 18);
                        composer.m0(leading);
                    }
                    Action leadingAction = (Action) leading;

                    Object trailing = composer.P();
                    if (trailing == empty) {
                        trailing = new LambdaW((byte) 20);
                        composer.m0(trailing);
                    }
                    Action trailingAction = (Action) trailing;

                    Object closing = composer.P();
                    if (closing == empty) {
                        closing = new LambdaW((byte) 21);
                        composer.m0(closing);
                    }
                    AgentUiKt.statusRow(navigator, status, agent, leadingAction, trailingAction, onStatus, (Action) closing, barModifier, this.enabled, false, false, composer, 1600512, 1536);

                    Modifier2 aligned = box.align(modifier, ColorKeys.alignBottom);

                    boolean bottomDensityChanged = composer.g(density);
                    Object onBottomSized = composer.P();
                    if (bottomDensityChanged || onBottomSized == empty) {
                        // The bottom area writes into bottomHeight, which feeds the bottom padding
                        // on the next pass.
                        onBottomSized = new ThemeCallback(density, bottomHeight, (byte) 6);
                        composer.m0(onBottomSized);
                    }
                    Modifier2 bottomModifier = LayoutCallbacks.onResize(aligned, (Action2) onBottomSized);

                    Background bottomPolicy = BoxMeasurePolicies.c(ColorKeys.alignTopStart, false);
                    int keyHash = Long.hashCode(composer.T);
                    LocalValues locals = composer.m();
                    Modifier2 resolved = CollectKt.resolve(composer, bottomModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, bottomPolicy);
                    ComposerSetters.set(ColorKeys.setLocals, composer, locals);
                    Integer integer1 = keyHash;
                    ComposerSetters.set(ColorKeys.setKeyHash, composer, integer1);
                    ComposerSetters.updateKey(composer);
                    ComposerSetters.set(ColorKeys.setModifier, composer, resolved);

                    // Content is drawn inside the bottom-aligned box, so its measured height is
                    // what bottomHeight receives.
                    content.apply(ContentScopes.box, composer, 6);
                    composer.q(true);
                } else {
                    composer.V();
                }
                return unit;
            }
        }

    }

}
