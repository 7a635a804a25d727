/*
 * Single-method interface that maps a Scope and a SuspendLambda to a result.
 */
package unnamed;

public interface PairTransform {
    Object transform(Scope scope, SuspendLambda suspendLambda);
}
