package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.privinix.mobile.protocol.FileContent
import com.privinix.mobile.protocol.fileRead
import com.privinix.mobile.ui.nav.FileRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A file's lines coloured by SyntaxHighlighter, and the language they were read as. */
class HighlightedCode(@JvmField val language: Language, @JvmField val lines: List<AnnotatedString>)

/**
 * Colours [content] as the language its path (or the host's language id) names: one token list a
 * line from SyntaxHighlighter.tokenizeLines, each token in its kind's colour.
 */
fun highlight(content: FileContent, path: String, colors: AppColors): HighlightedCode {
    val language = SyntaxHighlighter.detectLanguage(path, content.language)
    // A last newline ends the last line; it opens no empty one.
    val lines = content.content.removeSuffix("\n").split('\n').map { it.removeSuffix("\r") }
    val tokens = SyntaxHighlighter.tokenizeLines(lines, language)
    return HighlightedCode(language, lines.mapIndexed { index, line ->
        val builder = AnnotatedString.Builder(line)
        for (token in tokens[index] as List<*>) {
            token as Token3
            builder.addStyle(SpanStyle(color = tokenColor(token.type, colors)), token.start, token.end)
        }
        builder.toAnnotatedString()
    })
}

private fun tokenColor(type: TokenType, colors: AppColors): Color = when (type) {
    TokenType.Keyword -> colors.tertiary
    TokenType.Type -> colors.secondary
    TokenType.String -> colors.success
    TokenType.Number -> colors.warning
    TokenType.Comment -> colors.textMuted
    TokenType.Function -> colors.link
    TokenType.Annotation -> colors.info
    TokenType.Punctuation -> colors.textSecondary
    TokenType.Plain -> colors.textPrimary
}

/** The language chip's label: the language's own name but for the ones spelt otherwise. */
fun languageLabel(language: Language): String = when (language) {
    Language.TypeScript -> "TypeScript"
    Language.JavaScript -> "JavaScript"
    Language.Json -> "JSON"
    Language.Css -> "CSS"
    Language.Html -> "HTML"
    Language.Yaml -> "YAML"
    Language.Toml -> "TOML"
    Language.Sql -> "SQL"
    Language.Plain -> "Plain text"
    else -> language.name
}

/** A size in characters, in powers of 1024: "512 B", "1.5 KB", "2.0 MB". */
fun sizeLabel(length: Int): String = when {
    length < 1024 -> "$length B"
    length < 1048576 -> String.format("%.1f KB", length / 1024f)
    else -> String.format("%.1f MB", length / 1048576f)
}

/**
 * The file route's screen (UiHelpers.FileViewerScreen): the path and the way back, then the file
 * read through the host repository's cache (file.read), coloured, with its language, line count and
 * size; "Changed" when an agent's task changed it, "Cached" when offline, "Truncated at 512 KiB" when
 * the host cut it; "Can't open file" and why when it can't be read.
 */
@Composable
fun FileViewer(route: FileRoute, onBack: () -> Unit, onShowChanges: () -> Unit) {
    val graph = LocalAppContainer.current
    val colors = LocalAppColors.current
    val loaded = remember(route) { mutableStateOf<CachedValue<FileContent>?>(null) }
    val error = remember(route) { mutableStateOf<String?>(null) }
    LaunchedEffect(graph, route) {
        graph.hostRepository.fetchWithCache(
            route.hostId, "file|" + route.workspaceId + "|" + route.path, FileContent.serializer(),
        ) { link -> link.fileRead(route.workspaceId, route.path) }
            .onSuccess { loaded.value = it }
            .onFailure { error.value = ErrorMessages.format("Couldn't open file", it) }
    }
    val sessions by graph.hostRepository.sessions.collectAsState()
    val isChanged = sessions.firstOrNull { it.host.hostId == route.hostId }?.state?.workspace(route.workspaceId)
        ?.agents.orEmpty().any { agent -> agent.task?.changedFiles.orEmpty().any { it.path == route.path } }
    val value = loaded.value
    val code by produceState<HighlightedCode?>(null, value, colors) {
        this.value = value?.let { withContext(Dispatchers.Default) { highlight(it.value, route.path, colors) } }
    }
    val directory = route.path.substringBeforeLast('/', "")
    Column(Modifier.fillMaxSize().background(colors.background)) {
        Row(Modifier.fillMaxWidth().padding(4.dp, 6.dp, 4.dp, 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Back", Modifier.clickable(onClick = onBack).padding(12.dp), color = colors.primary)
            Column(Modifier.weight(1f)) {
                Text(route.path.substringAfterLast('/'), color = colors.textPrimary, fontSize = 15.sp, maxLines = 1)
                if (directory.isNotEmpty()) Text(directory.split('/').joinToString(" › "), color = colors.textMuted, fontSize = 12.sp)
            }
            if (isChanged) Text("Changes", Modifier.clickable(onClick = onShowChanges).padding(12.dp), color = colors.primary)
        }
        if (value != null) {
            Row(Modifier.fillMaxWidth().padding(16.dp, 0.dp, 16.dp, 8.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                code?.let {
                    Chip(languageLabel(it.language), null)
                    Chip("${it.lines.size} lines", null)
                }
                Chip(sizeLabel(value.value.content.length), null)
                if (isChanged) Chip("Changed", colors.warning)
                if (value.fromCache) Chip("Cached", null)
                if (value.value.truncated) Chip("Truncated at 512 KiB", colors.warning)
            }
        }
        val shown = code
        when {
            value == null && error.value != null -> Column(Modifier.fillMaxSize().padding(24.dp)) {
                Text("Can't open file", color = colors.textPrimary, fontSize = 16.sp)
                Text(error.value.orEmpty(), color = colors.textSecondary)
            }
            shown == null -> Text("Loading…", Modifier.padding(16.dp), color = colors.textMuted)
            else -> LazyColumn(Modifier.fillMaxSize().horizontalScroll(rememberScrollState())) {
                itemsIndexed(shown.lines) { index, line ->
                    Row {
                        Text("${index + 1}", Modifier.width(40.dp).padding(end = 8.dp), color = colors.textMuted,
                            style = codeStyle)
                        Text(line, color = colors.textPrimary, style = codeStyle, softWrap = false)
                    }
                }
            }
        }
    }
}

private val codeStyle = TextStyle(fontFamily = FontFamily.Monospace, fontSize = 12.sp)

@Composable
private fun Chip(text: String, tint: Color?) {
    val colors = LocalAppColors.current
    Text(
        text, Modifier.background(tint?.copy(alpha = 0.12f) ?: colors.surfaceHighlight, RoundedCornerShape(6.dp))
            .padding(7.dp, 3.dp),
        color = tint ?: colors.textSecondary, fontSize = 11.sp,
    )
}
