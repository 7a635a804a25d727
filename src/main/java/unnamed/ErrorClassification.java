package unnamed;

import android.os.SystemClock;

/* Records how long an operation took and classifies the error it ended with. */
public final class ErrorClassification {
    public final long elapsedMillis;
    public final byte kind;
    public final Throwable error;

    public ErrorClassification(long startTime, Exception exception) {
        // startTime must come from SystemClock.elapsedRealtime, since the two are subtracted.
        this.elapsedMillis = SystemClock.elapsedRealtime() - startTime;
        if (exception instanceof CameraMissingException) {
            this.kind = (byte) 2;
            // Kinds: 2 for a missing camera or fatal cause, 1 for an illegal argument, 0
            // otherwise.
            this.error = exception;
        } else if (exception instanceof WrapperException) {
            // A wrapped error is classified by its cause, if it has one.
            Throwable root = exception.getCause();
            this.error = root == null ? exception : root;
            this.kind = this.error instanceof FatalException ? (byte) 2 : this.error instanceof IllegalArgumentException ? (byte) 1 : (byte) 0;
        } else {
            this.kind = (byte) 0;
            this.error = exception;
        }
    }
}
