/*
 * A no-argument action bound to a Navigator, with its behaviour chosen by a kind byte at
 * construction. invoke maps kinds 0, 2 and 3 to pop, kind 1 to navigating to ProgramDebugRoute,
 * and any other value to navigating to a new NewAgentRoute built from default arguments. It always
 * returns Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.privinix.mobile.ui.nav.NewAgentRoute;
import com.privinix.mobile.ui.nav.ProgramDebugRoute;

public final class NavigateAction implements Function0 {
   public final byte kind;
   public final Navigator $this_navigate$inlined;

   public NavigateAction(Navigator navigator, byte kind) {
      this.kind = kind;
      this.$this_navigate$inlined = navigator;
   }

   /** The same under the app navigator's other name (NavRouteFunction's Back): the app's navigator is a Navigator. */
   public NavigateAction(AppNavigator navigator, byte kind) {
      this((Navigator) navigator, kind);
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Navigator navigator = this.$this_navigate$inlined;
      switch (kind) {
         case 0:
            navigator.pop();
            break;
         case 1:
            Navigator.navigate(navigator, ProgramDebugRoute.INSTANCE);
            break;
         case 2:
            navigator.pop();
            break;
         case 3:
            navigator.pop();
            break;
         // Any kind outside 0 to 3, such as 4 or -1, reaches this branch, which creates a fresh
         // route object each time.
         default:
            Navigator.navigate(navigator, new NewAgentRoute(null, null, null, false, 15, null));
      }

      return unit;
   }
}
