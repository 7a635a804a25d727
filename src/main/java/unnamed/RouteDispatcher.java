/*
 * Callback that navigates by kind: kind 0 treats the input as an id string and navigates to a
 * NewAgentRoute for it, while any other kind treats it as a PageEntry and navigates to a
 * BuildPageRoute for its key.
 */
package unnamed;

import com.privinix.mobile.ui.nav.BuildPageRoute;
import com.privinix.mobile.ui.nav.NewAgentRoute;

public final class RouteDispatcher implements Callback {
   public final byte kind;
   public final Navigator navigator;

   public RouteDispatcher(Navigator navigator, byte kind) {
      this.kind = kind;
      this.navigator = navigator;
   }

   @Override
   public Object invoke(Object input) {
      byte kind = this.kind;
      Object result = VoidResult.INSTANCE;
      Navigator navigator = this.navigator;
      switch(kind) {
         case 0:
            String id = (String)input;
            // getClass() makes a null id throw NullPointerException before any navigation.
            id.getClass();
            Navigator.navigate(navigator, new NewAgentRoute(id, null, null, false, 14, null));
            break;

         default:
            PageEntry page = (PageEntry)input;
            page.getClass();
            Navigator.navigate(navigator, new BuildPageRoute(page.getKey()));
      }

      return result;
   }
}
