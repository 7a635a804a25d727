/*
 * Moves scroll data as packed float pairs, with x in the high 32 bits and y in the low 32 bits. On
 * type 1 passes, getWindowSize hands a clamped horizontal delta to the scroll model's scrollable
 * while the model is still moving. On type 2 passes, countItems cancels when x is non-zero.
 * createRangeSubscription returns a copied packed value.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlingScrollHandler implements SampleSource {

    public final ViewModelRef scrollState;
    public final LayoutDirection layoutDirection;

    public FlingScrollHandler(ViewModelRef scrollState, LayoutDirection layoutDirection) {
        this.scrollState = scrollState;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final long getWindowSize(int type, long position) {
        if (type == 1) {
            ScrollModel scrollModel = this.scrollState;
            // Below this speed, or when x is zero, nothing is consumed and 0 is returned.
            if (Math.abs(scrollModel.getVelocity()) > 1e-06) {
                int xBits = (int) (position >> 32);
                if (Math.abs(Float.intBitsToFloat(xBits)) > 0.0f) {
                    ScrollBounds bounds = scrollModel.getBounds();
                    float lowerBound = scrollModel.getVelocity() * scrollModel.getDecay();
                    // The range runs from velocity*decay toward the far edge by leading+trailing.
                    // With velocity -2, decay 0.5 and leading+trailing 10, the range is -1 to 9.
                    // With velocity 2 it is 1 and -9, which the swap below reorders to -9 and 1.
                    float upperBound = (bounds.leading + bounds.trailing) * -Math.signum(scrollModel.getVelocity()) + lowerBound;
                    if (scrollModel.getVelocity() > 0.0f) {
                        // for a positive offset the next position lies below the current one
                        float swap = lowerBound;
                        lowerBound = upperBound;
                        upperBound = swap;
                    }
                    float coerceIn = MathUtils.clamp(Float.intBitsToFloat(xBits), lowerBound, upperBound);
                    boolean z = this.layoutDirection == LayoutDirection.Rtl;
                    RawScrollable scrollable = scrollModel.scrollable;
                    // In right-to-left layouts x goes to dispatchRawDelta as it is; otherwise it
                    // is negated on the way in and the result is negated on the way out.
                    float consumed = z ? scrollable.dispatchRawDelta(coerceIn) : -scrollable.dispatchRawDelta(-coerceIn);
                    float floatY = Float.intBitsToFloat((int) (position & 4294967295L));
                    long consumedBits = Float.floatToRawIntBits(consumed);
                    // consumed x in the high half, untouched y in the low half
                    return Float.floatToRawIntBits(floatY) & 4294967295L | consumedBits << 32;
                }
            }
        }
        return 0L;
    }

    @Override
    public final long countItems(int type, long position, long windowSize) {
        // The CancellationException is raised only on a type 2 pass whose windowSize carries a
        // non-zero x; every other call returns 0.
        if (type == 2 && Float.intBitsToFloat((int) (windowSize >> 32)) != 0.0f) {
            throw new CancellationException("Scroll cancelled");
        }
        return 0L;
    }

    @Override
    public final Object createRangeSubscription(long availableSpace, long windowSize, Continuation continuation) {
        long copied = PackedValue.copy(windowSize, 0.0f, 0.0f, 1);
        return new PackedValue(copied);
    }
}
