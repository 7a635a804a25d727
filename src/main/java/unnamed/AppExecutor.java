/*
 * Runs tasks either on a fixed pool of two threads or by posting them to an Android Handler. Each
 * constructor sets kind, and execute switches on it to decide how to cast the shared executor
 * field. getDefaultInstance lazily creates one process-wide pool-backed instance and returns it to
 * every later caller.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class AppExecutor implements Executor {

	/**
	 * volatile lets the unlocked read in getDefaultInstance see a fully constructed instance
	 * published by another thread.
	 */
	public static volatile AppExecutor instance;
	/**
	 * 0 means executor holds an ExecutorService; 1 means it holds a Handler. Any non-zero value
	 * takes the Handler path in execute.
	 */
	public final byte kind;
	public final Object executor;

	public AppExecutor() {
		this.kind = 0;
		// Two background threads
		this.executor = Executors.newFixedThreadPool(2, new CameraThreadFactory((byte) 1));
	}

	public AppExecutor(Handler handler) {
		this.kind = 1;
		this.executor = handler;
	}

	public static Executor getDefaultInstance() {
		AppExecutor result = instance;
		if (result != null) {
			return result;
		}
		// The null check is repeated under the class lock so that two threads racing past the
		// first check still create only one pool.
		synchronized (AppExecutor.class) {
			if (instance == null) {
				instance = new AppExecutor();
			}
			return instance;
		}
	}

	@Override
	public void execute(Runnable runnable) {
		byte b = this.kind;
		switch (b) {
			case 0:
				Executor executor = (Executor) this.executor;
				((ExecutorService) executor).execute(runnable);
				break;
			default:

				Handler handler = (Handler) this.executor;
				// post returns false when the Handler's looper is quitting. Throwing here reports
				// the dropped task to the caller instead of losing it silently.
				if (handler.post(runnable)) {
					return;
				}
				throw new RejectedExecutionException(handler + " is shutting down");
		}
	}
}
