/*
 * Wraps a starting index in a mutable state created once at construction.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class IndexHolder implements IndexSource {
    public final MutableState indexState;

    public IndexHolder(int index) {
        this.indexState = StateFactory.mutableStateOf(new IndexValue(index));
    }
}
