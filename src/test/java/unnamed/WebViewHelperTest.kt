package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import java.net.URI
import com.privinix.mobile.protocol.WorkspaceTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StandInHost
import stubs.startPreview

/** The preview tab (WebViewHelper.content) from the program's start, opened by a workspace link, against the stand-in host's previews. */
@RunWith(RobolectricTestRunner::class)
class WebViewHelperTest {
    private val host = StandInHost()

    @After fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        host.shutdown()
    }

    @Test
    fun opensAWorkspacesPreviewAtTheAddressPreviewOpenGivesAndShowsOneThatStartsServing() {
        val tab = openTab(host, "w1", WorkspaceTab.Preview)
        tap(tab, "Storefront dev server")
        // preview.open gives the path; the app opens it on the host's own address.
        val origin = "https://127.0.0.1:${URI(host.wssUrl).port}"
        until(tab, "the preview is opened") { "$origin/cart" in shownTexts(tab) }
        assertEquals("$origin/cart", shadowOf(webViewIn(tab.window.decorView)).lastLoadedUrl)

        // A dev server coming up while the tab is open: preview.available adds its preview.
        host.startPreview("w1", "docs", "http://127.0.0.1:8080/docs", "API docs")
        tap(tab, "API docs")
        until(tab, "the new preview is opened") { "$origin/docs" in shownTexts(tab) }
        assertEquals("$origin/docs", shadowOf(webViewIn(tab.window.decorView)).lastLoadedUrl)
    }
}

private fun webViewIn(view: View): WebView? = view as? WebView
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webViewIn(group.getChildAt(it)) } }
