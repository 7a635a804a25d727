/*
 * An enum-style constant whose name and byte ordinal are both handed to EnumBase.
 */
package unnamed;

public final class TextStyleKind extends EnumBase {
    public TextStyleKind(String name, byte ordinal) {
        super(name, ordinal);
    }
}
