package unnamed;

import com.privinix.mobile.ui.nav.WorkspaceRoute;

import java.util.List;

public final class SessionSheetContent implements BinaryFunction {

   // 0 draws the checkout screen, 1 the workspace screen.
   public final byte kind;
   public final Object actions;
   public final Object agent;
   public final int changed;
   public final Function0 content;
   public final short flags;
   public final boolean enabled;
   public final Callback onSelect;
   public final Object onBack;
   public final Object options;
   public final Object route;
   public final String title;

   /**
    * The workspace form uses the generic slots with other meanings: route is a WorkspaceRoute,
    * onBack and agent are Function0, and actions and options are Callback. invoke casts them to
    * match.
    */
   public SessionSheetContent(WorkspaceRoute route, String title, Function0 content, Function0 onBack, Callback onSelect, Callback actions, Function0 agent, boolean enabled, Callback options, int changed, int flags) {
      super();
      this.kind = 1;
      this.route = route;
      this.title = title;
      this.content = content;
      this.onBack = onBack;
      this.onSelect = onSelect;
      this.actions = actions;
      this.agent = agent;
      this.enabled = enabled;
      this.options = options;
      this.changed = changed;
      // Only the low 16 bits of flags are kept. Higher bits are dropped when the value is narrowed
      // to short.
      this.flags = (short)flags;
   }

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
        // Any kind other than 0 takes this branch, so only the workspace constructor, which sets
        // kind 1, should reach it.
        default: {
            WorkspaceScreenKt.WorkspaceScreen(((WorkspaceRoute)this.route), this.title, this.content, ((Function0)this.onBack), this.onSelect, ((Callback)this.actions), ((Function0)this.agent), this.enabled, ((Callback)this.options), composer, BitUtil.updateChangedFlags(this.changed | 1), this.flags);
        }
     }
      return Unit.INSTANCE;
   }
}
