/*
 * An owner subclass whose constructor ignores its argument.
 */
package unnamed;

public final class EmptyOwner extends OwnerBase {
    public EmptyOwner(Object unit) {}
}
