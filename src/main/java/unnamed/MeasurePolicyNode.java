/*
 * Measures its single child, then passes the child's size and the constraints to measureBlock,
 * which returns anchors and a target. New anchors go into the measure cache. The target is applied
 * at once when the cache lock is free and is left pending otherwise. The reported size is the
 * child's own size.
 */
package unnamed;

public final class MeasurePolicyNode extends UiNode implements MeasurePolicy2 {
    public BinaryFunction measureBlock;
    public MeasureCache measureCache;
    public LookaheadState lookaheadState;
    public boolean needsMeasure;

    @Override
    public final LayoutResult measure(MeasureContext scope, Converter2 measurable, long constraints) {
        SizedNode placeable = measurable.measure(constraints);
        // Runs on every non-lookahead pass, but only on the first lookahead pass after onReset,
        // because any lookahead pass sets needsMeasure until a reset.
        if (!scope.isLookingAhead() || !this.needsMeasure) {
            int i = placeable.width;
            // Width goes in the high 32 bits and height in the low 32: 300 by 200 packs to (300 <<
            // 32) | 200.
            long size = ((long) placeable.height) & 4294967295L | ((long) i) << 32;
            ValuePair pair = (ValuePair) this.measureBlock.invoke(new PackedSize(size), new LayoutConstraints(constraints));
            MeasureCache measureCache = this.measureCache;
            Anchors anchors = (Anchors) pair.first;
            Object target = pair.second;
            if (!CommonUtils.areEqual(measureCache.anchors(), anchors)) {
                ((MutableState2) measureCache.anchorsHolder).setValue(anchors);
                StateStore lock = ((PendingState) measureCache.pending).lock;
                // With the lock held, the target's position in the new anchors is applied, and a
                // NaN position leaves the pending value as it was. The finally block releases the
                // lock even if applying throws.
                boolean locked = lock.tryLock();
                if (locked) {
                    try {
                        SizeApplier applier = (SizeApplier) measureCache.applier;
                        float position = measureCache.anchors().positionOf(target);
                        if (!Float.isNaN(position)) {
                            SizeApplier.apply(applier, position);
                            measureCache.setPendingValue(null);
                        }
                        measureCache.setCurrentValue(target);
                    } finally {
                        lock.unlock(null);
                    }
                }
                // If the lock was busy, the target waits as the pending value.
                if (!locked) {
                    measureCache.setPendingValue(target);
                }
            }
        }
        this.needsMeasure = scope.isLookingAhead() || this.needsMeasure;
        int width = placeable.width;
        int height = placeable.height;
        CaptureLambda lambda = new CaptureLambda(scope, this, placeable, (byte) 13);
        return scope.layout(width, height, EmptyEntries.INSTANCE, lambda);
    }

    @Override
    public final void onReset() {
        this.needsMeasure = false;
    }
}
