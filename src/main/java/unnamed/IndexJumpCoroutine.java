/*
 * A suspend block that jumps a list state to a fixed item index and offset. create copies the
 * block onto a new continuation. invokeSuspend first rethrows any failure carried by its input,
 * then calls scrollToItem and returns unit.
 */
package unnamed;

public final class IndexJumpCoroutine extends SuspendBlock implements Callback2 {
    public final LazyListStateHolder $listState;
    public final int $atIndex;
    public final int $atOffset;

    public IndexJumpCoroutine(LazyListStateHolder lazyListStateHolder, int i, int i2, Resumable continuation) {
        this.$listState = lazyListStateHolder;
        this.$atIndex = i;
        this.$atOffset = i2;
        super(2, continuation);
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        int i = this.$atIndex;
        int i2 = this.$atOffset;
        return new IndexJumpCoroutine(this.$listState, i, i2, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh copy and runs its invokeSuspend at once with the unit value, so the
        // scroll happens within this call; the unit result is returned instead of a suspension
        // marker.
        IndexJumpCoroutine indexJumpCoroutine = (IndexJumpCoroutine) create((TaskScope) coroutineScope, (Resumable) continuation);
        UnitResult unit = UnitResult.INSTANCE;
        indexJumpCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Labeling.throwOnFailure(obj);
        int i = this.$atIndex;
        int i2 = this.$atOffset;
        this.$listState.scrollToItem(i, i2);
        return UnitResult.INSTANCE;
    }
}
