/*
 * Holds the arguments of a workspace screen call and replays that call whenever Compose invokes it
 * as a two-argument function. The constructor captures route, title, callbacks and the changed and
 * flags bit fields; invoke casts the first argument to a Composer and passes every stored value
 * on, returning Unit.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.privinix.mobile.ui.nav.WorkspaceRoute;

import java.util.List;

public final class SessionSheetContent implements BinaryFunction {

   // 0 draws the checkout screen (in SessionSheetContent.2.java, out of the build), 1 the workspace screen.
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
    * This constructor always sets kind to 1 and keeps flags as a short, so only the low 16 bits of
    * the passed int are stored.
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
      this.flags = (short)flags;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      // Compose passes the composer as the first argument; the second argument is not read.
      Composer composer = (Composer)composerValue;
      // With only a default branch, every kind runs the workspace screen call.
      switch(this.kind) {
        default: {
            // Fields stored as Object are cast back to the types WorkspaceScreen takes;
            // updateChangedFlags(changed | 1) sets the low bit of the saved flags before the call
            // is replayed.
            WorkspaceScreenKt.WorkspaceScreen(((WorkspaceRoute)this.route), this.title, this.content, ((Function0)this.onBack), this.onSelect, ((Callback)this.actions), ((Function0)this.agent), this.enabled, ((Callback)this.options), composer, BitUtil.updateChangedFlags(this.changed | 1), this.flags);
        }
     }
      // Unit.INSTANCE is the result a Kotlin function returning nothing expects.
      return Unit.INSTANCE;
   }
}
