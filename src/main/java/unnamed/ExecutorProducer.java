/*
 * Runs a block on a given executor and returns a fixed result at once, without waiting for the
 * block. A shared AtomicBoolean links the cancel listener on the consumer to the submitted task.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ExecutorProducer implements Producer {
	public final Executor executor;
	public final String result;
	public final Thunk block;

	public ExecutorProducer(Executor executor, String result, Thunk block) {
		this.executor = executor;
		this.result = result;
		this.block = block;
	}

	@Override
	public final Object produce(Callback consumer) {
		// Starts false; both the listener and the task get this same flag instance.
		AtomicBoolean doneCalled = new AtomicBoolean(false);
		CancellationHandler cancelListener = new CancellationHandler(doneCalled, (byte) 0);
		consumer.addCancelListener(cancelListener, ImmediateExecutor.INSTANCE);
		this.executor.execute(new CancellableTask(doneCalled, consumer, this.block, (byte) 0));
		return this.result;
	}

}
