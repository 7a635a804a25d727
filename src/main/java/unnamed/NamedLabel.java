/*
 * Base label that stores a name and prints it as its text.
 */
package unnamed;

public abstract class NamedLabel {
    public final String name;

    public NamedLabel(String str) {
        this.name = str;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
