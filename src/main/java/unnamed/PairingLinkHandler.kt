package unnamed

import androidx.compose.runtime.State
import com.privinix.mobile.MainActivity
import com.privinix.mobile.protocol.DeepLink
import com.privinix.mobile.protocol.PairingUri
import com.privinix.mobile.ui.nav.PairRoute
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Routes a pending launch link once navigation is up: the link is cleared off the activity, a
 * pairing URI opens the pairing screen with it, and any other recognised deep link goes to
 * [onDeepLink].
 */
internal suspend fun routePendingLink(
    navigator: Navigator,
    activity: MainActivity,
    pendingLink: State<String?>,
    onDeepLink: State<(DeepLink) -> Unit>,
) {
    val link = pendingLink.value ?: return
    // Suspends until the nav controller has a current entry, so navigating does not run before the
    // graph exists.
    navigator.controller.currentEntry.filterNotNull().first()
    // Cleared before routing so the same link is not handled again when this runs a second time.
    activity.pendingDeepLink.value = null
    // Pairing URIs are tried first; a link that parses as both goes to pairing only.
    if (PairingUri.parse(link) != null) {
        navigator.navigate(PairRoute(link)) { launchSingleTop = true }
        return
    }
    // Links that are neither pairing URIs nor known deep links are dropped without notice.
    DeepLink.parse(link)?.let { onDeepLink.value(it) }
}
