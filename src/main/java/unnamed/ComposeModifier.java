/*
 * Modifier chain interface: matching, folding, and concatenating modifiers into a
 * CombinedModifier.
 */
package unnamed;

public interface ComposeModifier {
    boolean anyMatch(Action2 predicate);

    Object foldWith(BinaryFunction operation, Object initial);

    default ComposeModifier then(ComposeModifier other) {
        // Adding the EMPTY modifier returns this unchanged, so no wrapper is allocated.
        if (other == ArrangementKeys.EMPTY) {
            return this;
        }
        return new CombinedModifier(this, other);
    }
}
