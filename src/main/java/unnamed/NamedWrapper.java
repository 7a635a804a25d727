/*
 * Concrete NamedBase that only passes the given name to the superclass constructor.
 */
package unnamed;

public final class NamedWrapper extends NamedBase {
    public NamedWrapper(String name) {
        super(name);
    }
}
