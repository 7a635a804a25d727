/*
 * Slider state in two linked units: rawValue in the value range and offset in pixels along the
 * track. getFraction reads the value as a 0–1 fraction. dragBy moves the pixel offset, snaps it to
 * a tick and maps it back into the value range. setRawValue clamps and snaps values set directly.
 * Track size and padding states start at 0 and must be set before pixel mapping gives useful
 * bounds.
 */
package unnamed;

public final class SliderModel implements Transformer2 {

    public final IntState horizontalSize;
    public final IntState verticalSize;
    public final IntState horizontalPadding;
    public final IntState verticalPadding;
    public final byte steps;
    public final ValueRange2 valueRange;

    public boolean dragging;

    public Callback onValueChange;
    public final TypedValue2 onPositionChange;
    public final TextStyleHolder2 rawValue;

    public final TextStyleHolder2 offset;
    public final TextStyleHolder2 dragDelta;
    public final MutableState2 pressed;
    /**
     * Evenly spaced fractions from 0 to 1 that include both ends. They are empty when steps is 0.
     */
    public final float[] tickFractions;
    public final boolean snapToTicks;

    public final Axis orientation = Axis.Horizontal;
    public final SessionOwner dragMutex;

    public final float getFraction() {
        ValueRange2 range = valueRange;
        float start = range.start;
        float end = range.end;
        // Clamps the value before dividing. For range 0..10 and raw 15, the value becomes 10 and
        // the fraction 1. A zero-width range gives 0 instead of dividing by zero.
        float value = RangeUtils.coerce(rawValue.get(), range.start, end);
        float width = end - start;
        return RangeUtils.coerce(width == 0.0F ? 0.0F : (value - start) / width, 0.0F, 1.0F);
    }

    public final SwitchCallback dragHandler;

    @Override
    public final Object transform(SuspendBlock block, Continuation2 continuation) {
        Object result = ModifierKt.runScoped(new LineReader2(this, block, null, (byte) 28), continuation);
        // Passes the suspended marker through and otherwise reports completion.
        return result == SuspendMarkers.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public final void dragBy(float delta) {
        float max;
        float min;
        if (this.orientation == Axis.Vertical) {
            float size = this.verticalSize.get();
            IntState padding = this.verticalPadding;
            // Usable track runs from half the padding to size minus half the padding. For size 200
            // and padding 20, that is 10..190. Size 0 gives max 0 and so min 0.
            max = Math.max(size - padding.get() / 2.0F, 0.0F);
            min = Math.min(padding.get() / 2.0F, max);
        } else {
            float size = this.horizontalSize.get();
            IntState padding = this.horizontalPadding;
            max = Math.max(size - padding.get() / 2.0F, 0.0F);
            min = Math.min(padding.get() / 2.0F, max);
        }

        TextStyleHolder2 offset = this.offset;
        float moved = offset.get() + delta;
        TextStyleHolder2 dragDelta = this.dragDelta;
        // Adds any pending drag delta to the moved offset and then clears it, so each delta is
        // applied once.
        offset.set(dragDelta.get() + moved);
        dragDelta.set(0.0F);
        float snapped = SliderHelpers.snapToTick(offset.get(), this.tickFractions, min, max);
        ValueRange2 range = this.valueRange;
        float start = range.start;
        float end = range.end;
        float span = max - min;
        // Maps the snapped pixel back to a value. For range 0..100 with track 10..190, pixel 100
        // is halfway and gives 50. A zero span gives the range start.
        float value = Color2.lerp(start, end, RangeUtils.coerce(span == 0.0F ? 0.0F : (snapped - min) / span, 0.0F, 1.0F));
        // Notifies only when the value changes. A set onValueChange callback takes over, and
        // rawValue is then left to the caller.
        if (value != this.rawValue.get()) {
            Callback callback = this.onValueChange;
            if (callback != null) {
                callback.invoke(value);
            } else {
                this.setRawValue(value);
            }
        }
    }

    public final void setRawValue(float value) {
        float snapped = value;
        // snapToTicks is set true in the constructor, so this always clamps to the range and snaps
        // to the nearest tick.
        if (this.snapToTicks) {
            ValueRange2 range = this.valueRange;
            float start = range.start;
            float end = range.end;
            float clamped = RangeUtils.coerce(value, start, end);
            snapped = SliderHelpers.snapToTick(clamped, this.tickFractions, range.start, end);
        }

        this.rawValue.set(snapped);
    }

    public SliderModel(float value, int steps, ValueRange2 valueRange) {
        this.steps = (byte) steps;
        this.valueRange = valueRange;
        this.rawValue = new TextStyleHolder2(value);
        this.snapToTicks = true;
        float[] fractions;
        if (steps == 0) {
            fractions = new float[0];
        } else {
            fractions = new float[steps + 2];
            int count = fractions.length;

            for (int index = 0; index < count; ++index) {
                // For steps 3 this gives five fractions: 0, 0.25, 0.5, 0.75 and 1.
                fractions[index] = (float) index / (float) (steps + 1);
            }
        }

        this.tickFractions = fractions;
        this.horizontalSize = new IntState(0);
        this.verticalSize = new IntState(0);
        this.horizontalPadding = new IntState(0);
        this.verticalPadding = new IntState(0);
        this.pressed = StateFactory.create(Boolean.FALSE);
        this.dragHandler = new SwitchCallback(this, (byte) 14);
        ValueRange2 range = this.valueRange;
        float start = range.start;
        float width = range.end - start;
        // Both lerp ends are 0, so the initial pixel offset is 0 whatever the starting value.
        this.offset = new TextStyleHolder2(Color2.lerp(0.0F, 0.0F, RangeUtils.coerce(width == 0.0F ? 0.0F : (value - start) / width, 0.0F, 1.0F)));
        this.dragDelta = new TextStyleHolder2(0.0F);
        this.onPositionChange = new TypedValue2(this, (byte) 2);
        this.dragMutex = new SessionOwner();
    }
}
