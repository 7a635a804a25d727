/*
 * Manages snapshot state for exactly one subscription and double-buffers pending snapshot data
 * under the base lock. The constructor advances the global registry and appends an exit callback
 * to its lifecycle list under GlobalSnapshotLock. The same callback is wrapped in the lifecycle
 * helper that onClear triggers.
 */
package unnamed;

public final class SingleSubscriptionSnapshotFlowManager extends SnapshotManagerBase {

	public final HandleCallback subscriptionHandle = new HandleCallback(this, (byte) 17);

	public SuspendCallback2 subscription;

	public SnapshotBuffer pending;

	public SnapshotBuffer other;

	public Object pendingState;

	public Object lastValue;

	public final DatabaseOpenHelperFactory lifecycle;

	public SingleSubscriptionSnapshotFlowManager() {
		super((byte) 1);
		LifecycleCallback exitCallback = new LifecycleCallback(this, (byte) 14);
		Registry.advance(Registry.global);
		synchronized (Registry.GlobalSnapshotLock) {
			Registry.lifecycleWrapper = CollectionUtils.plus(Registry.lifecycleWrapper, exitCallback);
		}
		this.lifecycle = new DatabaseOpenHelperFactory(exitCallback, (byte) 2);
	}

	@Override
	public final void onAttach(SuspendCallback2 subscription) {
		this.lastValue = null;
		this.other = null;
	}

	@Override
	public final void onUpdate() {
		synchronized (this.lock) {
			this.pendingState = this.lastValue;
			// When other is null, pending is cleared. Otherwise pending and other swap, and a
			// fresh buffer is created if pending was null. pendingState always copies lastValue.
			if (this.other == null) {
				this.pending = null;
			} else {
				SnapshotBuffer snapshotMapSet = this.pending;
				if (snapshotMapSet == null) {
					SnapshotBuffer empty = Defaults.EMPTY;
					snapshotMapSet = new SnapshotBuffer();
					this.pending = snapshotMapSet;
				}
				this.pending = this.other;
				this.other = snapshotMapSet;
			}
		}
	}

	@Override
	public final void onClear() {
		// The lifecycle call runs before any field is cleared; subscription, pendingState and
		// pending are then cleared under the lock.
		this.lifecycle.requestUserInput();
		this.lastValue = null;
		this.other = null;
		synchronized (this.lock) {
			this.subscription = null;
			this.pendingState = null;
			this.pending = null;
		}
	}

	@Override
	public final Action2 subscribe(SuspendCallback2 subscription) {
		SuspendCallback2 currentSubscription = this.subscription;
		// Subscribing the same subscription again is allowed and returns the same shared handle.
		if (currentSubscription != null && !currentSubscription.equals(subscription)) {
			StateErrors.illegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
		}
		this.subscription = subscription;
		return this.subscriptionHandle;
	}

	@Override
	public final void onDetach(ItemSource subscription) {
		this.subscription = null;
		this.lastValue = null;
		this.other = null;
		// The fields are nulled first, so this onUpdate clears pending and sets pendingState to
		// null.
		onUpdate();
	}

}
