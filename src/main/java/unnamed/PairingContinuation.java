/*
 * Carries the suspended state of tryWithVersionCheck between resumptions: its label, the last
 * result and a saved Context.
 */
package unnamed;

import android.content.Context;

// Coroutine continuation for CoroutineScope3.tryWithVersionCheck
public final class PairingContinuation extends Continuation2 {
    public final CoroutineScope3 $versionCheck;
    public Object result;
    public int label;
    public Context L$0;

    public PairingContinuation(CoroutineScope3 versionCheck, Continuation2 completion) {
        super(completion);
        this.$versionCheck = versionCheck;
    }

    @Override  // unnamed.Continuation2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit on label tells tryWithVersionCheck that it is being resumed from
        // this state, which is why its other arguments are null.
        this.label |= 0x80000000;
        return this.$versionCheck.tryWithVersionCheck(null, null, this);
    }
}
