package unnamed;

import android.os.Looper;

/**
 * mainThreadId stays -1 if any exception occurs, for example when no Android runtime is present.
 */
public abstract class MainLooper {
    public static final long mainThreadId;

    static {
        // stays -1 when the main looper cannot be reached
        long threadId = -1L;

        try {
            threadId = Looper.getMainLooper().getThread().getId();
        } catch (Exception ignore) {
        }

        mainThreadId = threadId;
    }
}
