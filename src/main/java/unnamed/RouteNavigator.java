package unnamed;

import android.content.Context;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function1;

/**
 * The app's navigator (a NavHostController) under the name the workspace actions use; {@link Navigator}
 * is the one instance AppNav makes, and ip3, AppNavigator and RouteNavigator are the names it goes by.
 */
public class RouteNavigator extends NavHostController {
    public RouteNavigator(Context context) {
        super(context);
    }

    /** Navigates to the route with the options the builder sets. */
    public final void navigate(Function1 builder, Object route) {
        navigate(route, builder);
    }

    /** Pops everything above the graph's start destination. */
    public final void clearBackStack() {
        popBackStack(NavGraph.Companion.findStartDestination(getGraph()).getId(), false);
    }
}
