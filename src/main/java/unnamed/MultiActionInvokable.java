/*
 * Packs three captured objects and a kind byte into one no-argument function, and invoke picks its
 * behaviour by the kind. Kind 3 writes false into a MutableState and then passes a place's hostId
 * to a holder's callback. Every other kind picks the workspace tab to show and returns its
 * ordinal. It tries, in turn, the route's tab, the route's pending approval or question, the
 * default tab from settings, and the workspace's attention and status.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.os.Build;
import android.util.Log;

import com.privinix.mobile.protocol.AttentionKind;
import com.privinix.mobile.protocol.Changes;
import com.privinix.mobile.protocol.ExecutionState;
import com.privinix.mobile.protocol.Mold;
import com.privinix.mobile.protocol.TemplateVariable;
import com.privinix.mobile.protocol.Workspace;
import com.privinix.mobile.protocol.WorkspaceTab;
import com.privinix.mobile.ui.nav.WorkspaceRoute;

import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MultiActionInvokable implements Function0 {
   /**
    * Selects the branch in invoke; the three objects must have the types that branch casts them
    * to, or invoke throws ClassCastException.
    */
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public MultiActionInvokable(Object first, Object second, Object third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      int noFiles = 0;
      WorkspaceTab tab = null;
      Object result = null;
      Unit unit = Unit.INSTANCE;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 3:
            {
               // The state is set to false before the callback runs, so the callback already sees
               // it as false.
               ActionHolder holder = (ActionHolder) first;
               ProjectPlace place = (ProjectPlace) second;
               ((MutableState) third).setValue(Boolean.FALSE);
               ((Callback) holder.callback).invoke(place.hostId);
               return unit;
            }
         default:
            {
               WorkspaceRoute route = (WorkspaceRoute) first;
               State settings = (State) second;
               State workspaceState = (MutableState) third;
               // A tab the route does not name, or one that Companion.of cannot map, gives null
               // and falls through to the later steps.
               WorkspaceTab routeTab = WorkspaceTab.Companion.of(route.getTab());
               if (routeTab == null) {
                  routeTab = WorkspaceTab.Agent;
                  // Without a named tab, a pending approval or question still opens Agent; only
                  // when both ids are null does the choice move on.
                  if (route.getApprovalId() == null && route.getQuestionId() == null) {
                     routeTab = null;
                  }
               }
               if (routeTab == null) {
                  routeTab = ((AppSettings) settings.getValue()).defaultTab;
                  if (routeTab == null) {
                     Workspace workspace = (Workspace) workspaceState.getValue();
                     if (workspace != null) {
                        DateTimeFormatter formatter = WorkspaceUtils.TIME_FORMATTER;
                        // With no tab chosen, pick one from what the workspace needs attention for.
                        AttentionKind attention = workspace.getAttention().getKind();
                        switch (WorkspaceTabMappings.$SwitchMap$com$privinix$mobile$protocol$AttentionKind[attention.ordinal()]) {
                           case 1:
                           case 2:
                           case 3:
                              tab = WorkspaceTab.Agent;
                              break;
                           case 4:
                              {
                                 Changes changes = workspace.getChanges();
                                 // A missing Changes counts as zero files, so Diff needs a
                                 // non-null Changes with at least one file; 3 files gives Diff, 0
                                 // gives Agent.
                                 if ((changes != null ? changes.getFiles() : noFiles) > 0) {
                                    tab = WorkspaceTab.Diff;
                                    break;
                                 }
                                 tab = WorkspaceTab.Agent;
                                 break;
                              }
                           default:
                              {
                                 ExecutionState status = workspace.getStatus();
                                 // Only case 5 of the status table can lead to Diff, using the
                                 // same file-count test; every other status gives Agent.
                                 switch (WorkspaceTabMappings.$SwitchMap$ExecutionState[status.ordinal()]) {
                                    case 5:
                                       {
                                          Changes changes = workspace.getChanges();
                                          tab = (changes != null ? changes.getFiles() : noFiles) > 0
                                                ? WorkspaceTab.Diff : WorkspaceTab.Agent;
                                          break;
                                       }
                                    default:
                                       tab = WorkspaceTab.Agent;
                                       break;
                                 }
                                 break;
                              }
                        }
                        // Every branch of the switch sets tab, so result stays null only when the
                        // workspace state is null, and that case falls back to Agent.
                        result = tab;
                     }
                     if (result == null) {
                        routeTab = WorkspaceTab.Agent;
                     } else {
                        routeTab = tab;
                     }
                  }
               }
               // routeTab is non-null on every path here. Example: no tab, approval or question in
               // the route, and no default tab in settings. The workspace's attention falls
               // outside cases 1 to 4, its status maps to case 5 and 2 files changed, so this
               // returns Diff's ordinal.
               return routeTab.ordinal();
            }
      }
   }
}
