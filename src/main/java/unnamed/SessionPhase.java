/*
 * Eight session lifecycle phases; only names and declaration order defined.
 */
package unnamed;

public enum SessionPhase {
    RELEASED,
    RELEASING,
    CLOSED,
    PENDING_OPEN,
    CLOSING,
    OPENING,
    OPEN,
    CONFIGURED;

    SessionPhase() {
    }
}
