/*
 * Renders one of three Compose bodies from four captured values, with the byte variant choosing
 * which one invoke draws. Variant 2 draws a top bar whose "More" button flips the MutableState,
 * and that value goes to a toggle whose content is a new instance of this class in variant 1.
 * Variant 1 lists one card per project place plus an optional share card. Variant 0 draws a column
 * with a weighted result card above a bottom bar holding a "New agent" button and an optional
 * terminal button. The three constructors take the same values in different orders, and that order
 * sets the variant.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

/**
 * A Compose content lambda: invoke receives the scope, the Composer and the changed-flags int, and
 * every branch returns Unit; all drawing goes through the Composer and the handlers it remembers.
 */
public final class AgentListScreen implements Function3 {
    // Selects which composable body apply() renders.
    public final byte variant;
    public final AgentListState $state;
    public final ProjectCard $sessions;
    public final GlassColors $onNavigate;
    /**
     * Boolean state used by all three variants. Variant 2 reads it for the toggle and gives it to
     * two ToggleHandlers. Variants 0 and 1 capture it in the click handlers they remember. Variant
     * 2 also passes it to the variant 1 instance it builds, so the More button and the menu cards
     * work on the same state.
     */
    public final MutableState $expanded;

    /**
     * The order (state, MutableState, card, colors) selects variant 2, the top bar. The three
     * constructors differ only in parameter order, so overload resolution alone picks the variant.
     */
    public AgentListScreen(AgentListState agentListState, MutableState stateHolder, ProjectCard projectCard, GlassColors glassColors) {
        this.variant = 2;
        this.$state = agentListState;
        this.$expanded = stateHolder;
        this.$sessions = projectCard;
        this.$onNavigate = glassColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.variant;
        GlassColors glassColors = this.$onNavigate;
        ProjectCard projectCard = this.$sessions;
        MutableState expanded = this.$expanded;
        AgentListState agentListState = this.$state;
        Unit unit = Unit.INSTANCE;
        // 0 and 1 have their own branches. Every other value, including the 2 set by the first
        // constructor, falls to default.
        switch (b) {
            case 0:
                {
                    // The casts fix the argument order: scope first, Composer second, boxed
                    // changed flags third. A wrong type throws ClassCastException, and the
                    // getClass call below throws on a null scope.
                    ColumnBlockScope columnScope = (ColumnBlockScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    columnScope.getClass();
                    // The body is skipped only when the masked flags equal 16 and the composer
                    // allows skipping. For example, flags 16 give 16 and may skip, while flags 17
                    // or 0 give 17 or 0 and always recompose.
                    if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                        Modifier fillMaxWidth = LayoutModifiers.FILL_WIDTH;
                        // Opens the column node: start it, then create or reuse it, then set the
                        // policy, locals, key hash and modifier in that order. It stays open until
                        // the second endNode at the end of the branch, so the result card and the
                        // bottom bar become its children.
                        MeasurePolicy columnPolicy = ColumnPolicies.create(CountOverflow.TOP, ColorKeys.START_ALIGNMENT, composer, 0);
                        int currentCompositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier composeModifier = UiKit.materialize(composer, fillMaxWidth);
                        composer.startNode();
                        // createNode runs only while the composer is inserting new content. On
                        // recomposition the existing node is reused, and the setters below update
                        // it in place.
                        if (composer.getInserting()) {
                            composer.createNode(ComposeFunctions.NODE_FACTORY);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(ColorKeys.SET_MEASURE_POLICY, composer, columnPolicy);
                        ComposerSetters.set(ColorKeys.SET_LOCALS, composer, locals);
                        Integer keyHash = currentCompositeKeyHash;
                        ComposerSetters.set(ColorKeys.SET_KEY, composer, keyHash);
                        ComposerSetters.commitKeyHash(composer);
                        ComposerSetters.set(ColorKeys.SET_CONTENT, composer, composeModifier);
                        WeightModifier weightModifier = new WeightModifier(1.0f, true);
                        PaddingValuesSpec paddingValues = ComposeHelpers.paddingValues(0.0f, 0.0f, 0.0f, 24.0f, 7);
                        // The callback is rebuilt only when the state, card or colors change, or
                        // when the slot is still empty. The MutableState is captured but not
                        // compared, so swapping it alone keeps the old callback.
                        boolean changed = composer.changed(agentListState);
                        boolean changed2 = changed | composer.changed(projectCard);
                        boolean changed3 = changed2 | composer.changed(glassColors);
                        Object composerHolder = composer.rememberedValue();
                        if (changed3 || composerHolder == ComposerMarkers.EMPTY) {
                            UiCallbackLambda callbackLambda = new UiCallbackLambda(projectCard, agentListState, expanded, glassColors, (byte) 6);
                            composer.updateRememberedValue(callbackLambda);
                            composerHolder = callbackLambda;
                        }
                        // Emitted before the bottom bar, so it comes first in the column. It
                        // carries a weight of 1 and the remembered callback as its content
                        // function.
                        LayoutWidgets.resultCard(weightModifier, null, paddingValues, null, null, null, false, null, (Function1) composerHolder, composer, 384, 506);
                        Modifier composeModifierFillMaxWidth = LayoutModifiers.fillWidth(ArrangementKeys.INSTANCE, 1.0f);
                        // Bottom bar: fixed padding when set, otherwise the navigation bar insets.
                        Modifier barModifier = ComposeHelpers.paddingSymmetric(PackedOffset.pack(0.0f, 0.0f) > 0
                                ? ComposeHelpers.paddingAll(composeModifierFillMaxWidth, 0.0f, 0.0f, 0.0f, 0.0f, 7)
                                : CountOverflow.insetsPadding(composeModifierFillMaxWidth, CountOverflow.NAVIGATION_BARS), 16.0f, 14.0f);
                        // Opens the bottom-bar row inside the still-open column. Its children are
                        // the New agent button and, when present, the terminal spacer and button.
                        MeasurePolicy rowPolicy = RowPolicies.create(CountOverflow.START, ColorKeys.CENTER_ALIGNMENT, composer, 48);
                        int currentCompositeKeyHash2 = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                        Modifier composeModifier2 = UiKit.materialize(composer, barModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeFunctions.NODE_FACTORY);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(ColorKeys.SET_MEASURE_POLICY, composer, rowPolicy);
                        ComposerSetters.set(ColorKeys.SET_LOCALS, composer, locals2);
                        BuilderHelpers.setKeyHash(currentCompositeKeyHash2, composer, ColorKeys.SET_KEY, composer);
                        ComposerSetters.set(ColorKeys.SET_CONTENT, composer, composeModifier2);
                        // The New agent button also carries a weight of 1 and shares the row with
                        // the terminal button when that button is present. Its click is the
                        // state's newAgentAction.
                        ButtonsKt.textButton("New agent", (Function0) agentListState.newAgentAction, new WeightModifier(1.0f, true), false, AppIcons.addIcon(), 52.0f, composer, 196614, 8);
                        Function0 openTerminalAction = (Function0) agentListState.openTerminalAction;
                        // Distinct group keys for the null and non-null branches keep the
                        // composer's slots apart. A terminal action that appears or disappears
                        // therefore replaces its group rather than being matched against the other
                        // branch. The null branch still opens and closes an empty group.
                        if (openTerminalAction == null) {
                            composer.startReplaceGroup(-195754244);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-195754243);
                            // A horizontal spacer of 12 separates the terminal button from the New
                            // agent button.
                            LayoutWidgets.spacer(composer, LayoutModifiers.paddingHorizontal(ArrangementKeys.INSTANCE, 12.0f));
                            IconButtons.iconButton(TerminalIcons.getTerminalIcon(), "Open a terminal", openTerminalAction, null, 52.0f, composer, 24624, 8);
                            composer.endReplaceGroup();
                        }
                        // The first endNode closes the row and the second closes the column,
                        // mirroring the two startNode calls in reverse.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    MenuColumnScope menuScope = (MenuColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    menuScope.getClass();
                    if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                        // Wraps the variable-length place list in one replace group, so a change
                        // in the number of places stays inside it.
                        composer.startReplaceGroup(1470936018);
                        // Builds one card per place, in list order. An empty list renders no place
                        // cards but still emits the group.
                        for (ProjectPlace projectPlace : (List<ProjectPlace>) projectCard.places) {
                            ComposableLambda content = ComposeHelpers.rememberLambda(-1235722531, new PlaceRowLambda(projectPlace, glassColors, (byte) 25), composer);
                            // Each card's click handler is remembered per place and rebuilt when
                            // the state or that place changes. It carries the MutableState along
                            // with the state and place.
                            boolean changed4 = composer.changed(agentListState) | composer.changed(projectPlace);
                            Object composerHolder2 = composer.rememberedValue();
                            if (changed4 || composerHolder2 == ComposerMarkers.EMPTY) {
                                composerHolder2 = new MultiActionInvokable(agentListState, projectPlace, expanded, (byte) 3);
                                composer.updateRememberedValue(composerHolder2);
                            }
                            CardHelpers.card(content, (Function0) composerHolder2, null, null, false, null, null, composer, 6, 508);
                        }
                        composer.endReplaceGroup();
                        // The share card exists only when shareAction is non-null, with a separate
                        // group key for each branch, as with the terminal button.
                        Function0 shareAction = (Function0) agentListState.shareAction;
                        if (shareAction == null) {
                            composer.startReplaceGroup(-1645359670);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1645359669);
                            ComposableLambda content2 = ComposeHelpers.rememberLambda(-1728622921, new ProjectActionLambda(glassColors, (byte) 3), composer);
                            boolean changed5 = composer.changed(shareAction);
                            Object composerHolder3 = composer.rememberedValue();
                            if (changed5 || composerHolder3 == ComposerMarkers.EMPTY) {
                                // Rebuilt only when shareAction changes. The MutableState is
                                // captured alongside it.
                                composerHolder3 = new NavigateHandler(shareAction, expanded, (byte) 5);
                                composer.updateRememberedValue(composerHolder3);
                            }
                            CardHelpers.card(content2, (Function0) composerHolder3, null, null, false, null, null, composer, 6, 508);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ColumnScope rowScope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    rowScope.getClass();
                    if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                        // The top-bar row is full width, padded for the status bar insets, then
                        // given symmetric padding of 20 and 10.
                        Modifier composeModifier3 = ComposeHelpers.paddingSymmetric(CountOverflow.insetsPadding(LayoutModifiers.fillWidth(ArrangementKeys.INSTANCE, 1.0f), CountOverflow.STATUS_BARS), 20.0f, 10.0f);
                        MeasurePolicy rowPolicy = RowPolicies.create(CountOverflow.START, ColorKeys.CENTER_ALIGNMENT, composer, 48);
                        int currentCompositeKeyHash3 = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                        Modifier composeModifier4 = UiKit.materialize(composer, composeModifier3);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeFunctions.NODE_FACTORY);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(ColorKeys.SET_MEASURE_POLICY, composer, rowPolicy);
                        ComposerSetters.set(ColorKeys.SET_LOCALS, composer, locals3);
                        Integer keyHash = currentCompositeKeyHash3;
                        ComposerSetters.set(ColorKeys.SET_KEY, composer, keyHash);
                        ComposerSetters.commitKeyHash(composer);
                        ComposerSetters.set(ColorKeys.SET_CONTENT, composer, composeModifier4);
                        // The Back button calls the state's backAction directly.
                        IconButtons.iconButton(UiKit.backIcon(), "Back", (Function0) agentListState.backAction, null, 40.0f, composer, 24624, 8);
                        // A weighted spacer takes the free row space, so the box after it sits at
                        // the row's end.
                        LayoutWidgets.spacer(composer, new WeightModifier(1.0f, true));
                        // A box node nested in the row holds both the More button and the toggle.
                        // It is closed by the first of the two endNode calls at the end of the
                        // branch, and the row by the second.
                        MeasurePolicy boxPolicy = BoxPolicies.create(ColorKeys.TOP_START, false);
                        int currentCompositeKeyHash4 = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
                        Modifier composeModifier5 = UiKit.materialize(composer, ArrangementKeys.INSTANCE);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeFunctions.NODE_FACTORY);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(ColorKeys.SET_MEASURE_POLICY, composer, boxPolicy);
                        ComposerSetters.set(ColorKeys.SET_LOCALS, composer, locals4);
                        BuilderHelpers.setKeyHash(currentCompositeKeyHash4, composer, ColorKeys.SET_KEY, composer);
                        ComposerSetters.set(ColorKeys.SET_CONTENT, composer, composeModifier5);
                        ImageVector moreIcon = AppIcons.moreIcon();
                        // Both ToggleHandlers are remembered once, with no change check. They keep
                        // the MutableState seen on first composition even if a later call captures
                        // another one.
                        Object composerHolder4 = composer.rememberedValue();
                        if (composerHolder4 == ComposerMarkers.EMPTY) {
                            composerHolder4 = new ToggleHandler(expanded, (byte) 14);
                            composer.updateRememberedValue(composerHolder4);
                        }
                        IconButtons.iconButton(moreIcon, "More", (Function0) composerHolder4, null, 40.0f, composer, 25008, 8);
                        // Reading the state here makes this scope recompose when the value
                        // changes, so the toggle gets the current value.
                        boolean booleanValue = (Boolean) expanded.getValue();
                        Object composerHolder5 = composer.rememberedValue();
                        if (composerHolder5 == ComposerMarkers.EMPTY) {
                            composerHolder5 = new ToggleHandler(expanded, (byte) 15);
                            composer.updateRememberedValue(composerHolder5);
                        }
                        // The toggle gets the current boolean, the second handler and a theme
                        // color copied with its first component set to 1. Its content is a
                        // remembered variant-1 instance built from the same four values, so the
                        // menu cards share this bar's MutableState.
                        CardHelpers.toggle(booleanValue, (Function0) composerHolder5, null, 0L, null, null, null,
                                Color2.copy(((AppTheme) composer.consume(UiLocals.THEME)).getColor(), 1.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f,
                                ComposeHelpers.rememberLambda(-1370534886, new AgentListScreen(projectCard, agentListState, glassColors, expanded), composer), composer, 48, 1916);
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * The order (state, card, colors, MutableState) selects variant 0, the column with the result
     * card and the bottom bar.
     */
    public AgentListScreen(AgentListState agentListState, ProjectCard projectCard, GlassColors glassColors, MutableState stateHolder) {
        this.variant = 0;
        this.$state = agentListState;
        this.$sessions = projectCard;
        this.$onNavigate = glassColors;
        this.$expanded = stateHolder;
    }

    /**
     * The order (card, state, colors, MutableState) selects variant 1, the menu content. Variant 2
     * uses this constructor to build its toggle content.
     */
    public AgentListScreen(ProjectCard projectCard, AgentListState agentListState, GlassColors glassColors, MutableState stateHolder) {
        this.variant = 1;
        this.$sessions = projectCard;
        this.$state = agentListState;
        this.$onNavigate = glassColors;
        this.$expanded = stateHolder;
    }
}
