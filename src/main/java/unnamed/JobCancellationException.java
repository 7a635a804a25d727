/*
 * A CancellationException that carries a job reference and keeps no stack trace. It compares and
 * hashes by message, job and cause, and treats a null job as ot3.Y in equals, hashCode and
 * toString.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    public final transient at2 job;

    public JobCancellationException(String message, Throwable cause, at2 job) {
        super(message);
        this.job = job;
        // Throwable permits only one initCause call, so skipping null leaves the cause unset
        // rather than fixed at null.
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof JobCancellationException) {
            JobCancellationException other = (JobCancellationException) obj;
            if (Intrinsics.areEqual(other.getMessage(), getMessage())) {
                Object otherJob = other.job;
                Object ownJob = this.job;
                if (Intrinsics.areEqual(otherJob != null ? otherJob : ot3.Y, ownJob != null ? ownJob : ot3.Y) && Intrinsics.areEqual(other.getCause(), getCause())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // Throwable's constructor calls this method, so every instance starts with an empty trace
        // and no stack is captured.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String message = getMessage();
        // A null message throws NullPointerException here, even though equals accepts one.
        message.getClass();
        Object ownJob = this.job;
        // Computes (jobHash + 31 * messageHash) * 31 and then adds the cause's hash, or 0 when
        // there is no cause; it reads the same three fields as equals, so equal objects hash
        // alike.
        int hash = ((ownJob != null ? ownJob : ot3.Y).hashCode() + (message.hashCode() * 31)) * 31;
        Throwable cause = getCause();
        return hash + (cause != null ? cause.hashCode() : 0);
    }

    @Override // java.lang.Throwable
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append("; job=");
        Object job = this.job;
        if (job == null) {
            job = ot3.Y;
        }
        builder.append(job);
        return builder.toString();
    }
}
