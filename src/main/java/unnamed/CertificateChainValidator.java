/*
 * Checks a server's certificate chain for a host name through X509TrustManagerExtensions, turning
 * a platform rejection into SSLPeerUnverifiedException. Equality and hashing use only the identity
 * of the trust manager.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

/**
 * Validates a server certificate chain with the platform's trust manager extensions.
 */
public final class CertificateChainValidator extends AnimationVectors {

  public final X509TrustManager trustManager;

  public final X509TrustManagerExtensions extensions;

  public CertificateChainValidator(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
    this.trustManager = trustManager;
    this.extensions = extensions;
  }

  @Override public final boolean equals(Object other) {
    return other instanceof CertificateChainValidator
        && ((CertificateChainValidator) other).trustManager == this.trustManager;
  }

  @Override public final int hashCode() {
    return System.identityHashCode(trustManager);
  }

  @Override
  public final List cleanChain(String hostName, List chain) {
    X509Certificate[] certs = (X509Certificate[]) chain.toArray(new X509Certificate[0]);
    try {
      // Validates for the "RSA" auth type and the given host, and returns the chain the platform
      // built and trusted, not the caller's list.
      return extensions.checkServerTrusted(certs, "RSA", hostName);
    } catch (CertificateException cause) {
      SSLPeerUnverifiedException ssle = new SSLPeerUnverifiedException(cause.getMessage());
      ssle.initCause(cause);
      // sneakyThrow always throws, so this throw only satisfies the compiler; callers receive the
      // undeclared checked exception, with the CertificateException as its cause.
      throw sneakyThrow(ssle);
    }
  }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
