package unnamed;

import android.content.Context;

/** The app's navigator under the name the approval and decision screens use (see {@link RouteNavigator}). */
public class AppNavigator extends RouteNavigator {
    public AppNavigator(Context context) {
        super(context);
    }

    public static void navigate(AppNavigator navigator, Object route) {
        navigator.navigate(route);
    }
}
