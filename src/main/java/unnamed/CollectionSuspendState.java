/*
 * Holds the continuation state for a suspended HostRepository.clearHosts call, keeping its
 * collection, iterator and owner across suspension points.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionSuspendState extends ContinuationImpl {
    public final HostRepository source;
    public Collection items;
    public HostRepository owner;
    public Iterator iterator;
    public Object result;
    public int labelBits;

    public CollectionSuspendState(HostRepository source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this state as resumed, so clearHosts continues from its
        // stored label instead of starting over.
        this.labelBits |= Integer.MIN_VALUE;
        Object value = source.clearHosts(null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        // A finished result is boxed in ResultBox, while the suspended marker is returned as is.
        return new ResultBox(value);
    }
}
