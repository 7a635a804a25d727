/*
 * One callback type that holds three captured objects and a kind code, and on invoke runs one of
 * ten unrelated actions chosen by kind. Each action casts the captured objects and the argument to
 * the types it needs. The actions are: drawing an embedded Android view, syncing text field state,
 * drawing text highlights, stepping a fling, building a content description, registering lifecycle
 * observers, clipping drawing around an aligned element, applying a task to a workspace, and
 * registering keyed slots. If the captured objects do not match the kind, invoke throws
 * ClassCastException.
 */
package unnamed;

import android.graphics.Canvas;

import com.privinix.mobile.protocol.Event;
import com.privinix.mobile.protocol.ReducerKt;
import com.privinix.mobile.protocol.Task;
import com.privinix.mobile.protocol.Workspace;

public final class MultiActionInvoker implements Callback {
    public final byte kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Kind 0 constructor: composeFunctions goes into tertiary and the second view holder into
     * secondary, matching how case 0 reads them back.
     */
    public MultiActionInvoker(final AndroidViewHolder androidViewHolder, final ComposeFunctions composeFunctions, final AndroidViewHolder androidViewHolder2) {
        this.kind = 0;
        this.primary = androidViewHolder;
        this.tertiary = composeFunctions;
        this.secondary = androidViewHolder2;
    }

