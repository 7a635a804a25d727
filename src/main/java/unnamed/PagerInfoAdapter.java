/*
 * Adapts a pager's state to LayoutInfoSource, reading fresh layout info from the PagerStateHolder
 * on every call, so no value is cached here.
 */
package unnamed;

public final class PagerInfoAdapter implements LayoutInfoSource {
    public final PagerStateHolder state;

    public PagerInfoAdapter(PagerStateHolder state) {
        this.state = state;
    }

    @Override
    public final int getPageCount() {
        return this.state.getLayoutInfo().pageCount;
    }

    @Override
    public final int getCurrentPage() {
        // Takes the index of the last visible page, capped at pageCount - 1; visiblePages must be
        // non-empty for last() to have an element.
        return Math.min(getPageCount() - 1, ((PageInfo) CollectionUtils.last(this.state.getLayoutInfo().visiblePages)).index);
    }

    @Override
    public final boolean getHasItems() {
        return !this.state.getLayoutInfo().visiblePages.isEmpty();
    }

    @Override
    public final int getPageSize() {
        // With no visible pages there is nothing to measure, so the size is 0.
        if (this.state.getLayoutInfo().visiblePages.isEmpty()) {
            return 0;
        }
        PagerLayoutInfo pagerLayoutInfo = this.state.getLayoutInfo();
        // The viewport size is packed into a long, width in the high 32 bits and height in the low
        // 32; vertical pagers use the height.
        int viewport = (int) (pagerLayoutInfo.orientation == LayoutOrientation.Vertical ? pagerLayoutInfo.getViewportSize() & 4294967295L : pagerLayoutInfo.getViewportSize() >> 32);
        int pageSpan = PagerMetrics.pageSizeWithSpacing(this.state.getLayoutInfo());
        // Counts whole pages per viewport, at least 1: a viewport of 1000 with a span of 300 gives
        // 3, and a span of 0 or one wider than the viewport gives 1.
        if (pageSpan != 0) {
            int iB = viewport / pageSpan;
            if (iB >= 1) {
                return iB;
            }
        }
        return 1;
    }

    @Override
    public final int getSpacing() {
        // Negative stored values are clamped to 0.
        return Math.max(0, ((IntValueState) this.state.scrollPosition.pageState).getIntValue());
    }
}
