/*
 * Sends a request through the sender's factory. Set bits of i mean "use null" for the six optional
 * arguments, and once the connection is closed the method reports an error instead of sending.
 */
package unnamed;

import java.util.List;

public interface RequestSender {
    static ContentProvider2 send(SenderContext sender, RequestOptions options, RequestBody body, RequestMetadata metadata, List list, List list2, List list3, int i) {
        // Bit 0 nulls options, bit 1 body, and so on up to bit 5 for list3; for example, i = 5
        // nulls options and metadata.
        RequestOptions options2 = (i & 1) != 0 ? null : options;
        RequestBody body2 = (i & 2) != 0 ? null : body;
        RequestMetadata metadata2 = (i & 4) != 0 ? null : metadata;
        List list4 = (i & 8) != 0 ? null : list;
        List list5 = (i & 16) != 0 ? null : list2;
        List list6 = (i & 32) != 0 ? null : list3;
        if (!sender.connection.isClosed()) {
            return RequestFactory.create(sender.factory, options2, body2, metadata2, null, list4, list5, list6, 8);
        }
        ErrorUtils.report("Cannot call update3A on ", sender, " after close.");
        return null;
    }
}
