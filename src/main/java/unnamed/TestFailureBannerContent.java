/*
 * Draws one of two parts of a test-failure UI in Compose; switchIndex, fixed by the chosen
 * constructor, picks which. Index 0 takes a column scope and emits a node with a start-aligned,
 * vertically centered row policy and a copper badge box holding an icon. It then adds a title
 * counting failed tests, an explanation naming the agent, the test command in a monospace block
 * when one exists, and a node with two buttons. Index 1 takes a SizeAnimator and shows a status
 * line and a "Run again" row. Both return Unit and skip to the group end when shouldExecute
 * returns false.
 */
package unnamed;

import com.privinix.mobile.protocol.TestSummary;

public final class TestFailureBannerContent implements TriFunction {
    public final byte switchIndex;
    public final TestRun state;
    public final DiffState2 resources;
    public final GlassColors theme;
    public final CodeFormatReader actions;

    /**
     * Selects index 0. state must be non-null, because that branch reads state.summary without a
     * check. The argument order differs from the other constructor, which takes state first.
     */
    public TestFailureBannerContent(DiffState2 resources, GlassColors theme, TestRun state, CodeFormatReader actions) {
        this.switchIndex = 0;
        this.resources = resources;
        this.theme = theme;
        this.state = state;
        this.actions = actions;
    }

