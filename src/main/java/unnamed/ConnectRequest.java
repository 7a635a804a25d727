/*
 * Flow collector that, for each value it receives, runs HostConnector.connect with the session id,
 * host link, three callbacks, preferences and key set captured at construction. The collected
 * value is cast to FlowValue, so any other type fails with ClassCastException.
 */
package unnamed;

import android.content.SharedPreferences;

import com.privinix.mobile.protocol.HostLink;

import java.util.Set;

public final class ConnectRequest implements FlowCollector2 {
    public final String sessionId;
    public final HostLink hostLink;
    public final Callback2 repository;
    public final Callback2 store;
    public final Callback2 cache;
    public final Set keys;
    public final SharedPreferences prefs;

    public ConnectRequest(String str, HostLink hostLink, Callback2 repository, Callback2 store, Callback2 cache, Set set, SharedPreferences sharedPreferences) {
        this.sessionId = str;
        this.hostLink = hostLink;
        this.repository = repository;
        this.store = store;
        this.cache = cache;
        this.keys = set;
        this.prefs = sharedPreferences;
    }

    @Override
    public final Object collect(Object value, Continuation continuation) {
        FlowValue pair = (FlowValue) value;
        String str = this.sessionId;
        HostLink hostLink = this.hostLink;
        Object c = HostConnector.connect(continuation, this.repository, this.store, this.cache, this.prefs, hostLink, str, this.keys);
        // The connect call may suspend. When it returns the suspension marker, that marker is
        // handed back so the coroutine machinery resumes collection later instead of treating it
        // as finished.
        if (c == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return c;
        }
        // Unit is returned only once the connection work completed without suspending.
        return Unit.a;
    }
}
