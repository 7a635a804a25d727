/*
 * Holds one shared SessionOwner, created when this class is first initialized.
 */
package unnamed;

public abstract class DefaultsKt {
    public static final SessionOwner defaultSpec = new SessionOwner();
}
