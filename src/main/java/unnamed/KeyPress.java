package unnamed;

/** A key as the keyboard shortcuts read it: its packed key code (compose's Key) and the modifiers held with it. */
public final class KeyPress {
    public final long key;
    public final boolean ctrl;
    public final boolean shift;
    public final boolean alt;

    public KeyPress(long key, boolean ctrl, boolean shift, boolean alt) {
        this.key = key;
        this.ctrl = ctrl;
        this.shift = shift;
        this.alt = alt;
    }
}
