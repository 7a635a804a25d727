/*
 * Declares a NodeApplier subclass with no members of its own, so it behaves exactly as its parent.
 */
package unnamed;

public final class DefaultRow extends NodeApplier {
}
