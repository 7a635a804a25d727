package unnamed;

import android.content.Context;

/**
 * Sends a single report on attach and nothing afterwards.
 */
public class StartupEventSender implements ViewBinder {
	// Immediately reports an empty list to the consumer.
	@Override
	public void attach(Context context, SwitchingExecutor switchingExecutor, cm5 consumer) {
		consumer.accept(new ListHolder(EmptyList.X));
	}

	@Override
	public void detach(cm5 consumer) {
	}
}
