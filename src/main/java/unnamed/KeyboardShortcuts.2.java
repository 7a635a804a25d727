package unnamed;

import com.privinix.mobile.protocol.WorkspaceTab;

import java.util.ArrayList;
import java.util.List;

/**
 * The rest of KeyboardShortcuts, out of the build: the shortcut help sheet (ShortcutHelp), its sections and the
 * keyboard handler local, moved aside so that the number-key shortcuts (toKeyPress, indexOfDigitShortcut), which
 * QuestionOptionKeyHandler runs, are in the build. They need a52, hm4, KeyboardHandler, KeyboardHandlerDefault,
 * ShortcutList and vi1 (which the first commit lacks) and SwitchLambda2 (out of the build), and go back into
 * KeyboardShortcuts as those land.
 */
abstract class KeyboardShortcutsRest {
    public static final List shortcutSections;
    public static final vi1 keyboardHandler;

    public static final void ShortcutHelp(ShortcutList list, a52 composer, int i) {
        composer.e0(-1831768734);
        // Bit 4 marks the list as changed and bit 2 as unchanged, combined with the caller's
        // flags.
        int i2 = (composer.g(list) ? 4 : 2) | i;
        if (composer.S(i2 & 1, (i2 & 3) != 2)) {
            KeyboardHandler keyboardHandler2 = (KeyboardHandler) composer.k(getKeyboardHandler());
            boolean changed = composer.i(keyboardHandler2) | ((i2 & 14) == 4);
            Object remembered = composer.P();
            // Builds a new lambda only when the handler or list changed, or when nothing is stored
            // yet.
            if (changed || remembered == vt0.a) {
                remembered = new SwitchLambda2(keyboardHandler2, list, (byte) 0);
                composer.m0(remembered);
            }
            dl4.j(keyboardHandler2, list, (e32) remembered, composer);
        } else {
            composer.V();
        }
        hm4 scope = composer.u();
        // Registers a restart that runs this function again with the same list and flags.
        if (scope != null) {
            scope.d = new RestartLambda(list, i, (byte) 8);
        }
    }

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
        keyboardHandler = new vi1(new KeyboardHandlerDefault((byte) 20), (byte) 1);
    }

    public static final vi1 getKeyboardHandler() {
        return keyboardHandler;
    }
}
