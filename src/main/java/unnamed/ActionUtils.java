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

    /**
     * The new-agent screen's pop (PopFunction, NewAgentScreen$pop): back to the pane under the top one of its
     * back stack, or, at its first pane, out of the screen.
     */
    public static void run(androidx.compose.runtime.snapshots.SnapshotStateList backStack, kotlin.jvm.functions.Function0 onBack) {
        if (backStack.size() > 1) {
            backStack.remove(backStack.size() - 1);
        } else {
            onBack.invoke();
        }
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logWarningWithCause(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }

    /** Glance's padding of [all] dp on each side (the agents widget's card, StatusSummaryUi.launchMainActivity). */
    public static androidx.glance.GlanceModifier padding(androidx.glance.GlanceModifier modifier, float all) {
        return ModifierStyles.padding(modifier, all);
    }

    /** A dp value as the agents widget's link pill (StatusSummaryUi.openLink) hands PaddingModifier its sides. */
    public static float dp(float value) {
        return value;
    }
}
