package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.privinix.mobile.PrivinixApp;

/**
 * Follows the process lifecycle (registered by PrivinixApp with ProcessLifecycleOwner): marks the
 * app as in the foreground while any activity is started.
 */
public final class LifecycleRegistration implements DefaultLifecycleObserver {
    public final PrivinixApp app;

    public LifecycleRegistration(PrivinixApp app) {
        this.app = app;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        ForegroundState.inForeground = true;
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        ForegroundState.inForeground = false;
    }
}
