/*
 * Two composable lambdas, chosen by kind. Kind 0 builds a subcompose layout for lazily created
 * items. It remembers an item factory and a SubcomposeState, and when a PrefetchScheduler is given
 * it gets a prefetch executor, runs a disposable effect and adds a prefetch modifier. Any other
 * kind returns a modifier that draws a blinking text cursor, or the empty modifier when no cursor
 * should show. Each remembered value follows one pattern: read rememberedValue, and build a new
 * value when it is EMPTY or a key changed.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.privinix.mobile.R;

public final class PrefetchEffectLambda implements TriFunction {
    /**
     * The fields are untyped and cast per branch. In kind 0, screen, viewModel, tabState and
     * navigator hold the scheduler, modifier, measure policy and state. Otherwise they hold the
     * brush, editor state, text value and offset map.
     */
    public final Object navigator;
    public final Object screen;
    public final Object tabState;
    public final Object viewModel;
    public final byte kind;

    public PrefetchEffectLambda(Object screen, Object viewModel, Object tabState, Object navigator, byte b) {
        this.kind = b;
        this.screen = screen;
        this.viewModel = viewModel;
        this.tabState = tabState;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object arg, Object composerArg, Object changed) {
        PrefetchExecutor executor;
        EmptyMarker empty = ComposerEmpties.EMPTY;
        switch (this.kind) {
            case 0:
                SaveableHolder holder = (SaveableHolder) arg;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                PrefetchScheduler prefetchScheduler = (PrefetchScheduler) this.screen;
                UiModifier modifier = (UiModifier) this.viewModel;
                MeasurePolicy internetDestination = (MeasurePolicy) this.tabState;
                MutableState mutableState = (MutableState) this.navigator;
                // Remembered slots are read in call order, so these reads must keep the same order
                // on every composition.
                Object factoryValue = composer.rememberedValue();
                if (factoryValue == empty) {
                    // The factory is created once; the StateLambda over mutableState supplies the
                    // item content.
                    factoryValue = new ItemContentFactory(holder, new StateLambda(mutableState, (byte) 4));
                    composer.updateRememberedValue(factoryValue);
                }
                ItemContentFactory itemContentFactory = (ItemContentFactory) factoryValue;
                Object stateValue = composer.rememberedValue();
                if (stateValue == empty) {
                    // The subcompose state reuses slots through a policy built on the same
                    // factory.
                    stateValue = new SubcomposeState(new SlotReusePolicy(itemContentFactory));
                    composer.updateRememberedValue(stateValue);
                }
                SubcomposeState subcomposeState = (SubcomposeState) stateValue;
                if (prefetchScheduler != null) {
                    composer.startReplaceGroup(1743490539);
                    composer.startReplaceGroup(887527095);
                    String str = Build.FINGERPRINT;
                    // Under Robolectric a plain test executor is used instead of one tied to a
                    // View.
                    if (str == null || !str.equals("robolectric")) {
                        composer.startReplaceGroup(1345729441);
                        View view = (View) composer.consume(LocalContext.VIEW);
                        // A different View instance forces the executor lookup to run again.
                        boolean viewChanged = composer.changed(view);
                        Object executorValue = composer.rememberedValue();
                        if (viewChanged || executorValue == empty) {
                            // The executor is cached on the view so every layout in it shares one
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            // A tag of any other type is treated as absent and overwritten.
                            PrefetchExecutor viewExecutor = tag instanceof PrefetchExecutor ? (PrefetchExecutor) tag : null;
                            if (viewExecutor == null) {
                                viewExecutor = new ViewPrefetchExecutor(view);
                                view.setTag(R.id.compose_prefetch_scheduler, viewExecutor);
                            }
                            executorValue = viewExecutor;
                            composer.updateRememberedValue(executorValue);
                        }
                        executor = (PrefetchExecutor) executorValue;
                        // Closes the replace group opened on the chosen branch, 1345729441 or
                        // 1345548711.
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1345548711);
                        Object testExecutorValue = composer.rememberedValue();
                        if (testExecutorValue == empty) {
                            testExecutorValue = new TestPrefetchExecutor();
                            composer.updateRememberedValue(testExecutorValue);
                        }
                        executor = (TestPrefetchExecutor) testExecutorValue;
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    // These four values key the disposable effect: it is disposed and started
                    // again when any of them changes.
                    Object[] keys = {prefetchScheduler, itemContentFactory, subcomposeState, executor};
                    // The bitwise | makes every changed call run and record its slot; a
                    // short-circuit || would skip later calls and shift the slots.
                    boolean keysChanged = composer.changed(prefetchScheduler) | composer.changedInstance(itemContentFactory) | composer.changedInstance(subcomposeState) | composer.changedInstance(executor);
                    Object effectValue = composer.rememberedValue();
                    if (keysChanged || effectValue == empty) {
                        PrefetchEffectCallback effectCallback = new PrefetchEffectCallback(prefetchScheduler, itemContentFactory, subcomposeState, executor, (byte) 4);
                        composer.updateRememberedValue(effectCallback);
                        effectValue = effectCallback;
                    }
                    DispatchEffect.disposableEffect(keys, (Action2) effectValue, composer);
                    // Closes the group 1743490539 opened when a scheduler is present.
                    composer.endGroup(false);
                } else {
                    // An empty group for the no-scheduler case keeps the group structure the same
                    // shape.
                    composer.startReplaceGroup(1744076749);
                    composer.endGroup(false);
                }
                int defaultValue = PrefetchDefaults.DEFAULT;
                UiModifier layoutModifier = modifier;
                if (prefetchScheduler != null) {
                    // The prefetch element is appended to the caller's modifier; if then returns
                    // null, the original modifier is kept.
                    UiModifier prefetchModifier = modifier.then(new TraversablePrefetchStateElement(prefetchScheduler));
                    if (prefetchModifier != null) {
                        modifier = prefetchModifier;
                    }
                    layoutModifier = modifier;
                }
                // The measure lambda is rebuilt when either the factory or the incoming measure
                // policy changes.
                boolean policyChanged = composer.changed(itemContentFactory) | composer.changed(internetDestination);
                Object policyValue = composer.rememberedValue();
                if (policyChanged || policyValue == empty) {
                    policyValue = new MeasureLambda(itemContentFactory, internetDestination, (byte) 8);
                    composer.updateRememberedValue(policyValue);
                }
                LayoutKit.subcomposeLayout(subcomposeState, layoutModifier, (PairFunction) policyValue, composer, 8);
                return Unit.INSTANCE;
            default:
                SolidBrush brush = (SolidBrush) this.screen;
                TextEditorState editorState = (TextEditorState) this.viewModel;
                TextValue textValue = (TextValue) this.tabState;
                // The selection is a packed long, with the start offset in its high 32 bits.
                long selection = textValue.selection;
                OffsetMap offsetMap = (OffsetMap) this.navigator;
                UiModifier inputModifier = (UiModifier) arg;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changed).intValue();
                composer2.startReplaceGroup(-84507373);
                // Changing the blink setting replaces the blink state.
                boolean blinkEnabled = ((Boolean) composer2.consume(TextFieldLocals.CURSOR_BLINK)).booleanValue();
                boolean blinkChanged = composer2.changedBoolean(blinkEnabled);
                Object blinkValue = composer2.rememberedValue();
                if (blinkChanged || blinkValue == empty) {
                    blinkValue = new CursorBlinkState(blinkEnabled);
                    composer2.updateRememberedValue(blinkValue);
                }
                CursorBlinkState blinkState = (CursorBlinkState) blinkValue;
                UiModifier resultModifier;
                // 16 is the unspecified colour: no cursor is drawn for it
                if (((WindowInfoState) composer2.consume(TextFieldLocals.WINDOW_INFO)).isWindowFocused() && editorState.hasFocus() && TextSelection.isCollapsed(selection) && brush.color != 16L) {
                    composer2.startReplaceGroup(-707487962);
                    AnnotatedText text = textValue.text;
                    TextSelection selectionKey = new TextSelection(selection);
                    boolean blinkStateChanged = composer2.changedInstance(blinkState);
                    Object blockValue = composer2.rememberedValue();
                    if (blinkStateChanged || blockValue == empty) {
                        blockValue = new EffectBlock(blinkState, null, (byte) 29);
                        composer2.updateRememberedValue(blockValue);
                    }
                    // The effect is keyed on the text and the selection, so the blink block runs
                    // again after each edit or caret move.
                    DispatchEffect.launchedEffect(text, selectionKey, (PairFunction) blockValue, composer2);
                    // The draw lambda is rebuilt whenever the blink state, offset map, text value,
                    // editor state or brush changes.
                    boolean drawChanged = composer2.changedInstance(blinkState) | composer2.changedInstance(offsetMap) | composer2.changed(textValue) | composer2.changedInstance(editorState) | composer2.changed(brush);
                    Object drawValue = composer2.rememberedValue();
                    if (drawChanged || drawValue == empty) {
                        SavedStateLambda drawLambda = new SavedStateLambda(blinkState, offsetMap, textValue, editorState, brush, (byte) 2);
                        composer2.updateRememberedValue(drawLambda);
                        drawValue = drawLambda;
                    }
                    // Uses SavedStateLambda kind 2 to draw the cursor over the field's own
                    // content.
                    resultModifier = CommonUtils.drawWithContent(inputModifier, (Action2) drawValue);
                    composer2.endGroup(false);
                } else {
                    composer2.startReplaceGroup(-705473241);
                    composer2.endGroup(false);
                    // With no cursor, the empty modifier root is returned, so the input modifier
                    // is not used.
                    resultModifier = ModifierRoot.INSTANCE;
                }
                // Closes the outer group -84507373 on both branches.
                composer2.endGroup(false);
                return resultModifier;
        }
    }
}
