/*
 * Holds constants, including the platform tap timeout in milliseconds, which is read once at class
 * load.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class TapTimeouts {
    public static final int DEFAULT_VALUE;
    public static final long TAP_TIMEOUT;

    static {
        DEFAULT_VALUE = 0;
        TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    }
}
