/*
 * Tag node that keeps only the low byte of an int; for example, 300 is stored as 44.
 */
package unnamed;

public final class ByteTag extends NodeBase {
    public final byte tag;

    public ByteTag(int i) {
        this.tag = (byte) i;
    }
}
