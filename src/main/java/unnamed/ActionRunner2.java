/*
 * Runs one workspace action on a WorkspaceViewModel and returns Unit; the action is picked by the
 * variant byte fixed at construction. Variants 1, 3 and 5 send the Agent tab as a UI event, 6 and
 * 7 mark the workspace reviewed, 4 launches a diff upload coroutine in the host's scope, and 0
 * sends a "Continue" message with a confirmation. Any other value, 2 included, refreshes the
 * host's repository entry.
 */
package unnamed;
import kotlin.Unit;

import com.privinix.mobile.protocol.WorkspaceTab;

public final class ActionRunner2 implements Lambda0 {
   public final WorkspaceViewModel host;
   public final byte variant;

   public ActionRunner2(WorkspaceViewModel host, byte variant) {

      super();
      this.variant = variant;
      this.host = host;
   }

   public final Object invoke() {
      Unit result = Unit.INSTANCE;
      WorkspaceViewModel host = this.host;
      switch(this.variant){
         default:
             host.hostRepository.refresh(host.hostId);
             break ;
         case 7:
             host.markWorkspaceReviewed();
             break ;
         case 6:
             host.markWorkspaceReviewed();
             break ;
         case 5:
             host.uiEvents.send(WorkspaceTab.Agent);
             break ;
         case 4:
             Coroutines.launch(Coroutines.scopeOf(host), null, null, new DiffUploadCoroutine(false, host, null), 3);
             break ;
         case 3:
             host.uiEvents.send(WorkspaceTab.Agent);
             break ;
         case 1:
             host.uiEvents.send(WorkspaceTab.Agent);
             break ;
         case 0:
             byte kind = 16;
             Confirmation confirmation = new Confirmation(kind);
             host.sendMessage("Continue", EmptyItems.INSTANCE, false, confirmation);
      }

      return result;
   }
}
