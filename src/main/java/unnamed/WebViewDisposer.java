/*
 * Cleanup that runs when a composable effect is disposed and acts on one shared MutableState. Kind
 * 0 sets that state to false, and any other kind destroys the WebView held in the state.
 */
package unnamed;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import android.webkit.WebView;

public final class WebViewDisposer implements DisposableEffectResult {

    public final byte kind;
    public final MutableState state;

    public WebViewDisposer(MutableState webViewGone, byte kind) {
        this.kind = kind;
        this.state = webViewGone;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0: {
                state.setValue(Boolean.FALSE);
                return;
            }
            default: {
                WebView webView = (WebView) state.getValue();
                // The state may hold no WebView, and it is set to null either way so no reader
                // keeps using a destroyed view.
                if (webView != null) {
                    webView.destroy();
                }
                state.setValue(null);
                return;
            }
        }
    }
}
