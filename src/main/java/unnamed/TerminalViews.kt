// The terminal view in the composition (the terminal panel's ComposerSetters.terminalView), the
// keypad over it (OverlayContent), and the chips' triples.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.viewinterop.AndroidView
import java.lang.ref.WeakReference

/**
 * The terminal view (TerminalView, an Android view) drawing [terminal]: it follows the engine's
 * output, takes the panel's text size, colours and cursor, and hands a pinched size to
 * [onFontSizeChange]; a tapped link opens in the browser.
 */
internal fun terminalViewHost(
    terminal: TerminalFont, modifier: Modifier, fontSize: Float, onFontSizeChange: Function1<Any?, Any?>,
    colors: TerminalColors, cursorStyle: CursorStyle, composer: Composer,
) = composeWith(composer) {
    val session = terminal as TerminalSession
    val uriHandler = LocalUriHandler.current
    AndroidView(
        factory = { context -> TerminalView(context) },
        modifier = modifier,
        update = { view ->
            if (view.controller !== session) {
                view.releaseController()
                view.controller = session
                session.ownerRef = WeakReference(view)
                session.dirtyListeners.add(view.dirtyListener)
                session.stateListeners.add(view.stateListener)
                view.updateLayout(true)
            }
            session.linkHandler = { url -> runCatching { uriHandler.openUri(url) } }
            view.onFontSizeChange = onFontSizeChange
            view.setFontSizeParam(fontSize)
            view.setColors(colors)
            view.setCursorStyle(cursorStyle)
        },
        onRelease = { view -> view.releaseController() },
    )
}

/** A chip of the terminal panel's chip row: its id, its label and whether it can be picked. */
open class ValueTriple(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?)

/** A chip PanelComposables' panels add to the terminal's row (Preview, Changes) under the name they create it by. */
class ChoiceItem(id: String, label: String, enabled: Boolean) : ValueTriple(id, label, enabled)

/** The keypad's colours: [f] its grip while it can be dragged, [j] its icons and its grip while locked. */
class KeypadColors(@JvmField val f: Long, @JvmField val j: Long)

/**
 * Content over the terminal (ThemedTerminalPanels' keypad overlay), under the name the panel creates it by: the
 * first commit's ComposeLambda3 kind 11, which draws DpadUi's pad where the settings keep it.
 */
class OverlayContent(kind: Byte, session: StoreSource, graph: AppGraph, settings: ObservedState, unused: Boolean) :
    (Any?, Any?, Any?) -> Any? {
    private val content = ComposeLambda3(kind, session, graph, settings, unused)
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = content.invoke(scope, composer, changed)
}

/** The arrow pad over the terminal (ComposeLambda3 kind 11), which the first commit calls and lacks. */
object DpadUi {
    /**
     * The keypad (KeypadControls) placed at ([x], [y]) as fractions of the room, dragged to a new place by [onMove]
     * unless [locked], its lock turned by [onToggleLock]; its keys go to [session].
     */
    @JvmStatic
    fun dpadPanel(
        session: TerminalSession, x: Float, y: Float, locked: Boolean, onMove: Function2<*, *, *>, onToggleLock: Function0<*>,
        modifier: Modifier?, composer: Composer, changed: Int,
    ) = composeWith(composer) {
        val colors = LocalAppColors.current
        val density = LocalDensity.current
        val keypad = KeypadControls(
            density, x, y, locked,
            // Its one caller, kind 11, hands the settings' ApiAction (kind 12) and ApiRequest (kind 2).
            onMove as (Any?, Any?) -> Any?,
            onToggleLock as c32,
            object : c32 {
                override fun invoke(): Any? = Unit
            },
            KeypadColors(colors.accent.packed(), colors.textSecondary.packed()),
            session,
        )
        BoxWithConstraints((modifier ?: Modifier).fillMaxSize()) { keypad.c(BoxConstraintsScope(this), androidx.compose.runtime.currentComposer, 0) }
    }
}

/** The pad dragged (ComposeLambda3 kind 11, kind 12): its new place, as fractions of the room, kept in the settings. */
class ApiAction(private val api: ApiClient, @Suppress("unused") private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(x: Any?, y: Any?): Any? = api.settings.update { (it as AppSettings).copy(dpadX = x as Float, dpadY = y as Float) }
}

/** The pad's lock turned (ComposeLambda3 kind 11, kind 2), kept in the settings. */
class ApiRequest(private val api: ApiClient, @Suppress("unused") private val kind: Byte) : c32 {
    override fun invoke(): Any? = api.settings.update { (it as AppSettings).copy(dpadLocked = !it.dpadLocked) }
}

/** The workspace's terminal tab (WorkspaceTabContent's page 2). */
object AnimationVectors {
    /**
     * The terminal screen of [vm]'s workspace: [onClose] goes back to the chat, [onOpenProgram]
     * opens a program that needs the user (by its terminal); the files tab's [onOpenFile] is not
     * used here.
     */
    @JvmStatic
    fun content(vm: WorkspaceViewModel, onOpenFile: Function1<*, *>?, onClose: Function0<*>, onOpenProgram: Function1<*, *>,
        composer: Composer, changed: Int) =
        ThemedTerminalPanels.TerminalScreen(vm, false, onOpenProgram, onClose, null, composer, 0)
}
