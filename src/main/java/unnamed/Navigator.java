package unnamed;

import android.content.Context;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;
import kotlinx.coroutines.flow.Flow;

/**
 * The app's navigator: the NavHostController that AppNav remembers (rememberNavigator), with the
 * Compose destinations' navigators that rememberNavController would add. The screens hold it under
 * this name and under Crew, ip3, AppNavigator and RouteNavigator.
 */
public class Navigator extends Crew {
    public Navigator(Context context) {
        super(context);
        getNavigatorProvider().addNavigator(new ComposeNavGraphNavigator(getNavigatorProvider()));
        getNavigatorProvider().addNavigator(new ComposeNavigator());
        getNavigatorProvider().addNavigator(new DialogNavigator());
    }

    public static void navigate(Navigator navigator, Object route) {
        navigator.navigate(route);
    }

    public static void navigateTo(Navigator navigator, Object route) {
        navigator.navigate(route);
    }

    public final boolean pop() {
        return popBackStack();
    }

    /** Leaves the screen on top. */
    public final boolean close() {
        return popBackStack();
    }

    public final void popToRoot() {
        clearBackStack();
    }

    /**
     * The entry the screen on top was opened over, as the screens are handed entries (DiffTabNavigation: the workspace a
     * file's viewer was opened from takes its Changes); null when the screen on top is the first.
     */
    public final ListItem currentEntry() {
        NavBackStackEntry entry = getPreviousBackStackEntry();
        return entry != null ? new ListItem(entry) : null;
    }

    /** The controller whose current entry the pending-link routing waits for: this navigator. */
    public final Navigator getController() {
        return this;
    }

    public final Flow<NavBackStackEntry> getCurrentEntry() {
        return getCurrentBackStackEntryFlow();
    }
}
