package unnamed;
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

// stateId 0 registers the app's routes, stateId 1 fills the dashboard list
public final class NavGraphContent implements Function1 {
   /**
    * Selects the branch in invoke: 0 from the route-registering constructor, 1 from the dashboard
    * constructor; invoke treats any value other than 0 as the dashboard branch.
    */
   public final byte stateId;
   /**
    * The Object fields are shared by both branches and hold different types in each, so invoke
    * casts them per branch; swapping constructor arguments fails only at that cast.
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
   public final boolean isCompact;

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


   @Override
   public final Object invoke(Object receiver) {
      byte stateId = this.stateId;
      Object result = c76.a;
      Object scope = this.scope;
      Object theme = this.theme;
      Object viewModel = this.viewModel;
      Object filter = this.filter;
      Object listener = this.listener;
      Object dataSource = this.dataSource;
      Object routes = this.routes;
      Object appState = this.appState;
      Object navState = this.navState;
      // Returns the same c76.a value in both branches; the work is done by registering into the
      // receiver.
      switch (stateId) {
         case 0: {
            MutableState navStateHolder = (MutableState) navState;
            Navigator navigator = (Navigator) viewModel;
            MutableState appStateHolder = (MutableState) appState;
            MutableState routesHolder = (MutableState) routes;
            BackoffPolicy themeValue = (BackoffPolicy) theme;
            ActionSet scopeValue = (ActionSet) scope;
            MutableState dataSourceHolder = (MutableState) dataSource;
            MutableState listenerHolder = (MutableState) listener;
            MutableState filterHolder = (MutableState) filter;
            // The receiver is the destination builder here and the list scope in the dashboard
            // branch; passing the wrong one fails at this cast.
            NavGraphBuilder builder = (NavGraphBuilder) receiver;
            StateRouteContent crewContent = new StateRouteContent(navStateHolder, appStateHolder, routesHolder, navigator);
            ta6.l(builder, fn4.a(CrewRoute.class), new ComposableLambdaImpl(-1950561794, true, crewContent));
            NavRouteContent projectsContent = new NavRouteContent(navigator, (byte) 4);
            ta6.l(builder, fn4.a(ProjectsRoute.class), new ComposableLambdaImpl(106399719, true, projectsContent));
            StateRouteContent projectDetailContent = new StateRouteContent(navigator, navStateHolder, appStateHolder, routesHolder, (byte) 3);
            ta6.l(builder, fn4.a(ProjectDetailRoute.class), new ComposableLambdaImpl(602581318, true, projectDetailContent));
            NavRouteContent addProjectContent = new NavRouteContent(navigator, (byte) 5);
            ta6.l(builder, fn4.a(AddProjectRoute.class), new ComposableLambdaImpl(1098762917, true, addProjectContent));
            BuildRouteContent buildContent = new BuildRouteContent(themeValue, scopeValue, (byte) 1);
            ta6.l(builder, fn4.a(BuildRoute.class), new ComposableLambdaImpl(1594944516, true, buildContent));
            BuildPageRouteContent buildPageContent = new BuildPageRouteContent(navigator, themeValue, scopeValue, (byte) 1);
            ta6.l(builder, fn4.a(BuildPageRoute.class), new ComposableLambdaImpl(2091126115, true, buildPageContent));
            YouRouteContent youContent = new YouRouteContent(navigator, dataSourceHolder, (byte) 1);
            ta6.l(builder, fn4.a(YouRoute.class), new ComposableLambdaImpl(-1707659582, true, youContent));
            NavRouteContent foremanContent = new NavRouteContent(navigator, (byte) 6);
            ta6.l(builder, fn4.a(ForemanRoute.class), new ComposableLambdaImpl(-1211477983, true, foremanContent));
            // DecideRoute is added by hand through RouteRegistry instead of ta6.l so that it can
            // carry ApprovalDialogs.DEFAULT_OPTIONS.
            DialogProperties decideOptions = new DialogProperties();
            DecideRouteContent decideContent = new DecideRouteContent(navigator, navStateHolder, appStateHolder, routesHolder, (byte) 1);
            Function3 decideLambda = new ComposableLambdaImpl(455636539, true, decideContent);
            KClass decideClass = fn4.a(DecideRoute.class);
            NavigatorProvider navigators = builder.getProvider();
            // The registry is looked up from the builder's navigator store, so that store must
            // already hold a RouteRegistry when this runs.
            DialogNavigator registry = (DialogNavigator) navigators.getNavigator(DialogNavigator.class);
            NavDestinationBuilder registration = new DialogNavigatorDestinationBuilder(registry, decideClass, MapsKt.emptyMap(), decideOptions, decideLambda);
            builder.destination(registration);
            // GlassRoute uses the shared be3.d content and captures no state.
            ta6.l(builder, fn4.a(GlassRoute.class), be3.d);
            boolean compact = this.isCompact;
            HomeRouteContent homeContent = new HomeRouteContent(navStateHolder, navigator, appStateHolder, routesHolder, listenerHolder, compact);
            ta6.l(builder, fn4.a(HomeRoute.class), new ComposableLambdaImpl(-219114785, true, homeContent));
            // Home and Inbox share HomeRouteContent; only the order of the navigator and nav-state
            // arguments differs, which presumably selects the screen.
            HomeRouteContent inboxContent = new HomeRouteContent(navigator, navStateHolder, appStateHolder, routesHolder, listenerHolder, compact);
            ta6.l(builder, fn4.a(InboxRoute.class), new ComposableLambdaImpl(-656362799, true, inboxContent));
            NavRouteContent settingsContent = new NavRouteContent(navigator, (byte) 0);
            ta6.l(builder, fn4.a(SettingsRoute.class), new ComposableLambdaImpl(-160181200, true, settingsContent));
            NavRouteContent programDebugContent = new NavRouteContent(navigator, (byte) 1);
            ta6.l(builder, fn4.a(ProgramDebugRoute.class), new ComposableLambdaImpl(336000399, true, programDebugContent));
            StateRouteContent searchContent = new StateRouteContent(navigator, navStateHolder, appStateHolder, routesHolder, (byte) 1);
            ta6.l(builder, fn4.a(SearchRoute.class), new ComposableLambdaImpl(832181998, true, searchContent));
            SimpleRouteContent workspaceContent = new SimpleRouteContent(navigator, (byte) 2);
            ta6.l(builder, fn4.a(WorkspaceRoute.class), new ComposableLambdaImpl(1328363597, true, workspaceContent));
            // The trailing byte picks which screen a shared content class renders, so each value
            // must stay paired with its route.
            HostRouteEffect newAgentContent = new HostRouteEffect(navigator, navStateHolder, appStateHolder, filterHolder, routesHolder, (byte) 0);
            ta6.l(builder, fn4.a(NewAgentRoute.class), new ComposableLambdaImpl(1824545196, true, newAgentContent));
            HostRouteEffect fileContent = new HostRouteEffect(navigator, listenerHolder, navStateHolder, appStateHolder, routesHolder, (byte) 1);
            ta6.l(builder, fn4.a(FileRoute.class), new ComposableLambdaImpl(-1974240501, true, fileContent));
            YouRouteContent pairContent = new YouRouteContent(navigator, filterHolder, (byte) 0);
            ta6.l(builder, fn4.a(PairRoute.class), new ComposableLambdaImpl(-1478058902, true, pairContent));
            StateRouteContent spacesContent = new StateRouteContent(navigator, navStateHolder, appStateHolder, routesHolder, (byte) 2);
            ta6.l(builder, fn4.a(SpacesRoute.class), new ComposableLambdaImpl(-981877303, true, spacesContent));
            NavRouteContent devicesContent = new NavRouteContent(navigator, (byte) 3);
            ta6.l(builder, fn4.a(DevicesRoute.class), new ComposableLambdaImpl(-485695704, true, devicesContent));
            return result;
         }
      }
      return result;
   }
}
