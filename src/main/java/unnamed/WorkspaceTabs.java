package unnamed;

import com.privinix.mobile.protocol.WorkspaceTab;

import java.util.List;

/** The workspace's tabs as KeyboardShortcuts numbers them (Ctrl 1 to 6): the tab bar's, in its order. */
public final class WorkspaceTabs {
    public static final List<WorkspaceTab> ALL = WorkspaceTabBar.tabs;

    private WorkspaceTabs() {
    }
}
