/*
 * Wraps the throwable behind a failed operation so the failure can be passed around as a plain
 * result value.
 */
package unnamed;

public final class FailedResult {

    public final Throwable cause;

    public FailedResult(Throwable cause) {
        this.cause = cause;
    }
}
