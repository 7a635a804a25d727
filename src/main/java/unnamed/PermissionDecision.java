package unnamed;

/** What the Foreman's rules decide for an agent's request; Asking is the decision that asks the user. */
public interface PermissionDecision {
}
