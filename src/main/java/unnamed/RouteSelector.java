/*
 * Chooses the proxies that a connection to the address may use. The constructor resolves the list
 * once, either from the address's ProxySelector or by falling back to a single direct (NO_PROXY)
 * entry, and resets nextProxyIndex to 0. hasNext then reports whether untried proxies remain or
 * any failed route has been recorded.
 */
package unnamed;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public final class RouteSelector {
    public final ConnectionAddress address;
    public final CallContext client;
    public List proxies;
    public final ArrayList failedRoutes;
    public final boolean allowRetry;
    public int nextProxyIndex;
    public final RouteHistory routeDatabase;

    public RouteSelector(ConnectionAddress addr, RouteHistory history, CallContext call, boolean allowRetry) {
        routeDatabase = history;
        client = call;
        this.allowRetry = allowRetry;
        proxies = EmptyList.EMPTY;
        failedRoutes = new ArrayList();
        this.address = addr;
        ServerUrl httpurl = addr.url;
        // Null-checks the client's config before the URL is converted.
        call.config.getClass();
        URI uri = httpurl.toUri();
        List list;
        // Without a host there is nothing to select a proxy for, so connect directly
        if (uri.getHost() == null) {
            Proxy proxy = Proxy.NO_PROXY;
            list = ProxyUtil.immutableListOf(new Proxy[]{proxy});
        } else {
            List list1;
            // A selector that throws IllegalArgumentException is treated the same as one that
            // returns nothing.
            try {
                list1 = address.proxySelector.select(uri);
            } catch (IllegalArgumentException _ex) {
                list1 = null;
            }
            // A null or empty result falls back to a direct connection, the same outcome as a URI
            // with no host.
            if (list1 != null && !list1.isEmpty()) {
                List selected = ProxyUtil.toImmutableList(list1);
                list = selected;
            } else {
                Proxy proxy1 = Proxy.NO_PROXY;
                List direct = ProxyUtil.immutableListOf(new Proxy[]{proxy1});
                list = direct;
            }
        }
        proxies = list;
        int i = 0;
        nextProxyIndex = i;
        this.client.config.getClass();
        proxies.getClass();
    }

    public final boolean hasNext() {
        // Failed routes count as remaining, so this can stay true after every proxy has been
        // taken.
        return nextProxyIndex < proxies.size() || !failedRoutes.isEmpty();
    }
}
