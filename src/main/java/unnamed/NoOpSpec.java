/*
 * Implementation of Spec that declares no members of its own.
 */
package unnamed;

public final class NoOpSpec implements Spec {}
