/*
 * Builder subclass that only passes its parent on to GeneratedBuilder.
 */
package unnamed;

public final class PassthroughDelegate extends GeneratedBuilder {
    public PassthroughDelegate(BuilderParent parent) {
        super(parent);
    }
}
