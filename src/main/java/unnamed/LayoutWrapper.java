/*
 * Subclass of l52 that only forwards its r52 argument to the superclass.
 */
package unnamed;

public final class LayoutWrapper extends l52 {
    public LayoutWrapper(r52 r52Var) {
        super(r52Var);
    }
}
