/*
 * Holds a shared log tag built by Logger.tagWithPrefix.
 */
package unnamed;
import androidx.work.Logger;

public abstract class WorkForegroundTags {
    public static final String TAG = Logger.tagWithPrefix("WorkForegroundRunnable");
}
