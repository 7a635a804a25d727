/*
 * Renders a workspace's preview tab in Compose: it collects the view model's workspace and host
 * state, keeps the tapped preview id in remembered state, and shows the chosen preview or else the
 * first one. Each preview is a tappable row; the chosen one's address is resolved by the view
 * model in a keyed effect, and only once it resolves is a WebView shown loading it.
 */
package unnamed

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The workspace's preview tab (WorkspaceTabContent's page for it): the web previews the host serves
 * for the workspace (preview.available / preview.updated fold them into the workspace), and the one
 * chosen, opened at the address the host gives for it (preview.open, through the model's
 * resolvePreview) in a web view.
 */
object WebViewHelper {
    /**
     * Lets callers that hold a Composer run PreviewTab through withComposer; changed is not passed
     * on.
     */
    @JvmStatic
    fun content(viewModel: WorkspaceViewModel, agentName: String, onAsk: Function0<Any?>?, composer: Composer, changed: Int) =
        withComposer(composer) { PreviewTab(viewModel, agentName, onAsk) }
}

@Composable
internal fun PreviewTab(viewModel: WorkspaceViewModel, agentName: String, onAsk: Function0<Any?>?) {
    val colors = LocalAppColors.current
    val workspace by viewModel.workspace.collectAsState()
    val host by viewModel.hostState.collectAsState()
    val previews = workspace?.previews.orEmpty()
    var chosen by remember { mutableStateOf<String?>(null) }
    // A null or stale choice falls back to the first preview, e.g. a chosen id no longer listed
    // shows the first; an empty list gives null.
    val preview = previews.firstOrNull { it.id == chosen } ?: previews.firstOrNull()
    Column(Modifier.fillMaxSize().background(colors.background).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (preview == null) {
            Text("No preview yet", color = colors.textPrimary)
            Text("When $agentName starts a dev server, its preview shows here.", color = colors.textSecondary)
            if (onAsk != null) Action("Ask $agentName", true) { onAsk.invoke() }
            // Ends the column here, so no rows, effect or web view are emitted.
            return@Column
        }
        for (item in previews) {
            Row(
                Modifier.fillMaxWidth().background(if (item.id == preview.id) colors.surfaceHighlight else colors.surface, RoundedCornerShape(8.dp))
                    .clickable { chosen = item.id }.padding(10.dp),
            ) { Text(item.title ?: item.url, color = colors.textPrimary) }
        }
        // Keyed on id and url, so switching previews resets target to null and hides the previous
        // address until the new one resolves.
        var target by remember(preview.id, preview.url) { mutableStateOf<PreviewTarget?>(null) }
        // Restarts, cancelling any earlier run, when the id, url or host base URL changes.
        LaunchedEffect(preview.id, preview.url, host?.host?.baseUrl) {
            target = viewModel.resolvePreview(preview.id, preview.url, host?.host?.baseUrl)
        }
        val opened = target ?: return@Column
        Text(opened.url, color = colors.textMuted, fontSize = 12.sp)
        // update loads only when the view's current URL differs, so recomposition doesn't reload
        // the page.
        AndroidView(
            factory = { context -> WebView(context).apply { webViewClient = WebViewClient(); settings.javaScriptEnabled = true } },
            update = { view -> if (view.url != opened.url) view.loadUrl(opened.url) },
            modifier = Modifier.fillMaxSize(),
        )
    }
}
