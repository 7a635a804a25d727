package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;

/** The app's navigator under the name the graph and the project actions use (see {@link RouteNavigator}). */
public class ip3 extends AppNavigator {
    public ip3(Context context) {
        super(context);
    }

    public final void b(Function1 builder, Object route) {
        navigate(builder, route);
    }

    public static void c(ip3 navigator, Object route) {
        navigator.navigate(route);
    }
}
