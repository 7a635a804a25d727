package unnamed;

import android.os.Bundle;
import androidx.navigation.NavBackStackEntry;

/**
 * A navigation back-stack entry as the app's route contents are handed it: the real entry, its id and its
 * arguments; TopBarHost.toRoute decodes its typed route.
 */
public final class ListItem {
    public final NavBackStackEntry entry;
    public final String id;
    public final Bundle data;

    public ListItem(NavBackStackEntry entry) {
        this.entry = entry;
        this.id = entry.getId();
        this.data = entry.getArguments();
    }
}
