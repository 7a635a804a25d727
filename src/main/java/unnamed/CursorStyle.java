package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The terminal cursor's shape; TerminalView maps the ordinals to block, bar and underline. */
public enum CursorStyle {
    Block,
    Bar,
    Underline;

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
