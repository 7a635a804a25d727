/*
 * Holds keyboard shortcut data and helpers: the digit keys 1 to 9 that pick options by position, a
 * static composition local that supplies the current KeyboardHandler, and the help text grouped
 * into sections. ShortcutHelp reads the handler from that local and starts an effect keyed on the
 * handler and the given list. toKeyPress converts an Android KeyEvent into a KeyPress, which the
 * two resolver methods then match. Both resolvers ignore any key pressed with Ctrl, Alt or Shift.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

import android.view.KeyEvent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import com.privinix.mobile.protocol.WorkspaceTab;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyboardShortcuts {
    public static final List numberKeyShortcuts;
    public static final ProvidableCompositionLocal keyboardHandler;
    public static final List shortcutSections;

    public static final void ShortcutHelp(ShortcutList list, Composer composer, int i) {
        composer.startRestartGroup(-1831768734);
        // Bit value 4 marks the list as changed and 2 as unchanged, and the caller's flags are
        // OR-ed in. The body is skipped only when the low two bits equal 2 and the composer is
        // skipping.
        int i2 = (composer.changed(list) ? 4 : 2) | i;
        if ((i2 & 3) != 2 || !composer.getSkipping()) {
            KeyboardHandler keyboardHandler2 = (KeyboardHandler) composer.consume(getKeyboardHandler());
            // The registration is rebuilt whenever the handler instance or the list changes, so
            // the effect receives the current pair.
            boolean changed = composer.changedInstance(keyboardHandler2) | ((i2 & 14) == 4);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ShortcutRegistration(keyboardHandler2, list, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            States.launchedEffect(keyboardHandler2, list, (Function1) remembered, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-running recomposes with the same list and the same flags.
            scope.updateScope(new RestartLambda(list, i, (byte) 8));
        }
    }

    public static final KeyPress toKeyPress(KeyEvent keyEvent) {
        // Meta is folded into the ctrl flag, so Meta and Ctrl combinations match the same
        // shortcuts.
        return new KeyPress(uj2.r(keyEvent.getKeyCode()), keyEvent.isCtrlPressed() || keyEvent.isMetaPressed(), keyEvent.isShiftPressed(), keyEvent.isAltPressed());
    }

    static {
        // the digit keys 1 to 9, in order
        ComposeKeys[] keyCodeArr = {new ComposeKeys(ComposeKeys.ONE), new ComposeKeys(ComposeKeys.TWO), new ComposeKeys(ComposeKeys.THREE), new ComposeKeys(ComposeKeys.FOUR), new ComposeKeys(ComposeKeys.FIVE), new ComposeKeys(ComposeKeys.SIX), new ComposeKeys(ComposeKeys.SEVEN), new ComposeKeys(ComposeKeys.EIGHT), new ComposeKeys(ComposeKeys.NINE)};
        // A key's position in this list is the zero-based option index that indexOfDigitShortcut
        // returns.
        numberKeyShortcuts = Arrangements.listOf(keyCodeArr);
        // Components that read this local with no enclosing provider get this default handler.
        keyboardHandler = CompositionLocalKt.staticCompositionLocalOf(new KeyboardHandlerDefault((byte) 20));
    }

    static {
        ValuePair pair = new ValuePair("Anywhere", Arrangements.listOf(new ValuePair[]{new ValuePair("Ctrl K", "Search workspaces and files"), new ValuePair("Ctrl /", "Show keyboard shortcuts"), new ValuePair("Ctrl [  /  Ctrl ]", "Previous / next agent")}));
        Iterable<WorkspaceTab> iterable = WorkspaceTabs.ALL;
        ArrayList agentViews = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int i = 0;
        for (WorkspaceTab workspaceTab : iterable) {
            int i2 = i + 1;
            // A negative counter means the index has overflowed, and throwIndexOverflow raises the
            // error.
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Labels count from 1 in the order of WorkspaceTabs.ALL, so the first tab becomes
            // "Ctrl 1" and the third becomes "Ctrl 3".
            agentViews.add(new ValuePair(StringConcat.concat("Ctrl ", i2), WorkspaceUtils.tabLabel(workspaceTab)));
            i = i2;
        }
        ValuePair pair2 = new ValuePair("Agent views", agentViews);
        shortcutSections = Arrangements.listOf(new ValuePair[]{pair, pair2, new ValuePair("Message box", Arrangements.listOf(new ValuePair[]{new ValuePair("Ctrl Enter", "Send"), new ValuePair("Enter", "New line (or send, if set in Settings)"), new ValuePair("Esc", "Stop the agent while it works, else leave the box")})), new ValuePair("Approvals and questions", Arrangements.listOf(new ValuePair[]{new ValuePair("A", "Allow the focused approval (not high risk)"), new ValuePair("D", "Deny the focused approval"), new ValuePair("1 \u2013 9", "Pick that option of the focused question"), new ValuePair("Tab  /  Shift Tab", "Move focus between cards and the message box")})), new ValuePair("Terminal", java.util.Collections.singletonList(new ValuePair("Ctrl 1 \u2013 6", "Switch views; every other key goes to the shell")))});
    }

    public static final ProvidableCompositionLocal getKeyboardHandler() {
        return keyboardHandler;
    }

    /**
     * Returns the zero-based index of an unmodified digit key when that index is below the option
     * count i. With i = 3, key TWO gives 1, while key FOUR gives null, as does any key that is not
     * a digit.
     */
    public static final Integer indexOfDigitShortcut(KeyPress keyPress, int i) {
        if (keyPress.ctrl || keyPress.alt || keyPress.shift) {
            return null;
        }
        long j = keyPress.key;
        int iIndexOf = numberKeyShortcuts.indexOf(new ComposeKeys(j));
        if (iIndexOf < 0 || iIndexOf >= i) {
            return null;
        }
        return Integer.valueOf(iIndexOf);
    }

    /**
     * An unmodified S yields TRUE only when z is false, and null when z is already true. An
     * unmodified U yields FALSE whatever z is, and every other key gives null.
     */
    public static final Boolean resolveBooleanShortcut(KeyPress keyPress, boolean z) {
        if (keyPress.ctrl || keyPress.alt || keyPress.shift) {
            return null;
        }
        long j = keyPress.key;
        if (ComposeKeys.same(j, ComposeKeys.S)) {
            return !z ? Boolean.TRUE : null;
        }
        if (ComposeKeys.same(j, ComposeKeys.U)) {
            return Boolean.FALSE;
        }
        return null;
    }
}
