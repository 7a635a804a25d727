package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** How far the notification permission prompt has got; stored by name. */
public enum NotificationLevel {
    Never,
    PrimerPending,
    Asked;

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
