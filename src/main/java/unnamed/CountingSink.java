/*
 * An owner-bound entry that runs ensureWritable before it passes a count to its counter, cast as a
 * CountingWriter; clone returns copyEntry.
 */
package unnamed;

public final class CountingSink extends BaseEntry implements Copyable {
    public final void setCount(int count) {
        this.ensureWritable();
        ((CountingWriter)this.counter).updateCount(count);
    }

    public CountingSink(Owner owner) {
        super(owner);
    }

    @Override
    public final Owner getOwner() {
        return this.owner;
    }

    @Override
    public final Object clone() {
        return this.copyEntry();
    }
}
