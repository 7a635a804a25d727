package unnamed;

/**
 * Holds one chained scope as the request.
 */
public final class Request {
    public final ChainedScope request;

    public Request(ChainedScope chainedScope) {
        this.request = chainedScope;
    }
}
