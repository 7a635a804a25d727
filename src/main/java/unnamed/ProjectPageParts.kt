package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import com.privinix.mobile.protocol.WorkspaceRef

/*
 * What the first commit's project page (AgentListScreen's top bar, body and menu) names and lacks: its state (the
 * page's actions), the scopes its bodies take, the menu's place rows and entries, the menu itself and the body's list.
 */

/** A holder of a callback, as MultiActionInvokable kind 3 (a place picked in the project page's menu) reads it. */
open class ActionHolder {
    @JvmField var callback: Any? = null
}

/**
 * The project page's state (AgentListScreen's): Back, New agent, Open a terminal (null when no workspace has one),
 * the menu's Remove project… (shareAction, null when no place can be removed), a workspace opened from the body, and
 * a place's computer opened from the menu (the holder's callback, with the computer's id).
 */
class AgentListState(
    @JvmField val backAction: Function0<Unit>,
    @JvmField val newAgentAction: Function0<Unit>,
    @JvmField val openTerminalAction: Function0<Unit>?,
    @JvmField val shareAction: Function0<Unit>?,
    @JvmField val openWorkspace: (WorkspaceRef) -> Unit,
    openHost: (String) -> Unit,
) : ActionHolder() {
    init {
        callback = Callback { hostId -> openHost(hostId as String) }
    }
}

/** The page's column (its body's, AgentListScreen variant 0). */
class ColumnBlockScope(scope: ColumnScope) : ColumnScope by scope

/** The page menu's column (AgentListScreen variant 1). */
class MenuColumnScope(scope: ColumnScope) : ColumnScope by scope

/** A place's row in the page's menu (kind 25): its computer and its folder there. */
class PlaceRowLambda(private val place: ProjectPlace, private val colors: GlassColors, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = withComposer(composer) {
        androidx.compose.foundation.layout.Column {
            Text(place.hostName, color = Color(colors.ink.toULong()))
            place.root?.let { Text(it, color = Color(colors.inkSecondary.toULong())) }
        }
    }
}

/** A menu entry's tap (kind 5): the menu closes, then [action] runs. */
class NavigateHandler(private val action: Function0<*>, private val expanded: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function0<Unit> {
    override fun invoke() {
        expanded.value = false
        action.invoke()
    }
}

/**
 * The page body's list (kind 6, AgentListScreen variant 0's): the project's name and what it holds, then its
 * workspaces, each with its agents and what they do, opening the workspace.
 */
class UiCallbackLambda(
    private val project: ProjectCard, private val state: AgentListState, @Suppress("UNUSED_PARAMETER") expanded: MutableState<*>,
    private val colors: GlassColors, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) = with(scope) {
        item {
            androidx.compose.foundation.layout.Column(Modifier.padding(horizontal = 20.dp, vertical = 8.dp)) {
                Text(project.name, color = Color(colors.ink.toULong()))
                Text(project.subtitle(), color = Color(colors.inkSecondary.toULong()))
            }
        }
        item { Text("Workspaces", color = Color(colors.inkSecondary.toULong()), modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp)) }
        if (project.workspaces.isEmpty()) item { EntryRow("No agents have worked here yet", null, null) }
        items(project.workspaces, key = { it.hostId + "/" + it.workspaceId }) { ref -> WorkspaceRow(ref) { state.openWorkspace(ref) } }
    }
}

/** The page menu (DropdownMenu) and its entries (DropdownMenuItem), as AgentListScreen calls them. */
object CardHelpers {
    @JvmStatic
    fun card(
        content: Function2<Composer, Int, Any?>, onClick: Function0<*>, modifier: Modifier?, leading: Any?, enabled: Boolean, trailing: Any?,
        colors: Any?, composer: Composer, changed: Int, mask: Int,
    ) = withComposer(composer) {
        DropdownMenuItem(text = { content.invoke(currentComposer, 0) }, onClick = { onClick.invoke() }, modifier = modifier ?: Modifier)
    }

    @JvmStatic
    fun toggle(
        expanded: Boolean, onDismiss: Function0<*>, modifier: Modifier?, offset: Long, scrollState: Any?, properties: Any?, shape: Any?,
        containerColor: Long, tonalElevation: Float, content: Function3<MenuColumnScope, Composer, Int, Any?>, composer: Composer, changed: Int, mask: Int,
    ) = withComposer(composer) {
        DropdownMenu(expanded, { onDismiss.invoke() }, modifier ?: Modifier, containerColor = Color(containerColor.toULong())) {
            content.invoke(MenuColumnScope(this), currentComposer, 0)
        }
    }
}

/** The page body's list (a LazyColumn) and its spacer, as AgentListScreen calls them. */
object LayoutWidgets {
    @JvmStatic
    fun resultCard(
        modifier: Modifier?, state: Any?, contentPadding: PaddingValues?, reverse: Any?, arrangement: Any?, alignment: Any?,
        userScroll: Boolean, fling: Any?, content: Function1<LazyListScope, Unit>, composer: Composer, changed: Int, mask: Int,
    ) = ScaffoldHost.show(modifier ?: Modifier, state, contentPadding ?: PaddingValues(0.dp), reverse, arrangement, alignment,
        userScroll, fling, content, composer, changed, mask)

    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = LayoutBase.spacer(composer, modifier)
}

/* What the first commit's Spaces list (CaseDispatcher kind 9) names and lacks: its items' scope, keys, types, rows and empty state. */

/** A lazy item's scope as the Spaces list's title (ScreenComposable kind 15) takes it. */
class InfoLambda(scope: androidx.compose.foundation.lazy.LazyItemScope) : androidx.compose.foundation.lazy.LazyItemScope by scope

/** An index's key (kind 19): the mapper on the list's item, as ItemKeys keys the files tab's. */
class ItemKey(mapper: Function1<Any?, Any?>, items: List<*>, kind: Byte) : ItemKeys(mapper, items, kind)

/** A workspace's key in the Spaces list (kind 22): its computer and its id. */
class ItemKeyFactory(@Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as HomeItem).let { it.host.host.id + "/" + it.workspace.id }
}

/** The Spaces list's content type (kind 11): a workspace. */
class ItemType(@Suppress("UNUSED_PARAMETER") items: List<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = "workspace"
}

/**
 * A row of the Spaces list (ItemContent kind 2): the workspace's name, and its agents with what each is doing; a tap
 * opens it through [onOpen] with its computer's id and its own.
 */
class SpaceRow(private val items: List<*>, private val onOpen: BinaryFunction, @Suppress("UNUSED_PARAMETER") selectedId: String?) {
    fun draw(index: Int, composer: Composer): Any? = withComposer(composer) {
        val item = items[index] as HomeItem
        val workspace = item.workspace
        EntryRow(
            workspace.name,
            workspace.agents.joinToString(" \u00b7 ") { it.displayName + " " + it.execution.wire.replace('_', ' ') }.ifEmpty { null },
        ) { onOpen.invoke(item.host.host.id, workspace.id) }
    }

    companion object {
        /** The list's empty state: the computer has no workspaces. */
        @JvmField val EMPTY: Function3<Any?, Composer, Int, Unit> = { _, composer, _ ->
            withComposer(composer) { EntryRow("No workspaces on this computer", null, null) }
        }
    }
}
