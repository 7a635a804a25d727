package unnamed;

/**
 * Pairs a fixed Slot with a count and a payload that can both change.
 */
public final class SlotEntry {

    public final Slot node;
    public int count;
    public Object payload;

    public SlotEntry(Slot node, int count, Object payload) {
        this.node = node;
        this.count = count;
        this.payload = payload;
    }
}
