/*
 * Wraps a Collector and passes each emission to the delegate until cancel is called, after which
 * emit drops every emission. The atomic flag makes a cancel from another thread visible to later
 * emits.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableCollector implements Collector {
	public final Collector delegate;
	public final AtomicBoolean cancelled = new AtomicBoolean(false);

	public CancellableCollector(Collector collector) {
		this.delegate = collector;
	}

	@Override
	public final void emit(Emission emission) {
		AtomicBoolean atomicBoolean = this.cancelled;
		if (atomicBoolean.get()) {
			return;
		}
		delegate.emit(emission);
	}

	public final void cancel() {
		this.cancelled.set(true);
	}
}
