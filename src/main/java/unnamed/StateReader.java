/*
 * Single-method interface that returns an int from an IntRect, a long and flags.
 */
package unnamed;
import androidx.compose.ui.unit.IntRect;

public abstract interface StateReader
{

    public abstract int read(IntRect state, long value, int flags);
}
