/*
 * Static helpers that tie an Activity to lifecycle reporting. addListener passes a fully-drawn
 * listener on only when the activity exposes a reporting registry. installOnActivity registers
 * activity lifecycle callbacks on API 29 and later and adds one reporting fragment under a fixed
 * tag.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class LifecycleInstaller {
    public static void addListener(Activity activity, FullyDrawnListener fullyDrawnListener) {
        if (activity instanceof OwnerActivity) {
            ReportingRegistry registry = ((OwnerActivity) activity).getRegistry();
            if (registry instanceof ReportingRegistry) {
                registry.handleEvent(fullyDrawnListener);
            }
        }
    }

    public static void installOnActivity(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            LifecycleFragment.LifecycleCallbacks.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new LifecycleFragment.LifecycleCallbacks());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // Checking the tag first stops repeated calls from adding a second fragment. Running
        // pending transactions makes the fragment present before this method returns.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new LifecycleFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }
}
