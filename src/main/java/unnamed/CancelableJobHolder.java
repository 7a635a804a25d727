/*
 * Holds a cancellable job behind a lock and forwards frame-callback requests to a channel built
 * around this instance. The F, R and y overrides delegate to mk6 helpers, and L folds this single
 * element into an accumulator by calling operation with initial and this. cancelJob reads job only
 * while holding lock.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class CancelableJobHolder implements ik3 {

    public final FrameTarget scope;
    public final StateCell state;
    public final zk channel;
    public final Object lock;

    public vh0 job;
    public long timestamp;
    public byte status;

    public CancelableJobHolder(SurfaceTarget scope) {
        StateCell stateCell = new StateCell((byte) 1);
        this.scope = scope;
        this.state = stateCell;
        this.channel = new zk(new ChannelLambda(this, (byte) 0));
        this.lock = new Object();
        this.status = (byte) 5;
    }

    @Override
    public final y11 F(z11 key) {
        return mk6.y(this, key);
    }

    @Override
    public final Object L(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final a21 R(z11 key) {
        return mk6.N(this, key);
    }

    /**
     * The job is read under lock. A null job makes the call a no-op; otherwise g(null) is invoked
     * on it.
     */
    public final void cancelJob() {
        synchronized (this.lock) {
            vh0 backgroundJob = this.job;
            if (backgroundJob != null) {
                backgroundJob.g(null);
            }
        }
    }

    @Override
    public final Object c0(Function1 onFrame, i01 continuation) {
        return this.channel.c0(onFrame, continuation);
    }

    @Override
    public final a21 y(a21 context) {
        return mk6.P(this, context);
    }
}
