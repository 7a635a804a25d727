package unnamed;

/**
 * Adds nothing to nt0; it only passes the host context up.
 */
public final class ModifierWrapperNode extends nt0 {
    public ModifierWrapperNode(HostRelay hostContext) {
        super(hostContext);
    }
}
