/*
 * Stateless visitor that writes an empty string at position 0 under the target state's label; all
 * instances are equal and share one hash through the class reference.
 */
package unnamed;

public final class DeleteAllCommand implements Visitor {
    @Override // unnamed.Visitor
    public final void apply(VisitTarget visitTarget) {
        visitTarget.write(0, visitTarget.state.getLabel(), "");
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        return ClassRefs.kotlinClass(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
