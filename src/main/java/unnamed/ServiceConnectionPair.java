/*
 * Immutable pairing of a service's ComponentName with the IBinder stored alongside it.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceConnectionPair {
    public final ComponentName component;
    public final IBinder binder;

    public ServiceConnectionPair(ComponentName component, IBinder binder) {
        this.component = component;
        this.binder = binder;
    }
}
