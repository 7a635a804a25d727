/*
 * A null-checked holder for one WorkspaceTab, whose equality and string form depend only on that
 * tab.
 */
package unnamed;

import com.privinix.mobile.protocol.WorkspaceTab;

public final class WorkspaceTabView {

    public final WorkspaceTab tab;

    public WorkspaceTabView(WorkspaceTab tab) {
        tab.getClass();
        this.tab = tab;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkspaceTabView)) {
            return false;
        }
        WorkspaceTabView workspacetabview = (WorkspaceTabView) obj;
        // Tabs are compared by reference (==) rather than with equals, while hashCode uses
        // tab.hashCode().
        return tab == workspacetabview.tab;
    }

    @Override
    public final int hashCode() {
        return tab.hashCode();
    }

    @Override
    public final String toString() {
        return (new StringBuilder("View(tab=")).append(tab).append(")").toString();
    }
}
