/*
 * Callback that forwards its argument through target.session under request.key, as text when kind
 * is 0 and otherwise as a list of items.
 */
package unnamed;

import java.util.List;

public final class ItemForwarder implements Callback {
    public final byte kind;
    public final ApiClient target;
    public final HostEntry request;

    public ItemForwarder(final ApiClient tempApiClient, final HostEntry hostEntry, final byte kind) {
        super();
        this.target = tempApiClient;
        this.request = hostEntry;
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (kind) {
            case 0:
                final String payload = (String)o;
                // getClass throws NullPointerException on a null payload, so null never reaches
                // the session.
                payload.getClass();
                target.session.sendText(request.key, payload);
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 takes this branch, so the argument must be a List.
                final List events = (List)o;
                events.getClass();
                target.session.sendItems(request.key, events);
                return Unit.INSTANCE;
        }
    }
}
