/*
 * Tracks an owner, a state and a group of dependents. invalidate marks every dependent as not
 * valid and this node as valid, and reset puts the state back to INITIAL.
 */
package unnamed;

import java.util.ArrayList;

public final class DependencyNode {
    public final KeyTemplateBase active;
    public OutputType state;
    public DependencyGroup dependents;
    public boolean valid;

    public DependencyNode(KeyTemplateBase owner) {
        this.active = owner;
        this.state = null;
        this.dependents = null;
    }

    public final void invalidate() {
        if (this.dependents != null) {
            // With no group the loop is skipped. The group's members must be an ArrayList of
            // DependencyNode, or the casts fail.
            ArrayList nodes = (ArrayList) this.dependents.members;
            for (Object node : nodes) {
                ((DependencyNode) node).valid = false;
            }
        }
        this.valid = true;
    }

    public final void reset() {
        this.state = OutputType.INITIAL;
    }
}
