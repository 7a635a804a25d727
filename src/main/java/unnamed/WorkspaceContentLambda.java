/*
 * Packs a kind byte and four captured values into a Compose content lambda whose invoke, given a
 * Composer and a changed-flags integer, renders one of two screens. Kind 1 builds WorkspaceScreen
 * from a route, two MutableState holders and a Crew, caching each callback in the composer's
 * remembered slots in a fixed order. Kind 18 passes a view model, two callbacks and a Modifier to
 * PreviewPanel.Content. The three constructors fill the same four fields in different parameter
 * orders, so callers must place each value where the chosen kind's cast expects it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.net.Uri;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.Preview;
import com.privinix.mobile.protocol.Project;
import com.privinix.mobile.protocol.Workspace;
import com.privinix.mobile.ui.nav.WorkspaceRoute;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

// Two-argument lambda whose body is chosen by `kind`; the captured values depend on it.
public final class WorkspaceContentLambda implements Function2 {
   /**
    * Selects the branch in invoke; only 1 and 18 are handled, and any other value throws on the
    * first call.
    */
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * Stores ctx in first and wsList in second, but invoke reads first as the route or view model
    * and second as the host state or permission callback, so the parameter names do not match the
    * roles.
    */
   public WorkspaceContentLambda(byte kind, int dpr, Object ctx, Object wsList, Object snackbar, Object diffNav) {
      this.kind = kind;
      this.first = ctx;
      this.second = wsList;
      this.third = snackbar;
      this.fourth = diffNav;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int kind = this.kind;
      // Local names are crossed: ctx holds the second field and wsList holds the first; each case
      // casts them to its own types.
      Object ctx = this.second;
      Unit unitValue = Unit.INSTANCE;
      Object diffNav = this.fourth;
      Object snackbar = this.third;
      Object wsList = this.first;
      Object emptyMarker = ComposerEmpties.EMPTY;
      switch (kind) {
         case 1:
             {
                 WorkspaceRoute route = (WorkspaceRoute) wsList;
                 MutableState host = (MutableState) ctx;
                 Crew crew = (Crew) snackbar;
                 MutableState screen = (MutableState) diffNav;
                 Composer composer = (Composer) p1;
                 int changed2 = (Integer) p2;
                 // Skips only when the low two bits equal 2 and the composer allows skipping; for
                 // example, changed2 = 6 gives 6 & 3 = 2, so an unchanged call jumps to the group
                 // end.
                 if ((changed2 & 3) != 2 || !composer.getSkipping()) {
                     String selectedHost = (String) screen.getValue();
                     // Each rememberedValue call reads the next slot, so the six remember blocks
                     // must keep this order; this callback depends only on screen and is built
                     // once, while the slot still holds the empty marker.
                     Object onSelectHost = composer.rememberedValue();
                     if (onSelectHost == emptyMarker) {
                         onSelectHost = new ClickAction(screen, (byte) 8);
                         composer.updateRememberedValue(onSelectHost);
                     }
                     Function0 onSelectHost2 = (Function0) onSelectHost;
                     boolean changedHost = composer.changed(host);
                     Object onBack = composer.rememberedValue();
                     // Rebuilt whenever the host holder changes, so the back action always closes
                     // over the current state object.
                     if (changedHost || onBack == emptyMarker) {
                         onBack = new ClickAction(host, (byte) 9);
                         composer.updateRememberedValue(onBack);
                     }
                     Function0 onBack2 = (Function0) onBack;
                     // The non-short-circuit | runs both change checks on every pass; with || a
                     // true first result would skip the second check and shift the composer's slot
                     // tracking.
                     boolean changedCrewRoute = composer.changedInstance(crew) | composer.changedInstance(route);
                     Object onSwitchTab = composer.rememberedValue();
                     if (changedCrewRoute || onSwitchTab == emptyMarker) {
                         onSwitchTab = new SelectLambda(crew, route, (byte) 0);
                         composer.updateRememberedValue(onSwitchTab);
                     }
                     Action2 onSwitchTab2 = (Action2) onSwitchTab;
                     boolean changedHostRoute = composer.changed(host) | composer.changedInstance(route);
                     Object onBullets = composer.rememberedValue();
                     if (changedHostRoute || onBullets == emptyMarker) {
                         onBullets = new RuleEditor(route, host, (byte) 5);
                         composer.updateRememberedValue(onBullets);
                     }
                     Action2 onBullets2 = (Action2) onBullets;
                     boolean changedCrew = composer.changedInstance(crew);
                     Object onUnpair = composer.rememberedValue();
                     if (changedCrew || onUnpair == emptyMarker) {
                         onUnpair = new BackLambda(crew, (byte) 2);
                         composer.updateRememberedValue(onUnpair);
                     }
                     Function0 onUnpair2 = (Function0) onUnpair;
                     boolean changedCrew2 = composer.changedInstance(crew);
                     Object onOpenSettings = composer.rememberedValue();
                     if (changedCrew2 || onOpenSettings == emptyMarker) {
                         onOpenSettings = new NavigateLambda(crew, (byte) 2);
                         composer.updateRememberedValue(onOpenSettings);
                     }
                     // The literal true and the combined flag word are fixed arguments, and
                     // onOpenSettings is cast here instead of in its own local.
                     WorkspaceScreenKt.WorkspaceScreen(route, selectedHost, onSelectHost2, onBack2, onSwitchTab2, onBullets2, onUnpair2, true, (Action2) onOpenSettings, composer, WorkspaceRoute.$stable | 0xc00180, 0);
                 } else {
                     composer.skipToGroupEnd();
                 }
                 return unitValue;
             }
         case 18:
             {
                 WorkspaceViewModel viewModel = (WorkspaceViewModel) wsList;
                 Function0 grantPermission = (Function0) ctx;
                 Action2 shell = (Action2) snackbar;
                 Modifier navController = (Modifier) diffNav;
                 Composer composer = (Composer) p1;
                 ((Integer) p2).getClass();
                 int flags = BitUtils.updateChangedFlags(393);
                 PreviewPanel.Content(viewModel, grantPermission, shell, navController, composer, flags);
                 return unitValue;
             }
      }
      // Reached by every kind other than 1 and 18.
      throw new IllegalArgumentException("WorkspaceContentLambda's kind " + kind + " is not in the build");
   }

   /**
    * Assigns each argument to the field of the same name, with kind taken last.
    */
   public WorkspaceContentLambda(Object first, Object second, Object third, Object fourth, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Fills the same four fields, taking second as a String and listing it before first.
    */
   public WorkspaceContentLambda(String second, Object first, Object third, Object fourth, int flags, byte kind) {
      this.kind = kind;
      this.second = second;
      this.first = first;
      this.third = third;
      this.fourth = fourth;
   }
}
