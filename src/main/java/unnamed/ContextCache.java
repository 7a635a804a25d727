package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;

/**
 * Holds a lock, an entry map and a version counter, with a listener bound to the given context.
 */
public final class ContextCache {
	public final Object lock;

	public final LinkedHashMap entries;
	public volatile int version;

	public final OrientationTracker loader;

	public ContextCache(Context context) {
		super();
		lock = new Object();
		entries = new LinkedHashMap();
		// -1 marks that nothing has been loaded yet.
		version = -1;
		// this escapes to the listener before construction ends, so the listener must not rely on
		// later state.
		this.loader = new OrientationTracker(context, this);
	}
}
