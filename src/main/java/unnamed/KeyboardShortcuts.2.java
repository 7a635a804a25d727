package unnamed;

import com.privinix.mobile.protocol.WorkspaceTab;

import java.util.ArrayList;
import java.util.List;

/**
 * The rest of KeyboardShortcuts, out of the build: the shortcut help sheet's sections, moved aside so that the
 * number-key shortcuts and the shortcut list's hand-on to the keyboard handler (ShortcutHelp, which WorkspaceScreen
 * calls) are in the build. They need WorkspaceTabs.ALL, hk3.F and jo0.i0 (which the first commit lacks), and go back
 * into KeyboardShortcuts as those land.
 */
abstract class KeyboardShortcutsRest {
    public static final List shortcutSections;

    static {
        x24 pair = new x24("Anywhere", hk3.G(new x24[]{new x24("Ctrl K", "Search workspaces and files"), new x24("Ctrl /", "Show keyboard shortcuts"), new x24("Ctrl [  /  Ctrl ]", "Previous / next agent")}));
        Iterable<WorkspaceTab> iterable = WorkspaceTabs.ALL;
        // One "Ctrl N" entry per tab, numbered from 1 in iteration order.
        ArrayList agentViews = new ArrayList(jo0.i0(iterable, 10));
        int i = 0;
        for (WorkspaceTab workspaceTab : iterable) {
            int i2 = i + 1;
            // The index can only go negative after an int overflow, which throws.
            if (i < 0) {
                hk3.a0();
                throw null;
            }
            agentViews.add(new x24(StringConcat.concat("Ctrl ", i2), WorkspaceUtils.tabLabel(workspaceTab)));
            i = i2;
        }
        x24 pair2 = new x24("Agent views", agentViews);
        shortcutSections = hk3.G(new x24[]{pair, pair2, new x24("Message box", hk3.G(new x24[]{new x24("Ctrl Enter", "Send"), new x24("Enter", "New line (or send, if set in Settings)"), new x24("Esc", "Stop the agent while it works, else leave the box")})), new x24("Approvals and questions", hk3.G(new x24[]{new x24("A", "Allow the focused approval (not high risk)"), new x24("D", "Deny the focused approval"), new x24("1 \u2013 9", "Pick that option of the focused question"), new x24("Tab  /  Shift Tab", "Move focus between cards and the message box")})), new x24("Terminal", hk3.F(new x24("Ctrl 1 \u2013 6", "Switch views; every other key goes to the shell")))});
    }
}
