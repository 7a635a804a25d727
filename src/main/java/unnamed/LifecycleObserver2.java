/*
 * Lifecycle listener that ties a job to either the start/stop or the resume/pause window of its
 * owner. On the opening event it calls the callback with the owner and keeps the returned value in
 * the shared JobHandle. On the closing event it stops or pauses that value, if there is one, and
 * clears the handle. Other events are ignored.
 */
package unnamed;

public final class LifecycleObserver2 implements LifecycleEventListener {
    public final byte kind;
    public final Callback callback;
    public final JobHandle holder;
    public final LifecycleOwner owner;

    @Override // unnamed.LifecycleEventListener
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        // Kind 0 casts the owner to StartableOwner and reacts to ON_START and ON_STOP. Any other
        // kind casts it to ResumableOwner and reacts to ON_RESUME and ON_PAUSE, so the owner
        // passed in must match the kind.
        switch (this.kind) {
            case 0: {
                StartableOwner startableOwner = (StartableOwner) this.owner;
                JobHandle jobHandle = this.holder;
                Callback callback = this.callback;
                switch (event) {
                    case ON_START:
                        jobHandle.value = callback.invoke(startableOwner);
                        break;
                    case ON_STOP: {
                        Stoppable stoppable = (Stoppable) jobHandle.value;
                        if (stoppable != null) {
                            stoppable.stop();
                        }
                        // Clearing the handle makes a second ON_STOP do nothing until the next
                        // ON_START stores a new value.
                        jobHandle.value = null;
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            default: {
                ResumableOwner resumableOwner = (ResumableOwner) this.owner;
                JobHandle jobHandle2 = this.holder;
                Callback callback2 = this.callback;
                switch (event) {
                    case ON_RESUME:
                        jobHandle2.value = callback2.invoke(resumableOwner);
                        break;
                    case ON_PAUSE: {
                        Pausable pausable = (Pausable) jobHandle2.value;
                        if (pausable != null) {
                            pausable.pause();
                        }
                        jobHandle2.value = null;
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
        }
    }

    public LifecycleObserver2(LifecycleOwner lifecycleOwner, JobHandle jobHandle, Callback callback, byte b) {
        this.kind = b;
        this.owner = lifecycleOwner;
        this.holder = jobHandle;
        this.callback = callback;
    }
}
