/*
 * Gives one shared empty ElementSet, built with argument 0, and a factory that returns a new
 * ElementSet on each call.
 */
package unnamed;

public abstract class Defaults3 {
    public static final ElementSet EMPTY = new ElementSet(0);

    public static final ElementSet create() {
        return new ElementSet();
    }
}
