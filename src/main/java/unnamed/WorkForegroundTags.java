package unnamed;

public abstract class WorkForegroundTags {
    /**
     * Log tag for the foreground work runnable, built once at class load.
     */
    public static final String TAG = Logger.tagFor("WorkForegroundRunnable");
}
