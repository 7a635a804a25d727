/*
 * Record that pairs a fixed ScopeUpdateScope with a count and a payload that callers may change.
 */
package unnamed;
import androidx.compose.runtime.ScopeUpdateScope;

public final class SlotEntry {

    public final ScopeUpdateScope node;
    public int count;
    public Object payload;

    public SlotEntry(ScopeUpdateScope node, int count, Object payload) {
        this.node = node;
        this.count = count;
        this.payload = payload;
    }
}
