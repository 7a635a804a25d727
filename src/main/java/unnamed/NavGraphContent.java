/*
 * A Function1 whose behaviour depends on stateId. With stateId 0 its receiver is a
 * NavGraphBuilder, and invoke registers twenty-one route destinations, each wrapping a content
 * object built from the captured state holders. With stateId 1 its receiver is a LazyListScope,
 * and invoke emits list items in a fixed order: head, title, optional filters and search, one item
 * per machine group, optional line cards, then one item per need. Each constructor fixes stateId
 * and stores its arguments in shared Object fields, which invoke casts back according to stateId.
 */
package unnamed;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.collections.MapsKt;
import kotlin.reflect.KClass;
import androidx.compose.ui.window.DialogProperties;
import androidx.navigation.NavDestinationBuilder;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.DialogNavigator;
import androidx.navigation.compose.DialogNavigatorDestinationBuilder;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.lazy.LazyListScope;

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
import kotlin.Unit;

// stateId 0 registers the app's routes, stateId 1 fills the dashboard list
public final class NavGraphContent implements Function1 {
   /**
    * Only 0 or 1 is set by the constructors. invoke treats any value other than 0 as the dashboard
    * case.
    */
   public final byte stateId;
   /**
    * Field meaning depends on stateId. In route mode most fields hold MutableState holders; in
    * dashboard mode navState holds the search query, scope the selected line, viewModel the
    * status-change callback and routes the line list.
    */
   public final Object appState;
   public final Object navState;
   public final Object viewModel;
   public final Object theme;
   public final Object scope;
   public final Object routes;
   public final Object listener;
   public final Object filter;
   public final Object dataSource;
   /**
    * In dashboard mode it hides the filters item and is passed to the head and title content. In
    * route mode it goes to Home and Inbox.
    */
   public final boolean isCompact;

   /**
    * Route-mode constructor. The holders are stored untouched and are read only when invoke runs
    * with a NavGraphBuilder.
    */
   public NavGraphContent(MutableState navState, ip3 viewModel, MutableState appState, MutableState routes, BackoffPolicy theme, ActionSet scope, MutableState dataSource, MutableState listener, boolean isCompact, MutableState filter) {
      this.stateId = 0;
      this.navState = navState;
      this.viewModel = viewModel;
      this.appState = appState;
      this.routes = routes;
      this.theme = theme;
      this.scope = scope;
      this.dataSource = dataSource;
      this.listener = listener;
      this.isCompact = isCompact;
      this.filter = filter;
   }

