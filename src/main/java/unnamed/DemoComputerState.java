/*
 * Value object describing one computer: id, name, a workspaces supplier, approvals, questions,
 * launch folders and a SavedState factory. equals, hashCode and toString all cover the same seven
 * fields, so two instances with equal fields are interchangeable as map keys. None of the fields
 * is checked for null, so a null field makes equals, hashCode and toString throw.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import com.privinix.mobile.protocol.LaunchFolders;

import java.util.List;

public final class DemoComputerState {
    public final List approvals;
    public final SavedState factory;
    public final LaunchFolders folders;
    public final String id;
    public final String name;
    public final List questions;
    public final Function0 workspaces;

    /**
     * Parameters arrive in a different order from the field declarations: str becomes id, str2
     * becomes name, list becomes approvals and list2 becomes questions.
     */
    public DemoComputerState(String str, String str2, Function0 workspaces, List list, List list2, LaunchFolders launchFolders, SavedState savedState) {
        this.id = str;
        this.name = str2;
        this.workspaces = workspaces;
        this.approvals = list;
        this.questions = list2;
        this.folders = launchFolders;
        this.factory = savedState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DemoComputerState)) {
            return false;
        }
        DemoComputerState demoComputerState = (DemoComputerState) obj;
        // workspaces is a Function0 compared through its own equals, so whether two states match
        // depends on how that function object defines equality.
        return this.id.equals(demoComputerState.id) && this.name.equals(demoComputerState.name) && this.workspaces.equals(demoComputerState.workspaces) && this.approvals.equals(demoComputerState.approvals) && this.questions.equals(demoComputerState.questions) && this.folders.equals(demoComputerState.folders) && this.factory.equals(demoComputerState.factory);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the fixed order id, name, workspaces, approvals, questions,
        // folders, with multiplier 31 at each step; factory is added last without scaling.
        return this.factory.hashCode() + ((this.folders.hashCode() + HashHelpers.addHash(HashHelpers.addHash(CoreUtils.hashAndScale(BuilderHelpers.addHash(this.id.hashCode() * 31, 31, this.name), 31, this.workspaces), 31, this.approvals), 31, this.questions)) * 31);
    }

    @Override
    public final String toString() {
        // The printed prefix is DemoComputer(, not the class name.
        StringBuilder sb = HashHelpers.startBuilder("DemoComputer(id=", this.id, ", name=", this.name, ", workspaces=");
        sb.append(this.workspaces);
        sb.append(", approvals=");
        sb.append(this.approvals);
        sb.append(", questions=");
        sb.append(this.questions);
        sb.append(", folders=");
        sb.append(this.folders);
        sb.append(", factory=");
        sb.append(this.factory);
        sb.append(")");
        return sb.toString();
    }
}
