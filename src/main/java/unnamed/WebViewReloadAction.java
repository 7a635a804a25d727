/*
 * Each instance runs one fixed branch, chosen by caseIndex, against the two MutableState objects
 * given to its constructor, and returns Unit. What the states must hold depends on the branch: a
 * Boolean in some branches, and a WebView or null in case 3.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import android.webkit.WebView;

/* Click actions on two shared states; case 3 clears the first and reloads the WebView held in the second. */
public final class WebViewReloadAction implements Function0 {
   public final byte caseIndex;
   public final MutableState visibleState;
   public final MutableState webViewState;

   public WebViewReloadAction(MutableState visibleState, MutableState webViewState, byte caseIndex) {
      this.caseIndex = caseIndex;
      this.visibleState = visibleState;
      this.webViewState = webViewState;
   }

   @Override
   public final Object invoke() {
      byte index = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      MutableState second = this.webViewState;
      MutableState first = this.visibleState;
      switch (index) {
         case 0:
            first.setValue(Boolean.FALSE);
            // Unboxes the current value, so second must already hold a non-null Boolean or this
            // throws.
            second.setValue(!(Boolean)second.getValue());
            return unit;
         case 1:
            first.setValue(null);
            second.setValue(null);
            return unit;
         case 2:
            first.setValue(null);
            second.setValue(null);
            return unit;
         case 3: {
            first.setValue(null);
            // A non-WebView value here throws ClassCastException, while a null value just skips
            // the reload.
            WebView webView = (WebView)second.getValue();
            if (webView != null) {
               webView.reload();
            }

            return unit;
         }
         default:
            first.setValue(Boolean.FALSE);
            second.setValue(Boolean.TRUE);
            return unit;
      }
   }
}
