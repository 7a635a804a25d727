/*
 * Subclass that adds nothing and passes its config straight to ContainerBase.
 */
package unnamed;

public final class CoreWrapper extends ContainerBase {
    public CoreWrapper(ContainerConfig config) {
        super(config);
    }
}
