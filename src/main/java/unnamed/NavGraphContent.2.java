package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.privinix.mobile.ui.nav.AddProjectRoute;
import com.privinix.mobile.ui.nav.BuildPageRoute;
import com.privinix.mobile.ui.nav.BuildRoute;
import com.privinix.mobile.ui.nav.CrewRoute;
import com.privinix.mobile.ui.nav.DecideRoute;
import com.privinix.mobile.ui.nav.DevicesRoute;
import com.privinix.mobile.ui.nav.FileRoute;
import com.privinix.mobile.ui.nav.ForemanRoute;
import com.privinix.mobile.ui.nav.GlassRoute;
import com.privinix.mobile.ui.nav.HomeRoute;
import com.privinix.mobile.ui.nav.InboxRoute;
import com.privinix.mobile.ui.nav.NewAgentRoute;
import com.privinix.mobile.ui.nav.PairRoute;
import com.privinix.mobile.ui.nav.ProgramDebugRoute;
import com.privinix.mobile.ui.nav.ProjectDetailRoute;
import com.privinix.mobile.ui.nav.ProjectsRoute;
import com.privinix.mobile.ui.nav.SearchRoute;
import com.privinix.mobile.ui.nav.SettingsRoute;
import com.privinix.mobile.ui.nav.SpacesRoute;
import com.privinix.mobile.ui.nav.WorkspaceRoute;
import com.privinix.mobile.ui.nav.YouRoute;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The rest of NavGraphContent, out of the build: its dashboard constructor and branch (stateId 1,
 * the dashboard list's head, filters, search, machine groups, lines and needs), whose pieces
 * AgentStatusContent3, ScreenContent5, MachineGroup, AgentCard2, Notification2,
 * DashboardSingletons, DataSource and i43 (the lazy list scope) are missing or out of the build. They go back into
 * NavGraphContent as those come in.
 */
public final class NavGraphContent implements Function1 {
   /**
    * In this constructor the field names do not match the values: viewModel holds the
    * status-change callback, navState the query, scope the selected line and routes the line list.
    */
   public NavGraphContent(Dashboard appState, DataSource dataSource, Status filter, Function1 listener, Function1 viewModel, AppPalette theme, String navState, String scope, List routes, boolean isCompact) {
      this.stateId = 1;
      this.isCompact = isCompact;
      this.navState = navState;
      this.appState = appState;
      this.routes = routes;
      this.dataSource = dataSource;
      this.listener = listener;
      this.filter = filter;
      this.viewModel = viewModel;
      this.theme = theme;
      this.scope = scope;
   }

   @Override
   public final Object invoke(Object receiver) {
      switch (stateId) {
         default: {
            String query = (String) navState;
            Dashboard dashboard = (Dashboard) appState;
            Collection lines = (List) routes;
            DataSource actions = (DataSource) dataSource;
            Function1 onQueryChange = (Function1) listener;
            Status status = (Status) filter;
            Function1 onStatusChange = (Function1) viewModel;
            AppPalette palette = (AppPalette) theme;
            String selectedLine = (String) scope;
            i43 list = (i43) receiver;
            boolean compact = this.isCompact;
            AgentStatusContent3 headContent = new AgentStatusContent3((byte) 1, actions, query, onQueryChange, compact);
            // Each item key must be unique within the list; the fixed keys here cannot clash with
            // group keys ("c/" prefix) or notification keys ("n/" prefix).
            i43.I(list, "head", new ComposableLambdaImpl(741527400, true, headContent), 2);
            AgentPanelBlock titleContent = new AgentPanelBlock(compact, dashboard, status, onStatusChange, palette, (byte) 1);
            i43.I(list, "title", new ComposableLambdaImpl(-122726319, true, titleContent), 2);
            // The filters row is shown only in the non-compact layout.
            if (!compact) {
               ScreenContentLambda filtersContent = new ScreenContentLambda(dashboard, status, onStatusChange, (byte) 15);
               i43.I(list, "filters", new ComposableLambdaImpl(1257881005, true, filtersContent), 2);
            }

            // A null query hides the search row, while an empty or blank query still shows it and
            // matches every agent.
            if (query != null) {
               ScreenContent5 searchContent = new ScreenContent5(query, onQueryChange, (byte) 21);
               i43.I(list, "search", new ComposableLambdaImpl(-2123118250, true, searchContent), 2);
            }

            Iterator groups = dashboard.groups.iterator();

            while (groups.hasNext()) {
               MachineGroup group = (MachineGroup) groups.next();
               Iterable agents = group.agents;
               ArrayList visibleAgents = new ArrayList<>();

               for (Object element : agents) {
                  AgentCard2 agent = (AgentCard2) element;
                  // keep agents matching the status filter and, for a non-blank query, whose name contains it
                  if ((status == Status.All || agent.status == status) && (query == null || qj5.o0(query) || qj5.e0(agent.name, query, true))) {
                     visibleAgents.add(element);
                  }
               }

               // A group is emitted even when the filter leaves it with no visible agents; the
               // list is passed as it is.
               String key = TextUtil.concat("c/", group.id);
               ScreenContentLambda groupContent = new ScreenContentLambda(group, visibleAgents, actions, (byte) 16);
               i43.I(list, key, new ComposableLambdaImpl(-1392697864, true, groupContent), 2);
            }

            // The lines header and cards are added together and only when there is at least one
            // line.
            if (!lines.isEmpty()) {
               i43.I(list, "lines", DashboardSingletons.linesHeader, 2);
               ScreenContentLambda lineCards = new ScreenContentLambda(lines, selectedLine, actions, (byte) 17);
               i43.I(list, "linecards", new ComposableLambdaImpl(-1800631906, true, lineCards), 2);
            }

            Iterable needSource = dashboard.needs;
            ArrayList needs = new ArrayList<>();

            for (Object element : needSource) {
               // notifications are listed unless a status other than All or NeedsYou is selected
               if (status == Status.All || status == Status.NeedsYou) {
                  needs.add(element);
               }
            }

            // The header comes before the entries, so an empty result adds nothing, not even the
            // header.
            if (!needs.isEmpty()) {
               i43.I(list, "needs", DashboardSingletons.needsHeader, 2);
               int size = needs.size();
               int index = 0;

               while (index < size) {
                  Object element = needs.get(index);
                  index++;
                  Notification2 notification = (Notification2) element;
                  // Notification ids must be distinct or the list gets duplicate keys.
                  String key = "n/".concat(notification.id);
                  ScreenContent5 needContent = new ScreenContent5(notification, actions, (byte) 22);
                  i43.I(list, key, new ComposableLambdaImpl(323430473, true, needContent), 2);
               }
            }

            return result;
         }
      }
   }
}
