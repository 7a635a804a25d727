/*
 * Implements NestedScrollConnection with no members and no state of its own.
 */
package unnamed;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

public final class EmptyMarker2 implements NestedScrollConnection {}
