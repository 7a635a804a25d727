package unnamed;

/**
 * The store a StoreEntry owns, written here from that one caller: each entry makes a fresh one of kind 0 and
 * compares it by identity; its callers call no other member of it.
 */
public class ValueStore {
    public final byte kind;

    public ValueStore(byte kind) {
        this.kind = kind;
    }
}