   /**
    * Dashboard-mode constructor. The navState argument is the search query and may be null, which
    * leaves out the search item.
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
      // All nine Object fields are copied to locals, and each branch recasts every one of them to
      // its own types.
      byte stateId = this.stateId;
      Object result = Unit.INSTANCE;
      Object scope = this.scope;
      Object theme = this.theme;
      Object viewModel = this.viewModel;
      Object filter = this.filter;
      Object listener = this.listener;
      Object dataSource = this.dataSource;
      Object routes = this.routes;
      Object appState = this.appState;
      Object navState = this.navState;
      // Returns the same Unit.INSTANCE value in both branches; the work is done by registering into the
      // receiver.
      switch (stateId) {
         case 0: {
            MutableState navStateHolder = (MutableState) navState;
            // viewModel is declared differently in the constructor, so the object passed in must
            // also be a Navigator, or this cast throws ClassCastException.
            Navigator navigator = (Navigator) viewModel;
            MutableState appStateHolder = (MutableState) appState;
            MutableState routesHolder = (MutableState) routes;
            BackoffPolicy themeValue = (BackoffPolicy) theme;
            ActionSet scopeValue = (ActionSet) scope;
            MutableState dataSourceHolder = (MutableState) dataSource;
            MutableState listenerHolder = (MutableState) listener;
            MutableState filterHolder = (MutableState) filter;
            NavGraphBuilder builder = (NavGraphBuilder) receiver;
            // Crew uses the four-argument StateRouteContent form with the navigator last. The
            // other StateRouteContent routes use the five-argument form with a byte tag:
            // ProjectDetail 3, Search 1, Spaces 2.
            StateRouteContent crewContent = new StateRouteContent(navStateHolder, appStateHolder, routesHolder, navigator);
            // Each destination is registered under the KClass of its route type, and its content
            // captures the navigator and holders cast above.
            NavGraphs.composable(builder, JvmClassMappingKt.getKotlinClass(CrewRoute.class), new ComposableLambdaImpl(-1950561794, true, crewContent));
            // NavRouteContent is reused with only the byte tag changing: Settings 0, ProgramDebug
            // 1, Workspace 2, Devices 3, Projects 4, AddProject 5, Foreman 6.
            NavRouteContent projectsContent = new NavRouteContent(navigator, (byte) 4);
            NavGraphs.composable(builder, JvmClassMappingKt.getKotlinClass(ProjectsRoute.class), new ComposableLambdaImpl(106399719, true, projectsContent));
            StateRouteContent projectDetailContent = new StateRouteContent(navigator, navStateHolder, appStateHolder, routesHolder, (byte) 3);
            NavGraphs.composable(builder, JvmClassMappingKt.getKotlinClass(ProjectDetailRoute.class), new ComposableLambdaImpl(602581318, true, projectDetailContent));
            NavRouteContent addProjectContent = new NavRouteContent(navigator, (byte) 5);
            NavGraphs.composable(builder, JvmClassMappingKt.getKotlinClass(AddProjectRoute.class), new ComposableLambdaImpl(1098762917, true, addProjectContent));
            // Build and BuildPage share themeValue and scopeValue, and BuildPage also gets the
            // navigator.
            BuildRouteContent buildContent = new BuildRouteContent(themeValue, scopeValue, (byte) 1);
            NavGraphs.composable(builder, JvmClassMappingKt.getKotlinClass(BuildRoute.class), new ComposableLambdaImpl(1594944516, true, buildContent));
            BuildPageRouteContent buildPageContent = new BuildPageRouteContent(navigator, themeValue, scopeValue, (byte) 1);
            NavGraphs.composable(builder, JvmClassMappingKt.getKotlinClass(BuildPageRoute.class), new ComposableLambdaImpl(2091126115, true, buildPageContent));
            // You receives the dataSource holder with tag 1. Pair later gets the filter holder
            // with tag 0.
            YouRouteContent youContent = new YouRouteContent(navigator, dataSourceHolder, (byte) 1);
            NavGraphs.composable(builder, JvmClassMappingKt.getKotlinClass(YouRoute.class), new ComposableLambdaImpl(-1707659582, true, youContent));
            NavRouteContent foremanContent = new NavRouteContent(navigator, (byte) 6);
            NavGraphs.composable(builder, JvmClassMappingKt.getKotlinClass(ForemanRoute.class), new ComposableLambdaImpl(-1211477983, true, foremanContent));
            // DecideRoute is added by hand through RouteRegistry instead of NavGraphs.composable so that it can
            // carry ApprovalDialogs.DEFAULT_OPTIONS.
            DialogProperties decideOptions = new DialogProperties();
            // The dialog navigator is fetched from the builder's own provider. The destination is
            // built with it, a default-constructed DialogProperties and an empty type map, so no
            // custom argument types are declared.
            NavRouteFunction decideContent = new NavRouteFunction(navigator, navStateHolder, appStateHolder, routesHolder, (byte) 1);
            Function3 decideLambda = new ComposableLambdaImpl(455636539, true, decideContent);
            KClass decideClass = JvmClassMappingKt.getKotlinClass(DecideRoute.class);
            NavigatorProvider navigators = builder.getProvider();
            DialogNavigator registry = (DialogNavigator) navigators.getNavigator(DialogNavigator.class);
            NavDestinationBuilder registration = new DialogNavigatorDestinationBuilder(registry, decideClass, MapsKt.emptyMap(), decideOptions, decideLambda);
            // Added through destination, so the dialog joins the same graph as the composable
            // routes around it.
            builder.destination(registration);
            // GlassRoute uses the shared RouteSingletons.glassContent and captures no state.
            NavGraphs.composable(builder, JvmClassMappingKt.getKotlinClass(GlassRoute.class), RouteSingletons.glassContent);
            // compact is read once and shared by the Home and Inbox content.
            boolean compact = this.isCompact;
            HomeRouteContent homeContent = new HomeRouteContent(navStateHolder, navigator, appStateHolder, routesHolder, listenerHolder, compact);
            NavGraphs.composable(builder, JvmClassMappingKt.getKotlinClass(HomeRoute.class), new ComposableLambdaImpl(-219114785, true, homeContent));
            // Inbox passes the same six values as Home, with the first two swapped in position.
            HomeRouteContent inboxContent = new HomeRouteContent(navigator, navStateHolder, appStateHolder, routesHolder, listenerHolder, compact);
            NavGraphs.composable(builder, JvmClassMappingKt.getKotlinClass(InboxRoute.class), new ComposableLambdaImpl(-656362799, true, inboxContent));
            NavRouteContent settingsContent = new NavRouteContent(navigator, (byte) 0);
            NavGraphs.composable(builder, JvmClassMappingKt.getKotlinClass(SettingsRoute.class), new ComposableLambdaImpl(-160181200, true, settingsContent));
            NavRouteContent programDebugContent = new NavRouteContent(navigator, (byte) 1);
            NavGraphs.composable(builder, JvmClassMappingKt.getKotlinClass(ProgramDebugRoute.class), new ComposableLambdaImpl(336000399, true, programDebugContent));
            StateRouteContent searchContent = new StateRouteContent(navigator, navStateHolder, appStateHolder, routesHolder, (byte) 1);
            NavGraphs.composable(builder, JvmClassMappingKt.getKotlinClass(SearchRoute.class), new ComposableLambdaImpl(832181998, true, searchContent));
            NavRouteContent workspaceContent = new NavRouteContent(navigator, (byte) 2);
            NavGraphs.composable(builder, JvmClassMappingKt.getKotlinClass(WorkspaceRoute.class), new ComposableLambdaImpl(1328363597, true, workspaceContent));
            // NewAgent gets the filter holder with tag 0. File gets the listener holder in second
            // position with tag 1.
            HostRouteEffect newAgentContent = new HostRouteEffect(navigator, navStateHolder, appStateHolder, filterHolder, routesHolder, (byte) 0);
            NavGraphs.composable(builder, JvmClassMappingKt.getKotlinClass(NewAgentRoute.class), new ComposableLambdaImpl(1824545196, true, newAgentContent));
            HostRouteEffect fileContent = new HostRouteEffect(navigator, listenerHolder, navStateHolder, appStateHolder, routesHolder, (byte) 1);
            NavGraphs.composable(builder, JvmClassMappingKt.getKotlinClass(FileRoute.class), new ComposableLambdaImpl(-1974240501, true, fileContent));
            YouRouteContent pairContent = new YouRouteContent(navigator, filterHolder, (byte) 0);
            NavGraphs.composable(builder, JvmClassMappingKt.getKotlinClass(PairRoute.class), new ComposableLambdaImpl(-1478058902, true, pairContent));
            StateRouteContent spacesContent = new StateRouteContent(navigator, navStateHolder, appStateHolder, routesHolder, (byte) 2);
            NavGraphs.composable(builder, JvmClassMappingKt.getKotlinClass(SpacesRoute.class), new ComposableLambdaImpl(-981877303, true, spacesContent));
            NavRouteContent devicesContent = new NavRouteContent(navigator, (byte) 3);
            NavGraphs.composable(builder, JvmClassMappingKt.getKotlinClass(DevicesRoute.class), new ComposableLambdaImpl(-485695704, true, devicesContent));
            return result;
         }
         default: {
            // These casts match the second constructor, the only one that sets stateId 1. A null
            // query passes the String cast.
            String query = (String) navState;
            Dashboard dashboard = (Dashboard) appState;
            Collection lines = (List) routes;
            DataSource actions = (DataSource) dataSource;
            Function1 onQueryChange = (Function1) listener;
            Status status = (Status) filter;
            Function1 onStatusChange = (Function1) viewModel;
            AppPalette palette = (AppPalette) theme;
            String selectedLine = (String) scope;
            LazyListScope list = (LazyListScope) receiver;
            boolean compact = this.isCompact;
            AgentStatusContent3 headContent = new AgentStatusContent3((byte) 1, actions, query, onQueryChange, compact);
            // head and title are always emitted before anything else.
            LazyItems.item(list, "head", new ComposableLambdaImpl(741527400, true, headContent), 2);
            AgentPanelBlock titleContent = new AgentPanelBlock(compact, dashboard, status, onStatusChange, palette, (byte) 1);
            LazyItems.item(list, "title", new ComposableLambdaImpl(-122726319, true, titleContent), 2);
            // Compact layouts skip the filters row, but status and its callback still reach the
            // title item.
            if (!compact) {
               ScreenContentLambda filtersContent = new ScreenContentLambda(dashboard, status, onStatusChange, (byte) 15);
               LazyItems.item(list, "filters", new ComposableLambdaImpl(1257881005, true, filtersContent), 2);
            }

            // Any non-null query adds the search item, even a blank one.
            if (query != null) {
               ScreenContent5 searchContent = new ScreenContent5(query, onQueryChange, (byte) 21);
               LazyItems.item(list, "search", new ComposableLambdaImpl(-2123118250, true, searchContent), 2);
            }

            // One item is emitted per group in dashboard order, even when no agent passes the
            // filters. In that case the group content gets an empty list.
            Iterator groups = dashboard.groups.iterator();

            while (groups.hasNext()) {
               MachineGroup group = (MachineGroup) groups.next();
               Iterable agents = group.agents;
               ArrayList visibleAgents = new ArrayList<>();

               // Example: status All with query "ab" keeps an agent named "Lab", because contains
               // ignores case. A blank query keeps every agent whose status matches.
               for (Object element : agents) {
                  AgentCard2 agent = (AgentCard2) element;
                  // keep agents matching the status filter and, for a non-blank query, whose name contains it
                  if ((status == Status.All || agent.status == status) && (query == null || kotlin.text.StringsKt.isBlank(query) || kotlin.text.StringsKt.contains(agent.name, query, true))) {
                     visibleAgents.add(element);
                  }
               }

               // Keys are "c/" plus group.id, so two groups with the same id get the same key.
               String key = TextUtil.concat("c/", group.id);
               ScreenContentLambda groupContent = new ScreenContentLambda(group, visibleAgents, actions, (byte) 16);
               LazyItems.item(list, key, new ComposableLambdaImpl(-1392697864, true, groupContent), 2);
            }

            // The lines header and the line cards appear together, and only when the line list has
            // entries. selectedLine goes to the cards.
            if (!lines.isEmpty()) {
               // Both section headers come from DashboardSingletons rather than new lambdas.
               LazyItems.item(list, "lines", DashboardSingletons.linesHeader, 2);
               ScreenContentLambda lineCards = new ScreenContentLambda(lines, selectedLine, actions, (byte) 17);
               LazyItems.item(list, "linecards", new ComposableLambdaImpl(-1800631906, true, lineCards), 2);
            }

            Iterable needSource = dashboard.needs;
            // The test below ignores the element, so either every need is kept or none is.
            // NeedsYou keeps all of them; any other non-All status drops all of them, and the
            // needs header is then skipped.
            ArrayList needs = new ArrayList<>();

            for (Object element : needSource) {
               // notifications are listed unless a status other than All or NeedsYou is selected
               if (status == Status.All || status == Status.NeedsYou) {
                  needs.add(element);
               }
            }

            if (!needs.isEmpty()) {
               LazyItems.item(list, "needs", DashboardSingletons.needsHeader, 2);
               // An index loop over the filtered copy. Each need gets the key "n/" plus its id, so
               // needs also rely on distinct ids for distinct keys.
               int size = needs.size();
               int index = 0;

               while (index < size) {
                  Object element = needs.get(index);
                  index++;
                  Notification2 notification = (Notification2) element;
                  String key = "n/".concat(notification.id);
                  ScreenContent5 needContent = new ScreenContent5(notification, actions, (byte) 22);
                  LazyItems.item(list, key, new ComposableLambdaImpl(323430473, true, needContent), 2);
               }
            }

            return result;
         }
      }
   }
}
