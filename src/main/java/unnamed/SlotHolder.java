/*
 * Pairs a given SlotContent with its own new SlotCallback built from the byte 5.
 */
package unnamed;

public final class SlotHolder {
    public final SlotCallback buffer;
    public final SlotContent content;

    public SlotHolder(SlotContent content) {
        this.content = content;
        this.buffer = new SlotCallback((byte) 5);
    }
}
