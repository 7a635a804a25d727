/*
 * Runs one of two suspend actions, selected by a variant byte that each secondary constructor
 * fixes. The tournament branch hands a StartCache cache keys built from the workspace, status and
 * list, plus payload and callback helpers. The host branch loads launch options into shared state,
 * picks a default agent kind when none is selected, and reports failures through status. Both
 * branches share the status holder and the enabled flag.
 */
package unnamed

import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.LaunchOptions
import com.privinix.mobile.protocol.launchOptions
import kotlin.coroutines.cancellation.CancellationException

// Variant 0 starts a tournament through the cache; variant 1 loads what a host can launch.
class LaunchCoroutine2 private constructor(
    private val variant: Byte,
    private val cache: StartCache?,
    private val workspace: Workspace2?,
    private val list: ArrayList<*>?,
    private val sheet: SheetLambda?,
    private val onStarted: BinaryFunction?,
    private val hostId: String?,
    private val app: AppModel?,
    private val selection: KindSelection?,
    private val optionsState: StateHolder<LaunchOptions?>?,
    private val host: SavedHost?,
    private val enabled: Boolean,
    private val status: StateHolder<String?>
) : suspend (Any?) -> Unit {

    /**
     * Fixes variant 0 and leaves the host fields null; the !! on cache and workspace in invoke
     * rely on this constructor.
     */
    constructor(
        cache: StartCache,
        workspace: Workspace2,
        list: ArrayList<*>,
        enabled: Boolean,
        sheet: SheetLambda,
        status: StateHolder<String?>,
        onStarted: BinaryFunction
    ) : this(0, cache, workspace, list, sheet, onStarted, null, null, null, null, null, enabled, status)

    /**
     * Fixes variant 1 with the workspace fields null, so app, selection and optionsState are
     * present for the !! in that branch.
     */
    constructor(
        hostId: String?,
        app: AppModel,
        enabled: Boolean,
        status: StateHolder<String?>,
        selection: KindSelection,
        optionsState: StateHolder<LaunchOptions?>,
        host: SavedHost?
    ) : this(1, null, null, null, null, null, hostId, app, selection, optionsState, host, enabled, status)

    override suspend fun invoke(p1: Any?) {
        when (variant.toInt()) {
            0 -> {
                val link = p1 as HostLink
                val workspace = workspace!!
                val d = workspace.name
                // The first key includes status.value and the list's toString, so it changes with
                // either. The later key holds only id and name, for example
                // "tournament.start|w1|Main". The disabled state is passed as !enabled.
                cache!!.request(
                    "tournament.start|${workspace.id}|$d|${status.value}|$list",
                    !enabled,
                    TournamentStartSerializer.serializer(),
                    PayloadBuilder(workspace, list, status, 8),
                    LinkRequest(link, null, 2),
                    StartCallback(workspace, onStarted, null, 1),
                    sheet,
                    "tournament.start|${workspace.id}|$d",
                    LinkStartCallback(link, workspace, onStarted, null, 1)
                )
            }

            else -> {
                // Returns without touching status when the host id is null, no link matches it, or
                // the action is disabled.
                val id = hostId ?: return
                val link = app!!.links.find(id) ?: return
                if (!enabled) return
                status.value = null
                val result = runCatching { link.launchOptions() }
                result.onSuccess { options ->
                    optionsState!!.value = options
                    if (selection!!.selected() == null) {
                        // Prefer an available "claude" agent, then any available one
                        val agent = options.agents.firstOrNull { it.available && it.kind == "claude" }
                            ?: options.agents.firstOrNull { it.available }
                        // Falls back to "shell" when no agent is available.
                        selection.select(agent?.kind ?: "shell")
                    }
                }
                val e = result.exceptionOrNull()
                // runCatching also catches CancellationException, so it is rethrown to let
                // coroutine cancellation propagate instead of being shown as an error.
                if (e is CancellationException) throw e
                if (e != null) {
                    // Uses the saved host's name when present, else "this computer".
                    val name = host?.info?.name ?: "this computer"
                    status.value = ErrorMessages.format("Couldn't read what $name can start", e)
                }
            }
        }
    }
}
