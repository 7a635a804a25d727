/*
 * Pairs an index with a byte payload and a compressed flag. The constructor stores the array
 * reference as it was passed.
 */
package unnamed;

public final class Frame {
    public final int index;
    public final byte[] data;
    public final boolean compressed;

    public Frame(int index, byte[] data, boolean compressed) {
        this.index = index;
        this.data = data;
        this.compressed = compressed;
    }
}
