/*
 * Entry tied to an Owner, defaulting to Owners.defaultOwner(), that carries a type byte and
 * supports clone through copy(). Every branch on the type byte gives the same result.
 */
package unnamed;

public final class CloneableDelegate extends BaseEntry implements Copyable {
    /**
     * Set to 2 by the no-argument constructor and to any caller value by the other constructor.
     */
    public final byte type;

    public CloneableDelegate() {
        super(Owners.defaultOwner());
        this.type = 2;
    }

    @Override
    public final Owner getOwner() {
        // Every case returns the same owner field.
        switch (this.type) {
            case 2:
                return this.owner;
            default:
                return this.owner;
        }
    }

    @Override
    public final Object clone() {
        // Each case delegates to copy(), so the type byte does not change the result.
        switch (this.type) {
            case 0:
                return copy();
            case 1:
                return copy();
            case 2:
                return copy();
            default:
                return copy();
        }
    }

    public CloneableDelegate(Owner owner2, byte b) {
        super(owner2);
        this.type = b;
    }
}
