package unnamed;

import android.util.Log;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The logging helpers that AppUiHelpers' settings loaders call under this name (android.util.Log). */
public class ActionUtils {
    /** The status badge's exclamation icon (ComposeSwitchLambda), built on first use and reused. */
    public static ImageVector cachedIcon;

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logWarningWithCause(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }
}
