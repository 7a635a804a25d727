/*
 * Three names for Modifier.Companion, the empty modifier that chains start from; all three refer
 * to one object.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.Companion under the callers' name. */
public final class BaseModifier {
    public static final Modifier INSTANCE = Modifier.Companion;
    public static final Modifier DEFAULT = Modifier.Companion;
    public static final Modifier Instance = Modifier.Companion;
}
