/*
 * Passes one target to each child visitor in array order. An empty array does nothing.
 */
package unnamed;

public final class CompositeApplier implements Visitor {
    public final Visitor[] children;

    public CompositeApplier(Visitor[] children) {
        this.children = children;
    }

    @Override
    public final void apply(VisitTarget target) {
        for (Visitor visitor : this.children) {
            visitor.apply(target);
        }
    }
}
