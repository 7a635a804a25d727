/*
 * One process-wide instance holding an Options object and a mutable count.
 */
package unnamed;

public final class SharedRegistry2 {
    public static final SharedRegistry2 INSTANCE = new SharedRegistry2();

    public final Options state = new Options();
    public int count;
}
