package unnamed;

import android.util.Log;

/** The logging helpers that AppUiHelpers' settings loaders call under this name (android.util.Log). */
public class ActionUtils {
    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logWarningWithCause(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }
}
