package unnamed;

import androidx.lifecycle.SavedStateHandle;

/**
 * A back-stack entry's saved state as the first commit's navigation code writes it (ListItem.analyticsState): log sets a
 * key, which the entry's screen reads back (NavRouteContent kind 2 reads "requested_tab" through getStateFlow).
 */
public final class AnalyticsLogger {
    public final SavedStateHandle handle;

    public AnalyticsLogger(SavedStateHandle handle) {
        this.handle = handle;
    }

    public void log(String key, Object value) {
        handle.set(key, value);
    }
}
