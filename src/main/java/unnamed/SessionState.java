/*
 * Three session states, declared in the order Listening, Paused, Sending.
 */
package unnamed;

public enum SessionState {
    Listening,
    Paused,
    Sending
}
