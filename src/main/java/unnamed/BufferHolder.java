/*
 * Owns one BufferState, created per holder with the byte argument 24.
 */
package unnamed;

public final class BufferHolder {
    public final BufferState buffer = new BufferState((byte) 24);

    public BufferHolder() {
    }
}
