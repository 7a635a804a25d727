/*
 * Keeps the last packed size it was remeasured with and reports only real changes.
 */
package unnamed;

public final class AnimatedOffset extends NodeBase implements RemeasureListener {
    public long offset;
    public Callback onChange;
    
    @Override
    public boolean isAnimated() {
        return true;
    }
    
    @Override
    public void onRemeasured(long size) {
        if (!PackedSize.equalsPacked(this.offset, size)) {
            // onChange runs before offset is updated, so it still sees the old value in the field.
            onChange.invoke(new PackedSize(size));
            this.offset = size;
        }
    }
}
