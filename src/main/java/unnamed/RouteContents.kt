package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.privinix.mobile.ui.nav.BuildPageRoute
import com.privinix.mobile.ui.nav.CrewRoute
import com.privinix.mobile.ui.nav.DevicesRoute
import com.privinix.mobile.ui.nav.ForemanRoute
import com.privinix.mobile.ui.nav.GlassRoute
import com.privinix.mobile.ui.nav.InboxRoute
import com.privinix.mobile.ui.nav.PairRoute
import com.privinix.mobile.ui.nav.ProgramDebugRoute
import com.privinix.mobile.ui.nav.SettingsRoute
import com.privinix.mobile.ui.nav.WorkspaceRoute
import kotlin.reflect.KClass

/*
 * The route contents that NavGraphContent registers: each is the composable content of one or
 * more routes (a Function4 of the AnimatedContentScope, the back-stack entry, the Composer and the
 * changed flags, the way navigation-compose calls a destination's content), composing the route's
 * screen with the route's arguments. A route whose screen is not yet in the build composes nothing.
 */

/** Settings (0), ProgramDebug (1), Workspace (2), Devices (3), Projects (4), AddProject (5), Foreman (6). */
class SimpleRouteContent(@JvmField val navigator: Navigator, @JvmField val kind: Byte) : RouteContent() {
    override fun content(entry: NavBackStackEntry, composer: Composer) {
        when (kind.toInt()) {
            // Settings: its version opens the program status debugger.
            0 -> withComposer(composer) { SettingsScreen { navigator.navigate(ProgramDebugRoute) } }
            1 -> CheckoutScreen.content({ navigator.popBackStack() }, composer, 0)
            2 -> withComposer(composer) { WorkspaceRouteScreen(entry.toRoute<WorkspaceRoute>()) { navigator.popBackStack() } }
            4 -> projectsContent(navigator, composer)
            5 -> addProjectContent(navigator, entry, composer)
            // Devices: the computer's page; pairing again opens pairing.
            3 -> HostSessionPanel(entry.toRoute<DevicesRoute>().hostId, { navigator.popBackStack() }, { navigator.navigate(PairRoute()) }, composer, 0)
            6 -> ForemanScreen(0, { navigator.popBackStack() }, composer, entry.toRoute<ForemanRoute>().addRule)
        }
    }
}

/** Crew (its own constructor), Search (1), Spaces (2), ProjectDetail (3). */
class StateRouteContent(
    @JvmField val navigator: Navigator,
    @JvmField val selectedWorkspace: MutableState<*>,
    @JvmField val listDetail: MutableState<*>,
    @JvmField val detailOverlay: MutableState<*>,
    @JvmField val kind: Byte,
) : RouteContent() {
    /** The crew list. */
    constructor(selectedWorkspace: MutableState<*>, listDetail: MutableState<*>, detailOverlay: MutableState<*>, navigator: Navigator) :
        this(navigator, selectedWorkspace, listDetail, detailOverlay, 0)

    override fun content(entry: NavBackStackEntry, composer: Composer) {
        when (kind.toInt()) {
            0 -> withComposer(composer) { crew(navigator, selectedWorkspace, listDetail, detailOverlay) }
            2 -> spacesContent(navigator, entry, composer)
            3 -> projectDetailContent(navigator, entry, composer)
            // Search: a hit opens its route over the search.
            1 -> withComposer(composer) { SearchScreen({ navigator.popBackStack() }) { route -> navigator.navigate(route) } }
        }
    }
}

/** The crew: an agent opens its workspace (beside the list in the list-detail layout), the inbox entry the Inbox route. */
@Composable
@Suppress("UNCHECKED_CAST")
private fun crew(navigator: Navigator, selectedWorkspace: MutableState<*>, listDetail: MutableState<*>, detailOverlay: MutableState<*>) {
    val selected = selectedWorkspace as MutableState<WorkspaceRoute?>
    CrewScreen(
        { openWorkspace(navigator, selected, listDetail as MutableState<Boolean>, detailOverlay as MutableState<Any?>, it, false) },
        { navigator.navigate(InboxRoute) },
        selected.value,
    )
}

