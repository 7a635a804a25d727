/*
 * Puts a ListState and a ScrollConsumer behind the ListInfoSource and ScrollConsumer interfaces.
 * Index and size queries read the state's fields and accessors, and e forwards scroll amounts
 * unchanged to the wrapped consumer. d turns an item index into a distance, and g passes an index
 * to the state's t method.
 */
package unnamed;

public final class LazyListStateAdapter implements ListInfoSource, ScrollConsumer {
    public final ListState state;
    public final ScrollConsumer scrollScope;

    public LazyListStateAdapter(ScrollConsumer scrollScope, ListState state) {
        this.state = state;
        this.scrollScope = scrollScope;
    }

    @Override
    public final int a() {
        return this.state.m();
    }

    @Override
    public final int b() {
        return this.state.f;
    }

    @Override
    public final int c() {
        ListState listState = this.state;
        return ((ListItemInfo) CollectionUtils.G0(listState.l().a)).a;
    }

    @Override
    public final int d(int i) {
        ListState listState = this.state;
        int offset = i - listState.d.b.h();
        int distance = ComposeUtils.C0(listState.o() * offset - listState.k() * listState.o() + 0.0f);
        // The result is relative to the ScrollOffsets.j value: that value is added to the distance
        // before RangeUtils.s is applied with the bounds state.h and state.g, and then subtracted
        // again.
        return (int) (RangeUtils.s(ScrollOffsets.j(listState) + distance, listState.h, listState.g) - ScrollOffsets.j(listState));
    }

    @Override
    public final float e(float f) {
        return this.scrollScope.e(f);
    }

    @Override
    public final int f() {
        return this.state.e;
    }

    @Override
    public final void g(int i) {
        ListState listState = this.state;
        float size = listState.o();
        listState.t(i, size != 0.0f ? 0.0f / size : 0.0f, true);
    }
}
