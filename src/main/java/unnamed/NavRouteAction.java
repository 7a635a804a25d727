/*
 * Builds a zero-argument callback that performs one navigation step chosen by an action code and
 * then returns Unit. Each code either pops the navigator's back stack or navigates to a fixed
 * route, and many codes share the same behaviour. Codes not listed fall through to the default.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.privinix.mobile.ui.nav.AddProjectRoute;
import com.privinix.mobile.ui.nav.CrewRoute;
import com.privinix.mobile.ui.nav.ForemanRoute;
import com.privinix.mobile.ui.nav.HomeRoute;
import com.privinix.mobile.ui.nav.InboxRoute;
import com.privinix.mobile.ui.nav.NewAgentRoute;
import com.privinix.mobile.ui.nav.PairRoute;
import com.privinix.mobile.ui.nav.SearchRoute;
import com.privinix.mobile.ui.nav.SettingsRoute;

/**
 * action selects the branch taken in invoke; navigator receives the pop or navigation call.
 */
public final class NavRouteAction implements Function0 {
    public final byte action;
    public final Navigator navigator;

    public NavRouteAction(Navigator navigator, byte action) {
        this.action = action;
        this.navigator = navigator;
    }

    /**
     * The result of popBackStack is ignored everywhere except in code 8.
     */
    @Override
    public final Object invoke() {
        Unit unit;
        Navigator navigator;
        switch (this.action) {
            case 0:
                navigator = this.navigator;
                unit = Unit.INSTANCE;
                // Codes 10, 11, 12, 14, 18, 22 and 25 also just pop.
                navigator.popBackStack();
                return unit;
            case 1:
                // Codes 24 and the default open the same NewAgentRoute.
                Navigator.navigateTo(this.navigator, new NewAgentRoute(null, null, null, false, 15, null));
                unit = Unit.INSTANCE;
                return unit;
            case 2:
                // Codes 3, 9, 13, 16, 23 and 28 open the same PairRoute.
                Navigator.navigateTo(this.navigator, new PairRoute(null, false, false, 7, null));
                unit = Unit.INSTANCE;
                return unit;
            case 3:
                Navigator.navigateTo(this.navigator, new PairRoute(null, false, false, 7, null));
                unit = Unit.INSTANCE;
                return unit;
            case 4:
                // Code 4 is the only code that opens SettingsRoute.
                Navigator.navigateTo(this.navigator, SettingsRoute.INSTANCE);
                unit = Unit.INSTANCE;
                return unit;
            case 5:
                // Codes 17, 19 and 26 also open SearchRoute.
                Navigator.navigateTo(this.navigator, SearchRoute.INSTANCE);
                unit = Unit.INSTANCE;
                return unit;
            case 6:
                // Codes 6 and 7 open ForemanRoute, built with different arguments.
                Navigator.navigateTo(this.navigator, new ForemanRoute(false, 1, null));
                unit = Unit.INSTANCE;
                return unit;
            case 7:
                Navigator.navigateTo(this.navigator, new ForemanRoute(true));
                unit = Unit.INSTANCE;
                return unit;
            case 8:
                // If nothing was popped, the back stack was empty, so the code opens CrewRoute
                // instead.
                if (!this.navigator.popBackStack()) {
                    Navigator.navigateTo(this.navigator, CrewRoute.INSTANCE);
                }
                unit = Unit.INSTANCE;
                return unit;
            case 9:
                Navigator.navigateTo(this.navigator, new PairRoute(null, false, false, 7, null));
                unit = Unit.INSTANCE;
                return unit;
            case 10:
                navigator = this.navigator;
                unit = Unit.INSTANCE;
                navigator.popBackStack();
                return unit;
            case 11:
                navigator = this.navigator;
                unit = Unit.INSTANCE;
                navigator.popBackStack();
                return unit;
            case 12:
                navigator = this.navigator;
                unit = Unit.INSTANCE;
                navigator.popBackStack();
                return unit;
            case 13:
                Navigator.navigateTo(this.navigator, new PairRoute(null, false, false, 7, null));
                unit = Unit.INSTANCE;
                return unit;
            case 14:
                navigator = this.navigator;
                unit = Unit.INSTANCE;
                navigator.popBackStack();
                return unit;
            case 15:
                // Code 15 is the only code that opens AddProjectRoute.
                Navigator.navigateTo(this.navigator, new AddProjectRoute(null, 1, null));
                unit = Unit.INSTANCE;
                return unit;
            case 16:
                Navigator.navigateTo(this.navigator, new PairRoute(null, false, false, 7, null));
                unit = Unit.INSTANCE;
                return unit;
            case 17:
                Navigator.navigateTo(this.navigator, SearchRoute.INSTANCE);
                unit = Unit.INSTANCE;
                return unit;
            case 18:
                navigator = this.navigator;
                unit = Unit.INSTANCE;
                navigator.popBackStack();
                return unit;
            case 19:
                Navigator.navigateTo(this.navigator, SearchRoute.INSTANCE);
                unit = Unit.INSTANCE;
                return unit;
            case 20:
                // Codes 20 and 21 open HomeRoute and InboxRoute.
                Navigator.navigateTo(this.navigator, HomeRoute.INSTANCE);
                unit = Unit.INSTANCE;
                return unit;
            case 21:
                Navigator.navigateTo(this.navigator, InboxRoute.INSTANCE);
                unit = Unit.INSTANCE;
                return unit;
            case 22:
                navigator = this.navigator;
                unit = Unit.INSTANCE;
                navigator.popBackStack();
                return unit;
            case 23:
                Navigator.navigateTo(this.navigator, new PairRoute(null, false, false, 7, null));
                unit = Unit.INSTANCE;
                return unit;
            case 24:
                Navigator.navigateTo(this.navigator, new NewAgentRoute(null, null, null, false, 15, null));
                unit = Unit.INSTANCE;
                return unit;
            case 25:
                navigator = this.navigator;
                unit = Unit.INSTANCE;
                navigator.popBackStack();
                return unit;
            case 26:
                Navigator.navigateTo(this.navigator, SearchRoute.INSTANCE);
                unit = Unit.INSTANCE;
                return unit;
            case 27:
                // Code 27 is the only one that calls navigate, passing a Confirmation built with
                // byte 26 along with CrewRoute.
                this.navigator.navigate(new Confirmation((byte) 26), CrewRoute.INSTANCE);
                unit = Unit.INSTANCE;
                return unit;
            case 28:
                Navigator.navigateTo(this.navigator, new PairRoute(null, false, false, 7, null));
                unit = Unit.INSTANCE;
                return unit;
            default:
                // Any other byte, including negatives and values above 28, opens NewAgentRoute.
                Navigator.navigateTo(this.navigator, new NewAgentRoute(null, null, null, false, 15, null));
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
