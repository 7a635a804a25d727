/*
 * A ResultWrapper that carries the throwable of a failed result.
 */
package unnamed;

public final class FailureState extends ResultWrapper {
    public final Throwable exception;

    public FailureState(Throwable exception) {
        this.exception = exception;
    }
}
