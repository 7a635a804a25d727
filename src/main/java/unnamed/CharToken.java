/*
 * Pairs a single character with an index passed to the base class.
 */
package unnamed;

public final class CharToken extends IndexedBase {
    public final char value;

    public CharToken(int i, char c) {
        super(i);
        this.value = c;
    }
}
