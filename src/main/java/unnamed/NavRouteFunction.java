/*
 * Navigation callback whose mode byte, fixed at construction, picks how apply reads its three
 * untyped arguments. Modes 0 and 2 build the same WorkspaceRoute from three strings. Any mode
 * other than 0, 1 or 2 builds one that also carries "terminal". Each such route goes to
 * AppNavKt.navigateTo with the shared navigator and the three MutableStates. Mode 1 instead shows
 * DecideRouteScreen for a back-stack entry, remembering its back action and callback in the
 * Composer. Every mode returns Unit.INSTANCE.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;

import com.privinix.mobile.ui.nav.DecideRoute;
import com.privinix.mobile.ui.nav.WorkspaceRoute;

public final class NavRouteFunction implements TriFunction {
    public final byte mode;
    public final AppNavigator navigator;
    public final MutableState sessionState;
    public final MutableState routeState;
    public final MutableState tabState;

    public NavRouteFunction(AppNavigator navigator, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, byte b) {
        this.mode = b;
        this.navigator = navigator;
        this.sessionState = mutableState;
        this.routeState = mutableState2;
        this.tabState = mutableState3;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        byte b = this.mode;
        Object obj4 = Unit.INSTANCE;
        switch (b) {
            case 0: {
                String str = (String) obj;
                String str2 = (String) obj2;
                String str3 = (String) obj3;
                // The mask 248 sets bits 3 to 7, so under Kotlin's default-argument convention
                // only the first three parameters come from the strings and the other five take
                // their defaults.
                AppNavKt.navigateTo(this.navigator, this.sessionState, this.routeState, this.tabState, new WorkspaceRoute(str, str2, str3, (String) null, (String) null, (String) null, (String) null, false, 248, null), false);
                return obj4;
            }
            case 1: {
                ListItem listItem = new ListItem((NavBackStackEntry) obj);
                // Here the arguments are a NavBackStackEntry, the Composer and boxed changed
                // flags; the flags are unboxed and dropped, which throws if obj3 is null.
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                DecideRoute route = (DecideRoute) TopBarHost.resolve(listItem, Reflection.getOrCreateKotlinClass(DecideRoute.class));
                AppNavigator navigator = this.navigator;
                // rememberedValue reads the next slot, so the back action and then the callback
                // must be read in this order on every composition; each is rebuilt when its inputs
                // changed or the slot still holds ComposerDefaults.EMPTY.
                boolean navigatorChanged = composer.changedInstance(navigator);
                Object backAction = composer.rememberedValue();
                Object empty = ComposerDefaults.EMPTY;
                if (navigatorChanged || backAction == empty) {
                    backAction = new NavigateAction(navigator, (byte) 0);
                    composer.updateRememberedValue(backAction);
                }
                Function0 onBack = (Function0) backAction;
                // The non-short-circuit | makes all three change checks run every time; the
                // callback is rebuilt when the navigator, sessionState or routeState changed,
                // while tabState is captured but not checked.
                boolean callbackChanged = composer.changedInstance(navigator) | composer.changed(this.sessionState) | composer.changed(this.routeState);
                Object decideCallback = composer.rememberedValue();
                if (callbackChanged || decideCallback == empty) {
                    DecideRouteCallback callback = new DecideRouteCallback(navigator, this.routeState, this.sessionState, this.tabState, (byte) 4);
                    composer.updateRememberedValue(callback);
                    decideCallback = callback;
                }
                DecideRouteScreen.show(route, onBack, (Callback) decideCallback, composer, DecideRoute.$stable);
                return obj4;
            }
            case 2: {
                String str4 = (String) obj;
                String str5 = (String) obj2;
                String str6 = (String) obj3;
                AppNavKt.navigateTo(this.navigator, this.sessionState, this.routeState, this.tabState, new WorkspaceRoute(str4, str5, str6, (String) null, (String) null, (String) null, (String) null, false, 248, null), false);
                return obj4;
            }
            default: {
                String str7 = (String) obj;
                String str8 = (String) obj2;
                String str9 = (String) obj3;
                // Mask 180 sets bits 2, 4, 5 and 7, so the first two strings fill the first two
                // parameters, "terminal" the fourth and the third string the seventh, with the
                // rest defaulted.
                AppNavKt.navigateTo(this.navigator, this.sessionState, this.routeState, this.tabState, new WorkspaceRoute(str7, str8, (String) null, "terminal", (String) null, (String) null, str9, false, 180, null), false);
                return obj4;
            }
        }
    }
}
