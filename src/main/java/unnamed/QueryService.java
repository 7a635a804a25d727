/*
 * Runs text searches over a QueryTransport by giving CountOverflow.query an OperationDispatcher
 * that carries the query text, then casting the outcome to a List.
 */
package unnamed;

import java.util.List;

public final class QueryService {
    public final QueryCache cache;
    public final QueryTransport transport;

    public QueryService(QueryTransport queryTransport) {
        this.transport = queryTransport;
        this.cache = new QueryCache((byte) 0);
    }

    public final List search(String query) {
        return (List) CountOverflow.query(this.transport, true, false, new OperationDispatcher(query, (byte) 17));
    }
}
