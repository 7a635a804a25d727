/*
 * Declares one transform taking a suspend block and a continuation, returning an Object.
 */
package unnamed;

public interface Transformer2 {
    Object transform(SuspendBlock suspendBlock, Continuation continuation);
}
