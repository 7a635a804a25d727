package unnamed;

/**
 * Adds nothing to HostContextBase; it only passes the host context up.
 */
public final class ModifierWrapperNode extends HostContextBase {
    public ModifierWrapperNode(HostRelay hostContext) {
        super(hostContext);
    }
}
