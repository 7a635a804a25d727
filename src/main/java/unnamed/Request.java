/*
 * Wraps a single coroutine JobImpl in a public final field.
 */
package unnamed;
import kotlinx.coroutines.JobImpl;

public final class Request {
    public final JobImpl request;

    public Request(JobImpl chainedScope) {
        this.request = chainedScope;
    }
}
