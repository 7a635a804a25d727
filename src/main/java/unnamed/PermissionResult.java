/*
 * Four possible outcomes: Allowed, Denied, Answered and Other.
 */
package unnamed;

public enum PermissionResult {
    Allowed,
    Denied,
    Answered,
    Other;

    PermissionResult() {
    }
}
