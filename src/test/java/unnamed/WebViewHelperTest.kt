package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import java.net.URI
import androidx.compose.runtime.currentComposer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StandInHost

/** The preview tab (WebViewHelper.content, as WorkspaceTabContent composes it) against the stand-in host's previews. */
@RunWith(RobolectricTestRunner::class)
class WebViewHelperTest {
    private val host = StandInHost()

    @After fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        host.shutdown()
    }

    @Test
    fun opensAWorkspacesPreviewAtTheAddressPreviewOpenGives() {
        val graph = pairOnline(host)
        val (tab, _) = showTab(host, graph, "w1") { model -> WebViewHelper.content(model, "Claude", null, currentComposer, 0) }
        tap(tab, "Storefront dev server")
        // preview.open gives the path; the app opens it on the host's own address.
        val address = "https://127.0.0.1:${URI(host.wssUrl).port}/cart"
        until(tab, "the preview is opened") { address in shownTexts(tab) }
        assertEquals(address, shadowOf(webViewIn(tab.window.decorView)).lastLoadedUrl)
    }
}

private fun webViewIn(view: View): WebView? = view as? WebView
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webViewIn(group.getChildAt(it)) } }
