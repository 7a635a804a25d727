/*
 * Hands hostname verification for TLS sessions to PinnedTls.verifyHost and returns its result for
 * each host and session.
 */
package unnamed;

import com.privinix.mobile.protocol.PinnedTls;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class PinnedHostnameVerifier implements HostnameVerifier {
    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String str, SSLSession sSLSession) {
        return PinnedTls.verifyHost(str, sSLSession);
    }
}
