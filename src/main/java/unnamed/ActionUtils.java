package unnamed;

import android.util.Log;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The logging helpers that AppUiHelpers' settings loaders call under this name (android.util.Log). */
public class ActionUtils {
    /** The status badge's exclamation icon (ComposeSwitchLambda), built on first use and reused. */
    public static ImageVector cachedIcon;

    /** The new-agent screen as HostRouteEffect kind 0 calls it (NewAgentScreen.kt). */
    public static void NewAgentScreen(String hostId, kotlin.jvm.functions.Function0 onBack, BinaryFunction onLaunched, LaunchTarget target,
            androidx.compose.runtime.Composer composer, int changed) {
        NewAgentScreenKt.NewAgentScreen(hostId, onBack, onLaunched, target, composer, changed);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logWarningWithCause(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }
}
