package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * The rest of SessionSheetContent, out of the build: its checkout form (kind 0, the restart of CheckoutScreen.Content,
 * which the first commit lacks: the built CheckoutScreen has no Content), moved aside so that its workspace form
 * (kind 1, WorkspaceScreenKt.WorkspaceScreen's restart) is in the build. It goes back into SessionSheetContent as
 * CheckoutScreen.Content lands.
 */
public final class SessionSheetContent implements BinaryFunction {

   /**
    * The checkout form stores strings in route, onBack and actions, and a List in options. These
    * casts must match what invoke expects for kind 0.
    */
   public SessionSheetContent(String title, AgentHarness agent, String route, String onBack, List options, Callback onSelect, Function0 content, String actions, boolean enabled, int changed, int flags) {
      super();
      this.kind = 0;
      this.title = title;
      this.agent = agent;
      this.route = route;
      this.onBack = onBack;
      this.options = options;
      this.onSelect = onSelect;
      this.content = content;
      this.actions = actions;
      this.enabled = enabled;
      this.changed = changed;
      this.flags = (short)flags;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      Composer composer = (Composer)composerValue;
      switch(this.kind) {
         case 0: {
            List list = (List)this.options;
            // Setting bit 1 on changed forces the inner call to recompose instead of skipping.
            // updateChangedFlags then adjusts the rest of the bits before they are passed on.
            CheckoutScreen.Content(this.title, ((AgentHarness)this.agent), ((String)this.route), ((String)this.onBack), list, this.onSelect, this.content, ((String)this.actions), this.enabled, composer, BitUtil.updateChangedFlags(this.changed | 1), this.flags);
            break;
        }
      }
      return Unit.INSTANCE;
   }
}
