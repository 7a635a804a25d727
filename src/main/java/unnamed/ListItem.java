package unnamed;

import android.os.Bundle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A navigation back-stack entry as the app's route contents are handed it: the real entry, its id and its
 * arguments, its destination (owner) and its saved state (analyticsState, read once asked for: an AnalyticsLogger over the
 * entry's SavedStateHandle); TopBarHost.toRoute decodes its typed route.
 */
public final class ListItem {
    public final NavBackStackEntry entry;
    public final String id;
    public final Bundle data;
    public final NavDestination owner;
    public final Lazy<AnalyticsLogger> analyticsState;

    public ListItem(NavBackStackEntry entry) {
        this.entry = entry;
        this.id = entry.getId();
        this.data = entry.getArguments();
        this.owner = entry.getDestination();
        this.analyticsState = LazyKt.lazy(() -> new AnalyticsLogger(entry.getSavedStateHandle()));
    }
}
