package unnamed;

public final class IndexHolder implements IndexSource {
    public final MutableState2 indexState;

    /**
     * The index is held in mutable state, starting from the given value.
     */
    public IndexHolder(int index) {
        this.indexState = StateFactory.mutableStateOf(new IndexValue(index));
    }
}
