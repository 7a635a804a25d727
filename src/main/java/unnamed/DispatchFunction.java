/*
 * Bundles four unrelated three-argument operations behind one TriFunction, selected by the kind
 * byte fixed at construction, while first and second carry the context each branch casts to its
 * own types. Kind 0 picks a snap target between two offsets from fling velocity and page position.
 * Kind 1 binds one named call argument either into the route path or as repeated values. Kind 2
 * resolves a font and applies it as a span. Every other kind builds a remembered pointer-input
 * modifier inside a composer group. Casts are unchecked, so a kind paired with the wrong arguments
 * fails with ClassCastException.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DispatchFunction implements TriFunction {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Stores the context without checks; nothing is cast until apply runs the branch matching
     * kind.
     */
    public DispatchFunction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object t, Object u, Object v) {
        switch (kind) {
            case 0: {
                ViewModelRef viewModel = (ViewModelRef) first;
                LayoutDirection layoutDirection = (LayoutDirection) second;
                float velocity = (Float) t;
                float lower = (Float) u;
                float upper = (Float) v;

                // forward only matters in the slow-fling cases below, where it decides between
                // upper and lower.
                boolean forward = RangeUtils.shouldSnap(viewModel, velocity);
                // horizontal layouts in right-to-left direction flip the snap direction
                if (viewModel.getConfig().orientation != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
                    if (!forward) {
                        forward = true;
                    } else {
                        forward = false;
                    }
                }

                int count = viewModel.getConfig().count;
                float pageOffset;
                // Guards the division so an empty pager yields offset 0.
                if (count == 0) {
                    pageOffset = 0f;
                } else {
                    pageOffset = RangeUtils.scrollOffset(viewModel) / count;
                }
                // Keeps the signed part after the decimal point, since the int cast truncates
                // toward zero: 2.7 gives 0.7 and -1.3 gives -0.3, which is why the later test uses
                // its absolute value.
                float fraction = pageOffset - (int) pageOffset;

                DensityScope densityScope = viewModel.density;
                // Direction 0 means slower than 400 dp in pixels, 1 a fast positive fling and 2 a
                // fast negative one.
                int direction = 0;
                if (!(Math.abs(velocity) < densityScope.dpToPx(400f))) {
                    if (velocity > 0f) {
                        direction = 1;
                    } else {
                        direction = 2;
                    }
                }

                // lower is the default, so a fast negative fling and the remaining slow cases all
                // land on lower.
                float targetOffset = lower;
                if (direction == 0) {
                    // Past the halfway point of a page, a slow fling goes to upper only when
                    // forward, otherwise it stays on lower.
                    if (Math.abs(fraction) > 0.5f) {
                        if (forward) {
                            targetOffset = upper;
                        }
                    } else {
                        float absOffset = Math.abs(pageOffset);
                        DensityScope density1 = viewModel.density;
                        Object snapSpec = SnapDefaults.DEFAULT;
                        // The threshold is the smaller of 56 dp and half the size, divided by the
                        // size: with size 1000 px and 56 dp equal to 112 px it is 0.112. At or
                        // above it, upper is chosen when not forward. Below it, upper is chosen
                        // when its magnitude does not exceed lower's.
                        if (absOffset >= Math.abs(Math.min(density1.dpToPx(56f), viewModel.getSize() / 2.0f) / viewModel.getSize())
                                ? !forward
                                : !(Math.abs(lower) < Math.abs(upper))) {
                            targetOffset = upper;
                        }
                    }
                } else if (direction != 1) {
                    if (direction != 2) {
                        targetOffset = 0f;
                    }
                } else {
                    // A fast positive fling always takes upper, whatever forward says.
                    targetOffset = upper;
                }
                return targetOffset;
            }
            case 1: {
                Map argumentMap = (Map) first;
                ActiveCall activeCall = (ActiveCall) second;
                int index = (Integer) t;
                String name = (String) u;
                Parameter parameter = (Parameter) v;
                // getClass calls throw NullPointerException on null, so a missing name, parameter
                // or map entry fails here.
                name.getClass();
                parameter.getClass();

                Object argument = argumentMap.get(name);
                argument.getClass();
                List argumentValues = (List) argument;

                // An argument that is not a PathMarker and whose descriptor element is required
                // gets PATH, otherwise QUERY. Only the ordinal drives the branch: 0 appends a
                // single value to the path, 1 adds every value, and any other value fails.
                int ordinal = (!(parameter instanceof PathMarker)
                        && !((PayloadSerializer) activeCall.serializer).getDescriptor().isElementOptional(index)
                        ? ArgumentKind.PATH : ArgumentKind.QUERY).ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // Each value is added under the same name, so a list of three strings
                        // produces three addValue calls.
                        Iterator argumentIterator = argumentValues.iterator();
                        while (argumentIterator.hasNext()) {
                            activeCall.addValue(name, (String) argumentIterator.next());
                        }
                    } else {
                        ErrorUtils.fail();
                        return null;
                    }
                } else {
                    // A path segment takes exactly one value; an empty or multi-valued list throws
                    // instead of guessing.
                    if (argumentValues.size() != 1) {
                        String message = "Expected one value for argument " + name + ", found " + argumentValues.size()
                                + "values instead.";
                        throw new IllegalArgumentException(message);
                    }
                    String str = (String) CollectionUtils.first(argumentValues);
                    // routePath is replaced by the old path joined with the value through "/".
                    activeCall.routePath = BuilderHelpers.joinPath((String) activeCall.routePath, "/", str);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Spannable spannable = (Spannable) first;
                SpanBuilder spanBuilder = (SpanBuilder) second;
                TextSpanInfo custom = (TextSpanInfo) t;
                int start = (Integer) u;
                int end = (Integer) v;

                FontFamilySpec fontFamily1 = custom.fontFamily;
                FontWeight weightOrNormal = custom.weight;
                // Missing weight, style and stretch fall back to Normal, 0 and 65535 before the
                // cache lookup.
                FontWeight normal = weightOrNormal == null ? FontWeight.Normal : weightOrNormal;
                StyleRef style = custom.style;
                int styleValue = style != null ? style.value : 0;
                StretchRef stretch = custom.stretch;
                int stretchValue = stretch != null ? stretch.value : 65535;

                FontResolver font = (FontResolver) spanBuilder.resolver;
                Toggleable load = ((FontLoader) font.cache).load(fontFamily1, normal, styleValue, stretchValue);
                Typeface result;
                // Fonts the cache has not yet loaded are wrapped and pushed onto font.chain, which
                // now links to the previous chain head, and the wrapper supplies the typeface.
                if (!(load instanceof LoadedFont)) {
                    result = (font.chain = new CodeFormatReader(load, font.chain)).getTypeface();
                } else {
                    Object initial = ((LoadedFont) load).value;
                    // A loaded font must hold a non-null value, and it is used directly as the
                    // Typeface.
                    initial.getClass();
                    result = (Typeface) initial;
                }

                // The span covers start up to end with flags value 33.
                spannable.setSpan(new CustomTypefaceSpan(result), start, end, 33);
                return Unit.INSTANCE;
            }
            default: {
                StateSource registry = (StateSource) first;
                ObservedSource observatory = (ObservedSource) second;
                ComposeModifier modifier = (ComposeModifier) t;
                Composer composer = (Composer) u;
                ((Integer) v).getClass();

                // Must stay paired with endGroup below, which runs on the only return path.
                composer.startGroup(-102778667);

                // Each nextSlot read returns Empty the first time, and the computed value is then
                // stored with updateValue. Later passes reuse it, so the reads must stay in this
                // order.
                Object scopeSlot = composer.nextSlot();
                Object empty = ComposerDefaults.Empty;
                if (scopeSlot == empty) {
                    scopeSlot = BackgroundKt.rememberScope(composer);
                    composer.updateValue(scopeSlot);
                }
                StateProvider2 entries = (StateProvider2) scopeSlot;

                Object infoSlot = composer.nextSlot();
                if (infoSlot == empty) {
                    infoSlot = StateFactory.create(null);
                    composer.updateValue(infoSlot);
                }
                MutableState currentInfo = (MutableState) infoSlot;

                MutableState currentState = StateFactory.rememberState(registry, composer);

                // The effect block is rebuilt only when observatory changes, so it always captures
                // the current one.
                boolean observedChanged = composer.changed(observatory);
                Object block = composer.nextSlot();
                if (observedChanged || block == empty) {
                    block = new DispatchLambda(currentInfo, observatory, (byte) 7);
                    composer.updateValue(block);
                }
                BackgroundKt.effect(observatory, (Callback) block, composer);

                // Non-short-circuit | runs all three change checks every pass, keeping the
                // composer's reads in the same sequence. The handler is rebuilt if any of its four
                // captured inputs changed.
                boolean changed = composer.changedInstance(entries) | composer.changed(observatory) | composer.changed(currentState);
                Object handlerSlot = composer.nextSlot();
                if (changed || handlerSlot == empty) {
                    handlerSlot = new DragHandler(entries, currentInfo, observatory, currentState);
                    composer.updateValue(handlerSlot);
                }
                PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) handlerSlot;

                ComposeModifier composeModifier = ModifierFactory.create(ArrangementKeys.Default, observatory, pointerInputEventHandler);

                composer.endGroup(false);
                return composeModifier;
            }
        }
    }
}
