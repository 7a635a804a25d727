/*
 * Holds the suspended state of owner.process: on resumption it records the delivered result, sets
 * the top bit of labelBits, and calls process again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineState extends ContinuationImpl {
    public String key;
    public ContentProvider2 context;
    public Object result;
    public int labelBits;
    public final StateOwner owner;

    public CoroutineState(StateOwner stateOwner, ContinuationImpl completion) {
        super(completion);
        this.owner = stateOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
