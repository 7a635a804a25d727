/*
 * A continuation frame that stores the value it is resumed with and then hands itself back to the
 * target's resumeReflective to carry on.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveContinuation extends ContinuationImpl {
    public final ReflectiveOwner target;
    public Object result;
    public int stateBits;
    public ReflectiveOwner owner;

    public ReflectiveContinuation(ReflectiveOwner target, ContinuationImpl completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this.result = result;
        // Only the top bit 0x80000000 is set on each resume; the other bits of stateBits are left
        // unchanged.
        this.stateBits |= 0x80000000;
        return this.target.resumeReflective(this);
    }
}
