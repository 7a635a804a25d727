package unnamed;

import android.view.KeyEvent;

import java.util.List;

public abstract class KeyboardShortcuts {
    public static final List numberKeyShortcuts;

    public static final KeyPress toKeyPress(KeyEvent keyEvent) {
        // Meta counts as Ctrl, so Command shortcuts behave like Ctrl ones.
        return new KeyPress(uj2.r(keyEvent.getKeyCode()), keyEvent.isCtrlPressed() || keyEvent.isMetaPressed(), keyEvent.isShiftPressed(), keyEvent.isAltPressed());
    }

    static {
        // the digit keys 1 to 9, in order
        ov2[] keyCodeArr = {new ov2(ov2.j), new ov2(ov2.k), new ov2(ov2.l), new ov2(ov2.m), new ov2(ov2.n), new ov2(ov2.o), new ov2(ov2.p), new ov2(ov2.q), new ov2(ov2.r)};
        numberKeyShortcuts = hk3.G(keyCodeArr);
    }

    /**
     * Returns the 0 based digit index only for an unmodified digit key below the limit i; for
     * example key 3 with i of 2 gives null.
     */
    public static final Integer indexOfDigitShortcut(KeyPress keyPress, int i) {
        if (keyPress.ctrl || keyPress.alt || keyPress.shift) {
            return null;
        }
        long j = keyPress.key;
        int iIndexOf = numberKeyShortcuts.indexOf(new ov2(j));
        if (iIndexOf < 0 || iIndexOf >= i) {
            return null;
        }
        return Integer.valueOf(iIndexOf);
    }

    /**
     * Key s gives true only when z is false, key u always gives false, and every other key or any
     * modifier gives null.
     */
    public static final Boolean resolveBooleanShortcut(KeyPress keyPress, boolean z) {
        if (keyPress.ctrl || keyPress.alt || keyPress.shift) {
            return null;
        }
        long j = keyPress.key;
        if (ov2.a(j, ov2.s)) {
            return !z ? Boolean.TRUE : null;
        }
        if (ov2.a(j, ov2.u)) {
            return Boolean.FALSE;
        }
        return null;
    }
}