    @Override
    public final Object invoke(final Object p0) {
        switch (this.kind) {
            case 0:
                final DrawScope drawScope = (DrawScope)p0;
                final AndroidViewHolder androidViewHolder = (AndroidViewHolder)this.primary;
                final ComposeFunctions composeFunctions = (ComposeFunctions)this.tertiary;
                final AndroidViewHolder androidViewHolder2 = (AndroidViewHolder)this.secondary;
                final DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
                // Visibility 8 is View.GONE, so a gone view skips drawing entirely and isDrawing
                // is left untouched.
                if (androidViewHolder.view.getVisibility() == 8) {
                    return Unit.INSTANCE;
                }
                // isDrawing is set only for this block and cleared before returning, including
                // when the owner is not an AndroidViewsHandler and nothing is drawn.
                androidViewHolder.isDrawing = true;
                final LayoutOwner owner = composeFunctions.owner;
                AndroidViewsHandler androidViewsHandler;
                if (owner instanceof AndroidViewsHandler) {
                    androidViewsHandler = (AndroidViewsHandler)owner;
                }
                else {
                    androidViewsHandler = null;
                }
                if (androidViewsHandler != null) {
                    final Canvas nativeCanvas = CanvasUtils.nativeCanvas(canvas);
                    androidViewsHandler.getAndroidViewsHandler$ui().getClass();
                    androidViewHolder2.draw(nativeCanvas);
                }
                androidViewHolder.isDrawing = false;
                return Unit.INSTANCE;
            case 1:
                // Case 1 stores the full TextFieldValue and tracks the plain text separately, so
                // onChange fires only when the text changes; moving the cursor from 2 to 5 in
                // "hello" updates state and calls nothing.
                final Callback onChange = (Callback)this.primary;
                final MutableState state = (MutableState)this.secondary;
                final MutableState state2 = (MutableState)this.tertiary;
                final TextFieldValue value = (TextFieldValue)p0;
                state.setValue(value);
                // The comparison must happen before state2 is overwritten, because afterwards both
                // sides would always match.
                final boolean sameText = ObjectUtils.areEqual((String)state2.getValue(), value.text.text);
                final AnnotatedText text = value.text;
                state2.setValue(text.text);
                if (!sameText) {
                    onChange.invoke(text.text);
                }
                return Unit.INSTANCE;
            case 2:
                // Case 2 draws at most one highlight, using the first non-collapsed range in the
                // order primaryRange, secondaryRange, selection, and then always draws the text
                // layout over it. Without a layout result, nothing is drawn.
                final ResultSource resultSource = (ResultSource)this.primary;
                final long selection = ((TextFieldValue)this.secondary).selection;
                final ByteIndex byteIndex = (ByteIndex)this.tertiary;
                final DrawScope drawScope2 = (DrawScope)p0;
                final ResultRef2 layoutResult = resultSource.getLayoutResult();
                if (layoutResult == null) {
                    return Unit.INSTANCE;
                }
                final DrawCanvas canvas2 = drawScope2.getDrawContext().getCanvas();
                final long primaryRange = ((IntConstants)resultSource.primaryRange.getValue()).value;
                final long secondaryRange = ((IntConstants)resultSource.secondaryRange.getValue()).value;
                final TextStore layout = layoutResult.layout;
                final PaintWrapper paint = resultSource.highlightPaint;
                final long highlightColor = resultSource.highlightColor;
                if (!IntConstants.isCollapsed(primaryRange)) {
                    paint.setColor(highlightColor);
                    // Offsets are passed through byteIndex.map before the path is built, and a
                    // range whose mapped ends coincide draws no highlight.
                    final int start = byteIndex.map(IntConstants.getMin(primaryRange));
                    final int end = byteIndex.map(IntConstants.getMax(primaryRange));
                    if (start != end) {
                        canvas2.drawPath(layout.getPathForRange(start, end), paint);
                    }
                }
                else if (!IntConstants.isCollapsed(secondaryRange)) {
                    final long b = layout.input.style.getColor();
                    final PackedColor packedColor = new PackedColor(b);
                    PackedColor value2 = packedColor;
                    // A style color whose packed value is 16 is treated as absent and replaced by
                    // PackedColor.Black before copyWith derives the highlight color.
                    if (b == 16L) {
                        value2 = null;
                    }
                    long value3;
                    if (value2 != null) {
                        value3 = packedColor.value;
                    }
                    else {
                        value3 = PackedColor.Black;
                    }
                    paint.setColor(PackedColor.copyWith(value3, PackedColor.getRed(value3) * 0.2f, 0.0f, 0.0f, 0.0f, 14));
                    final int start2 = byteIndex.map(IntConstants.getMin(secondaryRange));
                    final int end2 = byteIndex.map(IntConstants.getMax(secondaryRange));
                    if (start2 != end2) {
                        canvas2.drawPath(layout.getPathForRange(start2, end2), paint);
                    }
                }
                else if (!IntConstants.isCollapsed(selection)) {
                    paint.setColor(highlightColor);
                    final int start3 = byteIndex.map(IntConstants.getMin(selection));
                    final int end3 = byteIndex.map(IntConstants.getMax(selection));
                    if (start3 != end3) {
                        canvas2.drawPath(layout.getPathForRange(start3, end3), paint);
                    }
                }
                BitUtil.drawLayout(canvas2, layout);
                return Unit.INSTANCE;
            case 3:
                // Case 3 steps a fling. delta is the animation's new value minus the last value in
                // floatBox, and scrollBy returns the amount it applied. floatBox then records the
                // new value and floatBox2 the current velocity.
                final FloatBox floatBox = (FloatBox)this.primary;
                final FrictionModel frictionModel = (FrictionModel)this.secondary;
                final FloatBox floatBox2 = (FloatBox)this.tertiary;
                final FlingState animation = (FlingState)p0;
                final float delta = ((Number)animation.valueState.getValue()).floatValue() - floatBox.value;
                final float e = frictionModel.scrollBy(delta);
                floatBox.value = ((Number)animation.valueState.getValue()).floatValue();
                floatBox2.value = ((Number)animation.typeConverter.convertFromVector.invoke(animation.velocityVector)).floatValue();
                // The fling stops when scrollBy applies noticeably less than asked: with delta 10
                // and 3 applied, the gap of 7 exceeds 0.5 and the animation is cancelled, while
                // 9.8 applied lets it continue.
                if (Math.abs(delta - e) > 0.5f) {
                    animation.cancelAnimation();
                }
                return Unit.INSTANCE;
            case 4:
                // Case 4 sets a description made of s, then, only when s2 is non-empty,
                // HashHelpers.join with " in " over TextUtils.substringAfterLast(s2, '/'), then ",
                // " plus g.name when g is non-null.
                final String s = (String)this.primary;
                final String s2 = (String)this.secondary;
                final NamedItem g = (NamedItem)this.tertiary;
                final ColumnScope columnScope = (ColumnScope)p0;
                columnScope.getClass();
                CharSequence k;
                if (s2.length() > 0) {
                    k = HashHelpers.join(" in ", TextUtils.substringAfterLast(s2, '/'));
                }
                else {
                    k = "";
                }
                String string;
                if (g != null) {
                    string = ", ".concat(g.name);
                }
                else {
                    string = "";
                }
                ComposeHelpers.setDescription(columnScope, s + k + string);
                return Unit.INSTANCE;
            case 5:
                // Cases 5 and 6 attach a new LifecycleObserver2, built with a fresh JobHandle and
                // the callback, to the source's lifecycle. They return a DisposableHandle holding
                // the source, observer and job. The two cases differ only in the host type and the
                // kind bytes they pass on.
                final LifecycleSource lifecycleSource = (LifecycleSource)this.primary;
                final ObserverHost observerHost = (ObserverHost)this.secondary;
                final Callback callback = (Callback)this.tertiary;
                final EffectScope scope = (EffectScope)p0;
                final JobHandle job = new JobHandle();
                final LifecycleObserver2 lifecycleObserver2 = new LifecycleObserver2(observerHost, job, callback, (byte)0);
                lifecycleSource.getLifecycle().addObserver(lifecycleObserver2);
                return new DisposableHandle(lifecycleSource, lifecycleObserver2, job, (byte)2);
            case 6:
                final LifecycleSource lifecycleSource2 = (LifecycleSource)this.primary;
                final ObserverHost2 observerHost2 = (ObserverHost2)this.secondary;
                final Callback callback2 = (Callback)this.tertiary;
                final EffectScope scope2 = (EffectScope)p0;
                final JobHandle job2 = new JobHandle();
                final LifecycleObserver2 lifecycleObserver3 = new LifecycleObserver2(observerHost2, job2, callback2, (byte)1);
                lifecycleSource2.getLifecycle().addObserver(lifecycleObserver3);
                return new DisposableHandle(lifecycleSource2, lifecycleObserver3, job2, (byte)1);
            case 7:
                // Case 7 clips content horizontally to the span of an element aligned inside the
                // padded width, widened on each side by 4 converted with toPx and limited to the
                // drawing area. The element's width and height are packed as floats in the high
                // and low 32 bits of sizeState.
                final PropertyReference sizeState = (PropertyReference)this.primary;
                final Padding padding = (Padding)this.secondary;
                final Alignment alignment = (Alignment)this.tertiary;
                final Canvas2 contentScope = (Canvas2)p0;
                final long packedSize = ((PackedSize)sizeState.get()).packedValue;
                final float intBitsToFloat = Float.intBitsToFloat((int)(packedSize >> 32));
                if (intBitsToFloat > 0.0f) {
                    final float g2 = contentScope.toPx(4.0f);
                    final DrawContext2 drawContext = contentScope.drawContext;
                    final float g3 = contentScope.toPx(padding.start(contentScope.getLayoutDirection()));
                    final float g4 = contentScope.toPx(padding.end(contentScope.getLayoutDirection()));
                    // Example: width 100, draw width 400, start and end padding 16 and an align
                    // result of 0 give n = 16 and center 66. If 4 converts to 4 px, the clip runs
                    // from 12 to 120 horizontally and from -h/2 to h/2 vertically.
                    final float n = alignment.align(ColumnKt.roundToInt(intBitsToFloat), ColumnKt.roundToInt(Float.intBitsToFloat((int)(drawContext.getSize() >> 32)) - g3 - g4), contentScope.getLayoutDirection()) + g3;
                    final float n2 = intBitsToFloat / 2.0f;
                    final float center = n + n2;
                    final float left = center - n2 - g2;
                    final float n3 = left < 0.0f ? 0.0f : left;
                    final float n4 = center + n2 + g2;
                    final float intBitsToFloat2 = Float.intBitsToFloat((int)(drawContext.getSize() >> 32));
                    float n5;
                    if (n4 > intBitsToFloat2) {
                        n5 = intBitsToFloat2;
                    }
                    else {
                        n5 = n4;
                    }
                    final float intBitsToFloat3 = Float.intBitsToFloat((int)(packedSize & 0xFFFFFFFFL));
                    final float n6 = -intBitsToFloat3 / 2.0f;
                    final float n7 = intBitsToFloat3 / 2.0f;
                    final EmojiRenderer renderer = drawContext.renderer;
                    final long savedSize = renderer.getSizeValue();
                    // The save happens before the clip, and HashHelpers.restore runs in finally
                    // with the size read beforehand, so restoring also happens when drawContent
                    // throws.
                    renderer.getCanvas().save();
                    try {
                        ((EmojiRenderer) ((ScopeRef) renderer.scope).target).getCanvas().clipRect(n3, n6, n5, n7, 0);
                        contentScope.drawContent();
                    }
                    finally {
                        HashHelpers.restore(renderer, savedSize);
                    }
                }
                else {
                    // A zero or negative width draws the content with no clip at all.
                    contentScope.drawContent();
                }
                return Unit.INSTANCE;
            case 8:
                // Case 8 passes the captured string, task and event plus the incoming workspace to
                // ReducerKt.applyTaskToWorkspace and returns its result unchanged.
                return ReducerKt.applyTaskToWorkspace((String)this.primary, (Task)this.secondary, (Event)this.tertiary, (Workspace)p0);
            default:
                // The default case registers entry under the key held in secondary. A key not yet
                // in the index is removed from pending and stored, and a DisposableHandle is
                // returned for it. A key already present is reported as used multiple times and
                // null is returned.
                final KeyedSlots slots = (KeyedSlots)this.primary;
                final SlotEntry entry = (SlotEntry)this.tertiary;
                final EffectScope scope3 = (EffectScope)p0;
                final KeyIndex index = slots.index;
                final Object secondary = this.secondary;
                if (!index.contains(secondary)) {
                    slots.pending.remove(secondary);
                    index.put(secondary, entry);
                    return new DisposableHandle(slots, secondary, entry, (byte)3);
                }
                Preconditions2.reportError("Key ", secondary, " was used multiple times ");
                return null;
        }
    }

    /**
     * Fixes kind 3 for the fling action and stores the three fields in the order case 3 reads
     * them.
     */
    public MultiActionInvoker(final FloatBox field1, final FrictionModel field2, final FloatBox field3, final ScopeHolder scopeHolder) {
        this.kind = 3;
        this.primary = field1;
        this.secondary = field2;
        this.tertiary = field3;
    }

    /**
     * General constructor: the caller's byte selects the action, so the three objects must have
     * the types that case casts them to.
     */
    public MultiActionInvoker(final Object field1, final Object field2, final Object field3, final byte b) {
        this.kind = b;
        this.primary = field1;
        this.secondary = field2;
        this.tertiary = field3;
    }
}
