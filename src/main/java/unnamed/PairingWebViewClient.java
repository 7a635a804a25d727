/*
 * Pushes WebView navigation events into Compose state for a pairing screen and applies certificate
 * pinning to TLS errors. Page starts update the URL state, and history changes and finished pages
 * update the back flag. Main-frame load errors or a certificate mismatch put a PairingFailed into
 * errorState. While viewportState holds true, each finished page is given a 1280-pixel-wide
 * viewport.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.util.Arrays;

public final class PairingWebViewClient extends WebViewClient {
  public final MutableState urlState;
  public final MutableState canGoBackState;
  public final MutableState viewportState;
  public final PairingConfig pairingConfig;
  public final String expectedFingerprint;
  public final MutableState errorState;

  public PairingWebViewClient(MutableState urlState, MutableState canGoBackState, MutableState viewportState, PairingConfig pairingConfig, String expectedFingerprint, MutableState errorState) {
    super();
    this.urlState = urlState;
    this.canGoBackState = canGoBackState;
    this.viewportState = viewportState;
    this.pairingConfig = pairingConfig;
    this.expectedFingerprint = expectedFingerprint;
    this.errorState = errorState;
  }

  @Override
  public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
    // A null view yields false instead of throwing.
    canGoBackState.setValue(view != null && view.canGoBack());
  }

  @Override
  public final void onPageFinished(WebView view, String url) {
    canGoBackState.setValue(view != null && view.canGoBack());
    if (((Boolean)viewportState.getValue()).booleanValue() && view != null) {
      // Reuses the page's viewport meta tag or appends a new one to head, then sets its content to
      // width=1280.
      view.evaluateJavascript("(function(){var m=document.querySelector('meta[name=viewport]');if(!m){m=document.createElement('meta');m.name='viewport';document.head.appendChild(m);}m.setAttribute('content','width=1280');})()", null);
    }
  }

  @Override
  public final void onPageStarted(WebView view, String url, Bitmap favicon) {
    if (url != null) {
      urlState.setValue(url);
    }
  }

  @Override
  public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    // Only main-frame failures are reported; subresource errors are ignored. A missing error or
    // description becomes "Unknown error".
    if (request != null && request.isForMainFrame()) {
      if (error != null) {
        error.getErrorCode();
      }
      this.errorState.setValue(new PairingFailed(error != null && error.getDescription() != null ? error.getDescription().toString() : "Unknown error"));
    }
  }

  @Override
  public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    String fingerprint;
    // A missing error or certificate leaves fingerprint null, which falls through to cancel.
    SslCertificate certificate = error != null ? error.getCertificate() : null;
    Certificate cert = certificate != null ? certificate.getX509Certificate() : null;
    if (cert != null) {
      byte[] bytes;
      try {
        // SHA-256 of the encoded certificate gives 32 bytes, and each becomes two lowercase hex
        // digits, so the fingerprint has 64 characters; byte 0x0A gives "0a".
        bytes = MessageDigest.getInstance("SHA-256").digest(cert.getEncoded());
      } catch (GeneralSecurityException e) {
        throw sneakyThrow(e);
      }
      // Lowercase hex SHA-256 fingerprint of the certificate.
      StringBuilder builder = new StringBuilder();
      builder.append((CharSequence) "");
      int index = 0;
      for (byte b : bytes) {
        if (++index > 1) {
          builder.append((CharSequence) "");
        }
        String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
        builder.append((CharSequence) format);
      }
      builder.append((CharSequence) "");
      fingerprint = builder.toString();
    } else {
      fingerprint = null;
    }
    // The load proceeds only when pinning is enabled and both fingerprints are present and equal
    // ignoring case. Every other case cancels the load and reports a mismatch.
    if (this.pairingConfig.pinningEnabled && fingerprint != null && this.expectedFingerprint != null && fingerprint.equalsIgnoreCase(this.expectedFingerprint)) {
      if (handler != null) {
        handler.proceed();
        return;
      }
      return;
    }
    if (handler != null) {
      handler.cancel();
    }
    this.errorState.setValue(new PairingFailed("The bridge's certificate doesn't match this pairing"));
  }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
