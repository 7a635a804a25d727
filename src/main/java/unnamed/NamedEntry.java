/*
 * Immutable pairing of a name string with a PrimitiveFactory, both fixed when constructed.
 */
package unnamed;

public final class NamedEntry {
    public final String name;
    public final PrimitiveFactory value;

    public NamedEntry(String str, PrimitiveFactory primitiveFactory) {
        this.value = primitiveFactory;
        this.name = str;
    }
}
