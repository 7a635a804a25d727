/*
 * Background task that resolves one host through the resolver and then moves the shared
 * lookupState from a pending value to SentinelPair.LEFT, whether the lookup succeeded or threw
 * UnknownHostException.
 */
package unnamed;

import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicReference;

public final class DnsLookupTask extends DelayedTask {
    public final ResourceProvider resolver;
    public final HostRequest hostRequest;
    public final AtomicReference lookupState;

    public DnsLookupTask(TaskRunner2 taskRunner, ResourceProvider resolver, HostRequest hostRequest) {
        // The task name is the host followed by " dns"; for host "api" the name is "api dns".
        super(hostRequest.host.concat(" dns"), false);
        this.resolver = resolver;
        this.hostRequest = hostRequest;
        // Starts at SentinelPair.RIGHT; the loops in computeDelay only replace a value that is a
        // PendingLookup.
        this.lookupState = new AtomicReference(SentinelPair.RIGHT);
    }

    @Override // unnamed.DelayedTask
    public final long computeDelay() {
        AtomicReference atomicReference = this.lookupState;
        String str = this.hostRequest.host;
        try {
            // resolve() can throw UnknownHostException without declaring it
            if (false) {
                throw (UnknownHostException) null;
            }
            this.resolver.resolve(str);
            Object obj;
            LookupStatus lookupStatus;
            // Retries the compare-and-set until it succeeds or the state is no longer a
            // PendingLookup; any other state is left untouched.
            do {
                obj = atomicReference.get();
                lookupStatus = (LookupStatus) obj;
            } while (lookupStatus instanceof PendingLookup && !HashUtils.casState(atomicReference, obj, SentinelPair.LEFT));
        } catch (UnknownHostException unused) {
            Object obj;
            LookupStatus lookupStatus;
            do {
                obj = atomicReference.get();
                lookupStatus = (LookupStatus) obj;
            } while (lookupStatus instanceof PendingLookup && !HashUtils.casState(atomicReference, obj, SentinelPair.LEFT));
        }
        // Returns -1 on every path.
        return -1L;
    }
}
