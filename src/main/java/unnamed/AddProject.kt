@file:JvmName("WorkspacePickerKt")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.launchOptions
import com.privinix.mobile.protocol.projectAdd
import kotlinx.coroutines.launch

/*
 * The add-project screen (the AddProject route): its state, and the pieces that its body,
 * AddProjectContent, composes.
 */

/** A paired computer as the add-project screen offers it: it can add projects when its bridge keeps them. */
class PairedComputer(@JvmField val id: String, @JvmField val name: String?, @JvmField val supportsProjects: Boolean, @JvmField val online: Boolean)

/** The add-project screen's state: the paired computers, the chosen one, its recent folders (null while read), an add in flight and its error. */
class ProjectUiState(
    @JvmField val computers: List<PairedComputer>,
    @JvmField val selectedComputerId: String?,
    @JvmField val folders: List<String>?,
    @JvmField val adding: Boolean,
    @JvmField val error: String?,
)

/** Writes a typed path into its state (kind 0). */
class PathInputLambda(@JvmField val state: MutableState<String>, @JvmField val kind: Byte) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}

/** Switches between typing a path and picking a recent folder (kind 0). */
class ToggleModeLambda(@JvmField val state: MutableState<Boolean>, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}

/** The add button's action: adds the path shown. */
class AddPathAction(@JvmField val path: String?, @JvmField val onAdd: (String?) -> Unit) : () -> Unit {
    override fun invoke() = onAdd(path)
}

/** The chosen computer's recent folders, each picked by a tap (kind 0). */
class FolderListContent(
    @JvmField val state: ProjectUiState,
    @JvmField val selectedFolder: MutableState<String?>,
    @JvmField val kind: Byte,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = withComposer(composer) {
        val colors = AppThemeLocal.current.colors
        state.folders.orEmpty().forEach { folder ->
            val picked = folder == selectedFolder.value
            Column(Modifier.fillMaxWidth().clickable { selectedFolder.value = folder }.padding(horizontal = 16.dp, vertical = 10.dp)) {
                Text(folder.trimEnd('/').substringAfterLast('/'), color = if (picked) colors.accent else colors.onSurface)
                Text(folder, color = colors.onSurfaceVariant)
            }
        }
    }
}

/** The add-project screen's sections. */
object ProjectSections {
    /** The computers to add on, when more than one can. */
    @JvmStatic
    @Composable
    fun computerPicker(computers: List<PairedComputer>, selectedId: String?, onSelect: (String) -> Unit) {
        Row(Modifier.padding(horizontal = 16.dp)) {
            computers.forEach { computer ->
                FilterChip(
                    selected = computer.id == selectedId, onClick = { onSelect(computer.id) },
                    label = { Text(computer.name ?: computer.id) }, modifier = Modifier.padding(end = 8.dp),
                )
            }
        }
    }

    @JvmStatic
    @Composable
    fun message(text: String) {
        Text(text, color = AppThemeLocal.current.colors.onSurfaceVariant, modifier = Modifier.padding(20.dp))
    }

    /** The typed path's field: the first commit's WidgetHelpers.pathField (its hint while empty, a monospace field). */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun pathInput(path: String, onChange: (String) -> Unit) =
        WidgetHelpers.pathField(path, onChange as Function1<Any?, Any?>, currentComposer, 0)

    @JvmStatic
    @Composable
    fun primaryButton(label: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, icon: Any? = null, height: Float = 52f) =
        WidgetHelpers.primaryButton(label, onClick, modifier, enabled, icon as ImageVector?, height, currentComposer, 0, 0)
}

/**
 * The AddProject route's screen: the paired computers that keep projects (the route's host first
 * chosen), the chosen one's recent folders (launch.options) or a typed path, and the add
 * (project.add); once added, [onAdded] gets the host id and the project.
 */
@Composable
fun showWorkspaceSelector(hostId: String?, onBack: () -> Unit, onAdded: BinaryFunction) {
    val appGraph = AppStateLocal.current
    val scope = rememberCoroutineScope()
    val computers = appGraph.hostManager.sessions.collectAsState().value.map {
        PairedComputer(it.host.id, it.host.name, it.state.snapshot.host.supportsProjects, it.connection is ConnectionState.Online)
    }
    val chosen = rememberSaveable { mutableStateOf(hostId) }
    val capable = computers.filter { it.supportsProjects }
    val computerId = chosen.value?.takeIf { id -> capable.any { it.id == id } } ?: capable.firstOrNull()?.id
    val folders = remember(computerId) { mutableStateOf<List<String>?>(null) }
    val pathState = rememberSaveable { mutableStateOf("") }
    val typing = rememberSaveable { mutableStateOf(false) }
    val selectedFolder = rememberSaveable(computerId) { mutableStateOf<String?>(null) }
    val adding = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }

    LaunchedEffect(computerId) {
        val id = computerId ?: return@LaunchedEffect
        folders.value = runCatching { appGraph.hostManager.request(id, 15_000L) { it.launchOptions().folders.recent } }
            .getOrElse { emptyList() }
    }
    val pathText = if (typing.value) pathState.value else selectedFolder.value
    val selectedRecent = if (typing.value) null else selectedFolder.value?.trimEnd('/')?.substringAfterLast('/')
    val add: (String?) -> Unit = { path ->
        val id = computerId
        if (id != null && path != null) scope.launch {
            adding.value = true
            error.value = null
            runCatching { appGraph.hostManager.request(id, 15_000L) { it.projectAdd(path.trim()) } }
                .onSuccess { onAdded.invoke(id, it) }
                .onFailure { error.value = it.message }
            adding.value = false
        }
    }
    val body = AddProjectContent(
        0f, AppThemeLocal.current.colors,
        ProjectUiState(computers, computerId, folders.value, adding.value, error.value),
        { id: String -> chosen.value = id }, pathState, onBack, typing, selectedFolder, selectedRecent, pathText, add,
    )
    val composer = currentComposer
    Column(Modifier.fillMaxSize()) { body.invoke(this, composer, 0) }
}

/** Window insets as a screen's bars pad by them (CountOverflow.topBarInsets): the padding they add to a modifier. */
interface WindowInsetsSpec : (Modifier) -> Modifier

/** Dp comparison as the compiled callers make it, on the dp's float. */
object DpMath {
    @JvmStatic fun compare(a: Float, b: Float): Int = a.compareTo(b)
}