/** Home and Inbox: the same content, told apart by the order of the navigator and the selection. */
class HomeRouteContent private constructor(
    @JvmField val navigator: Navigator,
    @JvmField val selectedWorkspace: MutableState<*>,
    @JvmField val listDetail: MutableState<*>,
    @JvmField val detailOverlay: MutableState<*>,
    @JvmField val listener: MutableState<*>,
    @JvmField val isCompact: Boolean,
    @JvmField val inbox: Boolean,
) : RouteContent() {
    /** Home. */
    constructor(selectedWorkspace: MutableState<*>, navigator: Navigator, listDetail: MutableState<*>, detailOverlay: MutableState<*>, listener: MutableState<*>, isCompact: Boolean) :
        this(navigator, selectedWorkspace, listDetail, detailOverlay, listener, isCompact, false)

    /** Inbox. */
    constructor(navigator: Navigator, selectedWorkspace: MutableState<*>, listDetail: MutableState<*>, detailOverlay: MutableState<*>, listener: MutableState<*>, isCompact: Boolean) :
        this(navigator, selectedWorkspace, listDetail, detailOverlay, listener, isCompact, true)

    /** Home shows the crew; the inbox opens what is tapped as its link opens it (an approval on the Decide dialog). */
    @Suppress("UNCHECKED_CAST")
    override fun content(entry: NavBackStackEntry, composer: Composer) = withComposer(composer) {
        if (!inbox) {
            crew(navigator, selectedWorkspace, listDetail, detailOverlay)
        } else {
            val selected = selectedWorkspace as MutableState<WorkspaceRoute?>
            InboxView(
                { navigateToDeepLink(navigator, selected, listDetail as MutableState<Boolean>, detailOverlay as MutableState<Any?>, it) },
                selected.value,
            )
        }
    }
}

/** Pair (0): the pairing screen on the route's link, scanner and primer; You (1). */
class YouRouteContent(@JvmField val navigator: Navigator, @JvmField val state: MutableState<*>, @JvmField val kind: Byte) : RouteContent() {
    override fun content(entry: NavBackStackEntry, composer: Composer) {
        if (kind.toInt() != 0) {
            // You: its Settings row opens the Settings route, its pairing row pairing.
            withComposer(composer) { YouScreen({ navigator.navigate(SettingsRoute) }, { navigator.navigate(PairRoute()) }) }
            return
        }
        val route = entry.toRoute<PairRoute>()
        PairingHelper.PairingScreen(
            route.uri, route.scan, navigator.previousBackStackEntry != null,
            { navigator.popBackStack() }, { onPaired(navigator) }, route.primer, composer, 0,
        )
    }

    /** Pairing done: the crew replaces the pairing screen. */
    private fun onPaired(navigator: Navigator) {
        navigator.navigate(CrewRoute) { popUpTo<PairRoute> { inclusive = true } }
    }
}

/** Decide: the approval dialog over the route it was opened from (a dialog's content: entry, composer, changed). */
class DecideRouteContent(
    @JvmField val navigator: Navigator,
    @JvmField val selectedWorkspace: MutableState<*>,
    @JvmField val listDetail: MutableState<*>,
    @JvmField val detailOverlay: MutableState<*>,
    @JvmField val kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(entry: Any?, composer: Any?, changed: Any?): Any? = Unit
}

/** Build (kind 1): the Build tab, its open page remembered across recompositions (OverviewScreens.RouteContent). */
class BuildRouteContent(@JvmField val policy: BackoffPolicy, @JvmField val actions: ActionSet?, @JvmField val kind: Byte) : RouteContent() {
    override fun content(entry: NavBackStackEntry, composer: Composer) = withComposer(composer) {
        RouteContent(androidx.compose.runtime.remember { OverviewRoute() }, policy, actions)
    }
}

/** BuildPage: one of the Build pages (PageCatalog.PAGES) by its key, or their list (BuildPageScreen). */
class BuildPageRouteContent(
    @JvmField val navigator: Navigator,
    @JvmField val policy: BackoffPolicy,
    @JvmField val actions: ActionSet?,
    @JvmField val kind: Byte,
) : RouteContent() {
    override fun content(entry: NavBackStackEntry, composer: Composer) =
        withComposer(composer) { BuildPageScreen(entry.toRoute<BuildPageRoute>().page, navigator) }
}

/** The graph's composable singletons: d is the Glass route's content, which captures nothing. */
object be3 {
    @JvmField val d: RouteContent = object : RouteContent() {
        override fun content(entry: NavBackStackEntry, composer: Composer) =
            withComposer(composer) { GlassRouteScreen(entry.toRoute<GlassRoute>().id) }
    }
}

/** A route content: navigation-compose calls it with the AnimatedContentScope, the entry, the composer and the changed flags. */
abstract class RouteContent : Function4<Any?, Any?, Any?, Any?, Any?> {
    open fun content(entry: NavBackStackEntry, composer: Composer) {}

    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        content(entry as NavBackStackEntry, composer as Composer)
        return Unit
    }
}

/** The route class as a KClass (the T::class of navigation's typed routes). */
object fn4 {
    @JvmStatic fun a(route: Class<*>): KClass<*> = route.kotlin
}
