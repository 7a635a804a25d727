/*
 * Turns a ConnectionState into user-facing text and a suggested action. The three static methods
 * test the same state types; null is handled like Idle wherever it is checked.
 */
package unnamed;

import com.privinix.mobile.protocol.ConnectionState;

public abstract class ConnectionStatusHelper {
    /**
     * Checks are made in order, and the first matching type wins. A state that matches none of the
     * listed types reaches ErrorUtils.unreachable, and null is returned after that call.
     */
    public static final String describe(ConnectionState state, String name) {
        if (state instanceof ConnectionState.Online) {
            return "Connected to " + name;
        }
        if (state instanceof ConnectionState.Connecting) {
            // Worked example: attempt 1 gives "Connecting to X…", and attempt 2 or more gives
            // "Reconnecting to X…".
            return ((ConnectionState.Connecting) state).getAttempt() > 1 ? "Reconnecting to " + name + "…" : "Connecting to " + name + "…";
        }
        if (state instanceof ConnectionState.Offline) {
            return "Can't reach " + name;
        }
        if (state instanceof ConnectionState.Unauthorized) {
            return name + " no longer accepts this phone";
        }
        if (state instanceof ConnectionState.PinMismatch) {
            return name + "'s identity changed, so the connection is blocked";
        }
        // A null state counts as not connected, the same as Idle.
        if (ObjectUtils.areEqual(state, ConnectionState.Idle.INSTANCE) || state == null) {
            return "Not connected to " + name;
        }
        ErrorUtils.unreachable();
        return null;
    }

    /**
     * Only Offline and Unauthorized carry a detail. A blank reason or message becomes null, so
     * callers never get blank text. Every other state, including null, also gives null.
     */
    public static final String getDetailMessage(ConnectionState state) {
        if (state instanceof ConnectionState.Offline) {
            String str = ((ConnectionState.Offline) state).getReason();
            if (TextUtils.isBlank(str)) {
                return null;
            }
            return str;
        }
        if (state instanceof ConnectionState.Unauthorized) {
            String message = ((ConnectionState.Unauthorized) state).getMessage();
            if (TextUtils.isBlank(message)) {
                return null;
            }
            return message;
        }
        return null;
    }

    /**
     * Identity problems (PinMismatch, Unauthorized) map to PairAgain. States that can be retried
     * (Offline, Idle, null) map to Retry. States in progress or done (Connecting, Online) map to
     * Wait.
     */
    public static final StatusAction mapToStatusAction(ConnectionState state) {
        if ((state instanceof ConnectionState.PinMismatch) || (state instanceof ConnectionState.Unauthorized)) {
            return StatusAction.PairAgain;
        }
        if ((state instanceof ConnectionState.Offline) || ObjectUtils.areEqual(state, ConnectionState.Idle.INSTANCE) || state == null) {
            return StatusAction.Retry;
        }
        if ((state instanceof ConnectionState.Connecting) || (state instanceof ConnectionState.Online)) {
            return StatusAction.Wait;
        }
        ErrorUtils.unreachable();
        return null;
    }
}