    @Override
    public final Object apply(Object p1, Object p2, Object p3) {
        byte b = this.switchIndex;
        Unit unit = Unit.INSTANCE;
        // Every modifier chain below starts from this same ArrangementKeys.INSTANCE value.
        ArrangementKeys modifier = ArrangementKeys.INSTANCE;
        CodeFormatReader actions = this.actions;
        GlassColors theme = this.theme;
        DiffState2 resources = this.resources;
        TestRun state = this.state;
        switch (b) {
            case 0: {
                // The three arguments are the scope, the composer and an Int of change flags;
                // getClass() rejects a null scope.
                ColumnContentScope scope = (ColumnContentScope) p1;
                Composer composer2 = (Composer) p2;
                int iIntValue = (Integer) p3;
                scope.getClass();
                // shouldExecute gets bit 0 of the flags and whether (flags & 17) differs from 16.
                // E.g. flags 16 (bit 4 set, bit 0 clear) give false, and flags 17 give true.
                if (!composer2.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    composer2.skipToGroupEnd();
                } else {
                    VerticalAlignment centerVertically = ColorKeys.centerVertically;
                    // First node: a row policy with start arrangement and vertical centering, with
                    // 48 passed as its flags argument.
                    MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer2, 48);
                    int keyHash = Long.hashCode(composer2.compoundKeyHash);
                    CompositionContext localScope = composer2.currentLocals();
                    ComposeModifier rowModifier = ModifierMaterializer.materialize(composer2, modifier);
                    Constants2.defaultDispatcher.getClass();
                    // Each layout node below follows the same order. It reads the compound key
                    // hash, the current locals and the materialized modifier, then starts a
                    // reusable node. The node is created when the composer is inserting and reused
                    // otherwise. Finally the measure policy, locals, key hash and modifier are
                    // set.
                    composer2.startReusableNode();
                    boolean inserting = composer2.inserting;
                    NodeConstructor constructor = ComposeFunctions.constructor;
                    if (inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    NodeSetter setMeasurePolicy = ColorKeys.setMeasurePolicy;
                    ComposerSetters.set(setMeasurePolicy, composer2, rowPolicy);
                    NodeSetter setLocalMap = ColorKeys.setLocalMap;
                    ComposerSetters.set(setLocalMap, composer2, localScope);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = ColorKeys.setKeyHash;
                    ComposerSetters.set(setKeyHash, composer2, keyHashValue);
                    ComposerSetters.commit(composer2);
                    NodeSetter setModifier = ColorKeys.setModifier;
                    ComposerSetters.set(setModifier, composer2, rowModifier);
                    // Badge box: the modifier is sized 22 by 22, clipped to iconShape and then
                    // filled with theme.copper, so the fill follows the clip. Its box policy
                    // centers the content.
                    ComposeModifier iconClip = GitPanelUtils.clipToShape(LayoutModifiers.size(modifier, 22.0f), SpacingTokens.iconShape);
                    long copper = theme.copper;
                    ShapeSpec defaultShape = ColumnKt.defaultShape;
                    ComposeModifier iconBackground = BackgroundKt.background(iconClip, copper, defaultShape);
                    BoxPolicy boxPolicy = BoxPolicies.boxPolicy(ColorKeys.center, false);
                    int boxKeyHash = Long.hashCode(composer2.compoundKeyHash);
                    CompositionContext boxLocalScope = composer2.currentLocals();
                    ComposeModifier boxModifier = ModifierMaterializer.materialize(composer2, iconBackground);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposerSetters.set(setMeasurePolicy, composer2, boxPolicy);
                    ComposerSetters.set(setLocalMap, composer2, boxLocalScope);
                    InlineHelpers.updateKeyHash(boxKeyHash, composer2, setKeyHash, composer2);
                    ComposerSetters.set(setModifier, composer2, boxModifier);
                    ImageIcon icon = AppIcons.bannerIcon();
                    long iconTint = PaletteColors.iconTint;
                    // The icon is 14 units, has no content description and is tinted
                    // PaletteColors.iconTint. The endGroup(true) that follows closes the badge box
                    // node.
                    IconView.icon(icon, null, LayoutModifiers.size(modifier, 14.0f), iconTint, composer2, 3504, 0);
                    composer2.endGroup(true);
                    CoreUtils.spacer(composer2, LayoutModifiers.width(modifier, 12.0f));
                    // A null failed count falls back to 1. E.g. a count of 3 builds pluralize(3,
                    // "test") followed by " failing".
                    Integer numValueOf = state.summary.getFailed();
                    String strPluralize = FileChangeUtils.pluralize(numValueOf != null ? numValueOf.intValue() : 1, "test").concat(" failing");
                    LocalKey localUxState = ThemeLocals.localUxState;
                    // The title uses the theme's title typography, copied with a 17sp size
                    // argument, and is drawn in theme.ink.
                    TextStyle titleStyle = TextStyle.copy(((UXState) composer2.consume(localUxState)).typography.title, 0L, TextUnits.sp(17), null, null, null, 0L, 0L, null, null, 16777213);
                    TextKt.Text(strPluralize, null, theme.ink, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 131066);
                    HashHelpers.verticalSpacer(composer2, true, modifier, 10.0f, composer2);
                    String string2 = InlineHelpers.concat("The computer reports how many tests failed, not which ones. ", resources.agentName, "'s terminal has the full output.");
                    TextStyle bodyStyle = ((UXState) composer2.consume(localUxState)).typography.body;
                    TextKt.Text(string2, null, theme.ink, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer2, 0, 0, 131066);
                    // Both branches open a group with their own key, 1269309469 with no command
                    // and 1269309470 otherwise, and close it with endGroup(false). The two cases
                    // therefore differ by group key, not by whether a group exists.
                    String command = state.summary.getCommand();
                    if (command == null) {
                        composer2.startReplaceableGroup(1269309469);
                        composer2.endGroup(false);
                    } else {
                        HashHelpers.keyedVerticalSpacer(composer2, 1269309470, modifier, 12.0f, composer2);
                        // The command gets a "$ " prefix, e.g. "run-tests" becomes "$ run-tests".
                        // It is set at 13sp in the mono family with an 18sp line height, at full
                        // width, clipped to spacing18 over the theme's primary color, padded 14
                        // and 12, and drawn in theme.onDark.
                        String string3 = "$ ".concat(command);
                        FontFamilyRef mono = Fonts.mono;
                        long fontSize = TextUnits.sp(13);
                        long lineHeight = TextUnits.sp(18);
                        TextStyle textStyleMono = new TextStyle(0L, fontSize, null, mono, 0L, 0, 0, lineHeight, 16646109);
                        long onDark = theme.onDark;
                        TextKt.Text(string3, ColumnKt.paddingSymmetric(BackgroundKt.background(GitPanelUtils.clipToShape(LayoutModifiers.fillWidth(modifier, 1.0f), SpacingTokens.spacing18), ((UXState) composer2.consume(localUxState)).primaryColor(), defaultShape), 14.0f, 12.0f), onDark, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyleMono, composer2, 0, 0, 131064);
                        composer2.endGroup(false);
                    }
                    CoreUtils.spacer(composer2, LayoutModifiers.height(modifier, 12.0f));
                    // Button node: a row policy from a WeightedSpacer built with 10.0f and true,
                    // with top alignment and 6 as its flags argument.
                    MeasurePolicy measurePolicyMeasurePolicy = RowPolicies.rowPolicy(new WeightedSpacer(10.0f, true, new Logger2((byte) 28)), ColorKeys.top, composer2, 6);
                    int currentCompositeKeyHash = Long.hashCode(composer2.compoundKeyHash);
                    CompositionContext currentCompositionLocalScope = composer2.currentLocals();
                    ComposeModifier composeModifierMaterializeModifier = ModifierMaterializer.materialize(composer2, modifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposerSetters.set(setMeasurePolicy, composer2, measurePolicyMeasurePolicy);
                    ComposerSetters.set(setLocalMap, composer2, currentCompositionLocalScope);
                    InlineHelpers.updateKeyHash(currentCompositeKeyHash, composer2, setKeyHash, composer2);
                    ComposerSetters.set(setModifier, composer2, composeModifierMaterializeModifier);
                    Action onAskFix = (Action) actions.onAskFix;
                    // Each weight is checked to be above zero and capped at Float.MAX_VALUE before
                    // its WeightModifier is built. With the constants 1.4 and 1.0 both checks pass
                    // and the values stay as given, so the two buttons get weights 1.4 and 1.0.
                    float askWeight = 1.4f;
                    if (!(1.4f > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    WeightModifier askWeightModifier = new WeightModifier(1.4f > Float.MAX_VALUE ? Float.MAX_VALUE : askWeight, true);
                    ImageIcon arrowIcon = Surface2.arrowIcon();
                    // "Ask to fix" runs actions.onAskFix and shows the arrow icon. "Full output"
                    // runs actions.onFullOutput through the spaced variant with no icon. Both pass
                    // 44.0f and false.
                    WidgetHelpers.iconTextRow("Ask to fix", onAskFix, askWeightModifier, false, arrowIcon, 44.0f, composer2, 196614, 8);
                    Action onFullOutput = (Action) actions.onFullOutput;
                    if (!(1.0f > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    WidgetHelpers.iconTextRowSpaced("Full output", onFullOutput, new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), false, null, 44.0f, composer2, 196614, 24);
                    composer2.endGroup(true);
                }
                return unit;
            }
            default: {
                // In this branch the scope argument is a SizeAnimator, and getClass() rejects
                // null.
                SizeAnimator sizeAnimator = (SizeAnimator) p1;
                Composer composer3 = (Composer) p2;
                int iIntValue2 = (Integer) p3;
                sizeAnimator.getClass();
                // When bits 1 and 2 of the flags are both clear, the composer is asked whether
                // sizeAnimator changed: 4 is ORed in if it did, 2 if not. E.g. flags 0 with an
                // unchanged animator become 2.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= composer3.changed(sizeAnimator) ? 4 : 2;
                }
                // Same skip test as index 0, but with mask 19. The second argument is false only
                // when the masked bits read 18, i.e. bits 1 and 4 set and bit 0 clear.
                if (!composer3.shouldExecute(iIntValue2 & 1, (iIntValue2 & 19) != 18)) {
                    composer3.skipToGroupEnd();
                } else {
                    TestSummary testSummary;
                    String strConcat;
                    // The status text is chosen in order. A failed summary gives "Shipping waits
                    // for green" and a running one "Waiting for this run". Anything else,
                    // including a null state or summary, gives "Ask " plus the agent name plus "
                    // to run them".
                    if (state != null && (testSummary = state.summary) != null && testSummary.isFailed()) {
                        strConcat = "Shipping waits for green";
                    } else if (state != null) {
                        TestSummary testSummary2 = state.summary;
                        if (testSummary2 != null && testSummary2.isRunning()) {
                            strConcat = "Waiting for this run";
                        } else {
                            strConcat = InlineHelpers.concat("Ask ", resources.agentName, " to run them");
                        }
                    } else {
                        strConcat = InlineHelpers.concat("Ask ", resources.agentName, " to run them");
                    }
                    // The body typography is copied with a 16sp size argument.
                    TextStyle textStyle = TextStyle.copy(((UXState) composer3.consume(ThemeLocals.localUxState)).typography.body, 0L, TextUnits.sp(16), null, null, null, 0L, 0L, null, null, 16777213);
                    long inkSecondary = theme.inkSecondary;
                    // The text's modifier goes through sizeAnimator.animate with 1.0f and true,
                    // then paddingDefault with 16 first and zeros after. The text is drawn in
                    // theme.inkSecondary.
                    TextKt.Text(strConcat, ColumnKt.paddingDefault(sizeAnimator.animate(modifier, 1.0f, true), 16.0f, 0.0f, 0.0f, 0.0f, 14), inkSecondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, composer3, 0, 24960, 110584);
                    // The "Run again" row calls actions.onRunAgain. Its fourth argument is a
                    // composable lambda keyed 319096484 that renders ProjectActionLambda with the
                    // theme and kind 0.
                    ComposeWidgetsKt.SubtitleRow("Run again", (Action) actions.onRunAgain, null, ColumnKt.composableLambda(319096484, new ProjectActionLambda(theme, (byte) 0), composer3), composer3, 3078, 4);
                }
                return unit;
            }
        }
    }

    /**
     * Selects index 1. Here state may be null, because that branch checks it before reading the
     * summary.
     */
    public TestFailureBannerContent(TestRun state, DiffState2 resources, GlassColors theme, CodeFormatReader actions) {
        this.switchIndex = 1;
        this.state = state;
        this.resources = resources;
        this.theme = theme;
        this.actions = actions;
    }
}
