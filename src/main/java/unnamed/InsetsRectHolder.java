/*
 * Snapshots per-type gesture and unrestricted rectangles from an InsetsSnapshot at construction,
 * and collects inset values per type bit until applyInsets hands them to subclass hooks. Type bits
 * run from 1 to 512 and map to ten slots through InsetsConsumer.bitToIndex, which every array here
 * shares. The flow is: call setInsets one or more times with type masks, then call applyInsets.
 * System insets are always pushed once any value was set, while the tappable, stable and mandatory
 * hooks fire only for types that were set explicitly.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class InsetsRectHolder {

    public final InsetsSnapshot provider;
    /**
     * Ten slots each, one per type bit 1..512 as placed by bitToIndex; the slot for bit 8 in
     * unrestrictedRects stays null.
     */
    public final Rect[][] gestureRects = new Rect[10][];
    public final Rect[][] unrestrictedRects = new Rect[10][];
    /**
     * Created lazily by the first setInsets call; while it is null, applyInsets does nothing.
     */
    public InsetsValue[] insets;

    public InsetsRectHolder(InsetsSnapshot insetsSnapshot) {
        this.provider = insetsSnapshot;
        // collectRects runs inside the constructor, so an override runs before the subclass's own
        // field initializers.
        collectRects(insetsSnapshot);
    }

    public InsetsRectHolder() {
        this(new InsetsSnapshot((InsetsSnapshot) null));
    }

    public void collectRects(InsetsSnapshot insetsSnapshot) {
        // One entry per type bit from 1 to 512; bit 8 has no unrestricted rects.
        for (int i = 1; i <= 512; i <<= 1) {
            List<Rect> gestureRectsFor = insetsSnapshot.source.gestureRectsFor(i);
            int bitToIndex = InsetsConsumer.bitToIndex(i);
            // Each list is copied into a new array of exactly its size, so later changes to the
            // source list do not reach these slots.
            Rect[] rectArr = (Rect[]) gestureRectsFor.toArray(new Rect[gestureRectsFor.size()]);
            this.gestureRects[bitToIndex] = rectArr;
            if (i != 8) {
                List<Rect> unrestrictedRectsFor = insetsSnapshot.source.unrestrictedRectsFor(i);
                Rect[] rectArr2 = (Rect[]) unrestrictedRectsFor.toArray(new Rect[unrestrictedRectsFor.size()]);
                this.unrestrictedRects[bitToIndex] = rectArr2;
            }
        }
    }

    public abstract InsetsSnapshot createProvider();

    public void setInsets(int mask, InsetsValue insetsValue) {
        if (this.insets == null) {
            this.insets = new InsetsValue[10];
        }
        // Every set bit of the mask receives the same value, and later calls overwrite earlier
        // ones. For example, mask 3 fills the slots for bits 1 and 2; bits above 512 are ignored.
        for (int i = 1; i <= 512; i <<= 1) {
            if ((mask & i) != 0) {
                this.insets[InsetsConsumer.bitToIndex(i)] = insetsValue;
            }
        }
    }

    public void applyStableInsets(InsetsValue value) {
    }

    public void applyTappableElementInsets(InsetsValue value) {
    }

    public abstract void applySystemInsets(InsetsValue value);

    public abstract void applyGestureInsets(InsetsValue value);

    public void applyMandatorySystemInsets(InsetsValue value) {
    }

    public final void applyInsets() {
        InsetsValue[] values = this.insets;
        if (values != null) {
            // The first two slots are read by raw index. If either one is unset, it falls back to
            // the provider's insetsFor(1) or insetsFor(2), and their maxOf is passed to
            // applySystemInsets.
            InsetsValue insetsValue = values[0];
            InsetsValue insetsValue2 = values[1];
            if (insetsValue2 == null) {
                insetsValue2 = this.provider.source.insetsFor(2);
            }
            if (insetsValue == null) {
                insetsValue = this.provider.source.insetsFor(1);
            }
            applySystemInsets(InsetsValue.maxOf(insetsValue, insetsValue2));
            // Types 16, 32 and 64 have no fallback, so their hooks run only if setInsets covered
            // that bit; applyGestureInsets is never called from here.
            InsetsValue insetsValue3 = this.insets[InsetsConsumer.bitToIndex(16)];
            if (insetsValue3 != null) {
                applyTappableElementInsets(insetsValue3);
            }
            InsetsValue insetsValue4 = this.insets[InsetsConsumer.bitToIndex(32)];
            if (insetsValue4 != null) {
                applyStableInsets(insetsValue4);
            }
            InsetsValue insetsValue5 = this.insets[InsetsConsumer.bitToIndex(64)];
            if (insetsValue5 != null) {
                applyMandatorySystemInsets(insetsValue5);
            }
        }
    }
}
