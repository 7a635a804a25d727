/*
 * Keeps an Options collection of items together with a closed flag guarded by a lock. close does
 * its work only on the first call. dispatch returns at once when the registry is closed or holds
 * no items.
 */
package unnamed;

import java.util.Iterator;

public final class CloseableRegistry implements AutoCloseable {

	public final Options items = new Options();
	public boolean closed;
	public final Object lock = new Object();

	public CloseableRegistry() {
	}

	@Override
	public final void close() {
		synchronized (lock) {
			// The flag is read and set under the lock, so when close calls race, at most one gets
			// past this check.
			if (closed) {
				return;
			}
			closed = true;
		}
		Iterator iterator = items.iterator();
		if (!iterator.hasNext()) {
			items.clear();
			return;
		}
		iterator.next().getClass();
		CastFailure.raise();
	}

	public final void dispatch(Frame frame) {
		frame.getClass();
		synchronized (lock) {
			if (closed) {
				return;
			}
			Iterator iterator = items.iterator();
			if (!iterator.hasNext()) {
				return;
			}
			// A non-null entry always ends in a ClassCastException
			if (iterator.next() == null) {
				throw null;
			}
			throw new ClassCastException();
		}
	}
}
