/*
 * Builds a text panel's Compose content as a two-mode Function2 of (Composer, changed flags). Kind
 * 0 emits one layout node whose modifier chain combines a focus state, a remembered flag, a
 * density-based highlight state and the constructor's collaborators, then composes the inner
 * content and, when allowed, the start and end handles. Any other kind wraps a kind-0 copy of
 * itself in a keyed composable lambda passed to ColorKeys.SCAFFOLD. All fields are fixed at
 * construction and passed through unchanged.
 */
package unnamed;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

public final class AgentPanelContent implements Function2 {
    /**
     * Chooses the body in invoke: 0 runs the panel body, and every other value runs the wrapper.
     */
    public final byte kind;
    public final boolean enabled;
    public final Config config;
    public final ContentSpec spec;
    public final DispatchMode dispatchMode;
    public final Drawable2 theme;
    public final Navigator navigator;
    public final Actions actions;
    public final ViewState viewState;
    public final boolean isCompact;
    public final HostLink host;
    public final TextClassificationHelper renderer;
    public final TextStyle filter;
    public final StoreRef store;
    public final ObservedSource owner;
    public final DiffSummary layout;

    public AgentPanelContent(ObservedSource owner, ContentSpec spec, TextStyle filter, StoreRef store, boolean isCompact, DispatchMode dispatchMode, HostLink host, ViewState viewState, Drawable2 theme, boolean enabled, DiffSummary layout, Navigator navigator, Actions actions, TextClassificationHelper renderer, Config config, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.spec = spec;
        this.filter = filter;
        this.store = store;
        this.isCompact = isCompact;
        this.dispatchMode = dispatchMode;
        this.host = host;
        this.viewState = viewState;
        this.theme = theme;
        this.enabled = enabled;
        this.layout = layout;
        this.navigator = navigator;
        this.actions = actions;
        this.renderer = renderer;
        this.config = config;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                // Runs the body unless the low two flag bits equal 2 and the composer allows
                // skipping; in that case the whole group is skipped.
                if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
                    ObservedSource source = this.owner;
                    State focusState = FocusKt.rememberFocusState(source, composer, 0);
                    // The remembered slots are read in a fixed order (flag, observer, highlight
                    // state), and the composer matches them by position, so adding, removing or
                    // reordering them shifts every later slot.
                    Object remembered = composer.rememberedValue();

                    Object empty = ComposerEmpty.EMPTY;
                    if (remembered == empty) {
                        // Created once with false on first composition and kept across
                        // recompositions; the same state object is handed to the ObserveLambda
                        // below.
                        remembered = StateFactory.create(Boolean.FALSE);
                        composer.updateRememberedValue(remembered);
                    }

                    MutableState flagState = (MutableState) remembered;
                    boolean changed = composer.changed(source);
                    Object observer = composer.rememberedValue();

                    // Rebuilt when the observed source changes, so the effect always receives a
                    // lambda built for the current source.
                    if (changed || observer == empty) {
                        observer = new ObserveLambda(source, flagState, null, (byte) 0);
                        composer.updateRememberedValue(observer);
                    }

                    BackgroundKt.effect((Function2) observer, composer, source);
                    Density density = (Density) composer.consume(DensityLocals.LocalDensity);
                    boolean changed0 = composer.changed(source) | composer.changed(density);
                    Object derived = composer.rememberedValue();

                    // Rebuilt when either the source or the current density changes, because the
                    // highlight lambda captures the density and the focus state.
                    if (changed0 || derived == empty) {
                        derived = PoolRegistry.createWrapper(new HighlightLambda(density, focusState, (byte) 2));
                        composer.updateRememberedValue(derived);
                    }

                    State highlightState = (State) derived;
                    // Read the focus state so this scope follows its changes
                    ((Boolean) focusState.getValue()).getClass();
                    ContentSpec contentSpec = this.spec;
                    // Only a MultiLineConfig supplies its own line limit; any other spec gives 1.
                    int maxLines = contentSpec instanceof MultiLineConfig ? ((MultiLineConfig) contentSpec).maxHeightInLines : 1;
                    StoreRef value0 = this.store;

                    Modifier modifier = BackgroundKt.modifierWith(EmptyModifier.INSTANCE, new ActionHolder(value0, (byte) 0));
                    GitPanelUtils.checkLineLimits(1, maxLines);

                    Modifier lambda = modifier;

                    // A bounded limit adds a size element built from the text style with 1 and
                    // maxLines, unless compact: a plain spec with isCompact false adds
                    // SizeModifierElement(filter, 1, 1), while Integer.MAX_VALUE adds none.
                    if (maxLines != Integer.MAX_VALUE && !this.isCompact) {
                        lambda = lambda.then(new SizeModifierElement(this.filter, 1, maxLines));
                    }

                    // The text style element follows the size element, and clipping wraps both.
                    Modifier clip = GitPanelUtils.clipToBounds(lambda.then(new TextStyleModifier(this.filter)));

                    boolean highlighted = (Boolean) highlightState.getValue();
                    boolean flag = (Boolean) flagState.getValue();
                    // Only DispatchMode.Touch sets the touch flag; the highlight and flag values
                    // are read during composition, so their changes reach the modifier through
                    // recomposition.
                    boolean touch = this.dispatchMode == DispatchMode.Touch;
                    Modifier invoke = clip.then(new ContentModifier(
                            highlighted,
                            flag,
                            touch,
                            value0, this.host, this.viewState,
                            this.theme, this.enabled,
                            this.layout, this.navigator,
                            this.actions, this.renderer));

                    MeasurePolicy policy = ProgressIndicatorKt.policy(ColorKeys.FILL, true);
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier invoke2 = CollectKt.materialize(composer, invoke);
                    ComposeFunctions.defaultDispatcher.getClass();
                    // Starts the node, creates it when inserting and reuses it otherwise, then
                    // sets measure policy, locals, compound key hash and the materialized modifier
                    // before the children are composed; endNode closes it after them.
                    composer.startNode();

                    if (composer.getInserting()) {
                        composer.createNode(NodeFactories.PLACEHOLDER);
                    } else {
                        composer.useNode();
                    }

                    ComposerSetters.set(ColorKeys.UPDATE_MODIFIER, composer, policy);
                    ComposerSetters.set(ColorKeys.UPDATE_SCOPE, composer, locals);
                    ComposerSetters.set(ColorKeys.UPDATE_KEY, composer, Integer.valueOf(hashCode));
                    ComposerSetters.updateComplete(composer);
                    ComposerSetters.set(ColorKeys.UPDATE_NODE, composer, invoke2);

                    ViewLayoutInfo viewLayoutInfo = new ViewLayoutInfo(
                            this.store, this.host,
                            this.filter, this.isCompact,
                            this.config);

                    ProgressIndicatorKt.content(viewLayoutInfo, composer, 0);
                    // Handles appear only when enabled, highlighted and marked visible in the view
                    // state; each branch opens a replace group with its own key, so switching
                    // between them replaces the slots instead of mixing them.
                    if (this.enabled && (Boolean) highlightState.getValue() && (Boolean) this.viewState.handlesVisible.getValue()) {
                        composer.startReplaceGroup(-810654004);
                        HandleViews.start(this.viewState, composer, 0);
                        composer.startReplaceGroup(-810526873);
                        HandleViews.end(this.viewState, composer, 0);
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-810390690);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            default: {
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
                    ColorKeys wrapper = ColorKeys.SCAFFOLD;
                    // Rebuilds a kind-0 copy with identical fields and wraps it under a fixed key;
                    // 6 is the flags value passed to the SCAFFOLD call.
                    wrapper.invoke(ColumnKt.composableLambda(1969169726, new AgentPanelContent(this.owner, this.spec, this.filter, this.store, this.isCompact, this.dispatchMode, this.host, this.viewState, this.theme, this.enabled, this.layout, this.navigator, this.actions, this.renderer, this.config, (byte) 0), composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
