package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;

/** Modifier.Companion and arrangement constants under the callers' names, one section per family. */
public class ArrangementKeys extends ModifierSizing {
    // --- layout: Modifier.Companion, Arrangement constants; the modifier forwarders come from ModifierSizing
    public static final Modifier NONE = Modifier.Companion;
    public static final Modifier Default = Modifier.Companion;
    public static final Modifier EMPTY = Modifier.Companion;
    public static final Modifier companion = Modifier.Companion;
    public static final Modifier Companion = Modifier.Companion;
    public static final Modifier Empty = Modifier.Companion;
    public static final Modifier baseModifier = Modifier.Companion;
    public static final Modifier DEFAULT = Modifier.Companion;
    public static final Modifier BASE = Modifier.Companion;
    public static final Modifier modifier = Modifier.Companion;
    public static final Modifier ROOT = Modifier.Companion;
    public static final Modifier base = Modifier.Companion;
    public static final Modifier empty = Modifier.Companion;
    public static final Arrangement.Horizontal ROW_START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical COLUMN_TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
}
