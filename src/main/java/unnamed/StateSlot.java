/*
 * A mutable holder for one value plus a long timestamp and two int fields.
 */
package unnamed;

public final class StateSlot {

    public Object value;

    public long timestamp;

    public int flags;

    public int kind;
}
