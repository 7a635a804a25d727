/*
 * A continuation state object for the suspending ActionUtils.mapCollect. It keeps that function's
 * locals (source map, flow, cache, iterator and current value) across suspension points.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapCollectContinuation extends ContinuationImpl {
    public Map sourceMap;

    public AppGraph flow;

    public Map cache;

    public Object value;

    public Iterator iterator;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label marks this call as a resumption when mapCollect is
        // re-entered with this continuation.
        label |= 0x80000000;
        return ActionUtils.mapCollect(null, null, this);
    }

    public MapCollectContinuation(Continuation continuation) {
        super(continuation);
    }
}
