/*
 * An abstract base that fixes an integer index once, at construction.
 */
package unnamed;

public abstract class IndexedBase {
    public final int index;

    public IndexedBase(int n) {
        this.index = n;
    }
}
