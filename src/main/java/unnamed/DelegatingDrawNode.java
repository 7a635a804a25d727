/*
 * Draws lazily through a DrawState shared with this node. The first draw after a reset runs a
 * lambda under ObserverScope.observeReads that must fill drawState.result, and each later draw
 * invokes that cached result's block on the canvas. Content, context, update, enter and
 * state-change callbacks all go through resetDraw, which clears the cache and calls
 * invalidateDraw, so the next draw rebuilds it.
 */
package unnamed;

public final class DelegatingDrawNode extends NodeBase implements DrawNodeHooks, DensityScope2, NavigationListener {
    public boolean drawn;
    public final DrawState drawState;
    public Callback onDraw;

    public DelegatingDrawNode(DrawState drawState, Callback callback) {
        this.drawState = drawState;
        this.onDraw = callback;
        // Links the state back to this node from construction onward.
        drawState.node = this;
    }

    @Override
    public final void onContentChanged() {
        resetDraw();
    }

    /**
     * Detaching keeps the cached result and the drawn flag unchanged.
     */
    @Override
    public final void onDetach() {}

    @Override
    public final void onContextChanged() {
        resetDraw();
    }

    @Override
    public final void onUpdated() {
        resetDraw();
    }

    @Override
    public final void draw(Canvas2 canvas2) {
        if (!this.drawn) {
            // The result is cleared first so a stale one cannot pass the check below, which means
            // the lambda itself has to set it or draw throws.
            this.drawState.result = null;
            ObserverScope.observeReads(this, new DispatchingPairLambda(this, this.drawState, (byte) 4));
            if (this.drawState.result == null) {
                throw ExceptionKt.illegalState("DrawResult not defined, did you forget to call onDraw?");
            }
            // The flag is set only after a result exists, so a failed pass is retried on the next
            // draw.
            this.drawn = true;
        }
        CachedDraw drawResult = this.drawState.result;
        drawResult.getClass();
        ((Callback) drawResult.block).invoke(canvas2);
    }

    @Override
    public final DensityInfo getDensity() {
        return NodeLookup.layoutNode(this).density;
    }

    @Override
    public final long getSize() {
        return Emitter.toSize(NodeLookup.coordinator(this, 4).measuredSize);
    }

    @Override
    public final LayoutDir getLayoutDirection() {
        return NodeLookup.layoutNode(this).layoutDirection;
    }

    @Override
    public final void onEnter() {
        resetDraw();
    }

    @Override
    public final void onStateChanged() {
        resetDraw();
    }

    // Drops the cached draw result so the next draw rebuilds it.
    public final void resetDraw() {
        this.drawn = false;
        this.drawState.result = null;
        LaunchKt.invalidateDraw(this);
    }
}
