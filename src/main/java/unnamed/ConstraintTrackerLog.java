/*
 * Holds one log tag, built by LogUtils.tagOf from the name ConstraintTracker.
 */
package unnamed;

public abstract class ConstraintTrackerLog {
    public static final String TAG;

    static {
        String simpleName = "ConstraintTracker";
        TAG = LogUtils.tagOf(simpleName);
    }
}
