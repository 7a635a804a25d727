/*
 * Keeps one slot's fixed inputs (owner, key, content lambdas, input, holder, tail) next to a
 * mutable current object and index; release hands current back in a way that depends on its
 * runtime type.
 */
package unnamed;

public final class ObserverSlot {
    public final CameraBuilder owner;
    public final Object key;
    public final TriFunction content;
    public final TriFunction fallbackContent;
    public final Object input;
    public final SuspendLambda holder;
    public final TriFunction tail;
    public Object current;
    public int index;

    public ObserverSlot(CameraBuilder owner, Object key, TriFunction content,
            TriFunction fallbackContent, Object input, SuspendLambda holder,
            TriFunction tail) {
        this.owner = owner;
        this.key = key;
        this.content = content;
        this.fallbackContent = fallbackContent;
        this.input = input;
        this.holder = holder;
        this.tail = tail;
        // The index starts at -1 until it is assigned, and release passes it unchanged to
        // SlotOwner.dispose.
        this.index = -1;
    }

    public final void release() {
        Object ref = this.current;
        // Any other type of current, including null, is left untouched.
        if (ref instanceof SlotOwner) {
            ((SlotOwner) ref).dispose(this.index, this.owner.token);
        } else if (ref instanceof Releasable) {
            ((Releasable) ref).release();
        }
    }
}
