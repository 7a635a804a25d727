/*
 * Adapts TLS sockets to the Android SSLSockets API for ALPN and, in one variant, Encrypted Client
 * Hello. platformKind picks the variant. Variant 0 is available from API 29 and only sets
 * application protocols. Any other value needs API 37 and also installs an ECH config list when
 * both a hostname and ECH bytes are given. The methods fit a sequence of availability and socket
 * checks, then configuration before the handshake, then selectedProtocol to read the negotiated
 * protocol.
 */
package unnamed;

import android.net.ssl.EchConfigList;
import android.net.ssl.InvalidEchDataException;
import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AlpnSocketAdapter implements TlsSocketAdapter {
    /**
     * 0 means the API 29 variant; any other value means the API 37 variant with ECH support.
     */
    public final byte platformKind;

    public AlpnSocketAdapter(byte platformKind) {
        this.platformKind = platformKind;
    }

    @Override
    public final String selectedProtocol(SSLSocket socket) {
        byte kind = this.platformKind;
        String selected = null;
        switch (kind) {
            case 0:
                try {
                    String applicationProtocol = socket.getApplicationProtocol();
                    if (applicationProtocol != null && !applicationProtocol.equals("")) {
                        selected = applicationProtocol;
                    }
                } catch (UnsupportedOperationException e) {
                }
                return selected;
            default:
                // Unlike variant 0, an UnsupportedOperationException here propagates to the
                // caller.
                String applicationProtocol = socket.getApplicationProtocol();
                return applicationProtocol != null && !applicationProtocol.equals("") ? applicationProtocol : selected;
        }
    }

    @Override
    public final boolean isSupportedSocket(SSLSocket socket) {
        switch (this.platformKind) {
            case 0:
                return SSLSockets.isSupportedSocket(socket);
            default:
                return SSLSockets.isSupportedSocket(socket);
        }
    }

    @Override
    public final boolean isAvailable() {
        byte kind = this.platformKind;
        boolean available = false;
        switch (kind) {
            case 0: {
                Platforms marker = Platforms.current;
                // Availability depends only on the running API level: 29 or higher here, 37 or
                // higher for the other variant.
                return Build.VERSION.SDK_INT >= 29 ? true : available;
            }
            default: {
                Platforms marker = Platforms.current;
                return Build.VERSION.SDK_INT >= 37 ? true : available;
            }
        }
    }

    @Override
    public final void configureProtocols(SSLSocket socket, String hostname, List protocols, ByteBlob echProvider) {
        try {
            switch (this.platformKind) {
                case 0:
                    try {
                        SocketGuards.check(socket);
                        SSLParameters sslParameters = socket.getSSLParameters();
                        Platforms marker = Platforms.current;
                        // Only the protocols left by filterHttpVersions are offered. The
                        // parameters are read, changed and written back, because the change takes
                        // effect only once setSSLParameters receives them.
                        sslParameters.setApplicationProtocols((String[]) CryptoFactory.filterHttpVersions(protocols).toArray(new String[0]));
                        socket.setSSLParameters(sslParameters);
                        return;
                    } catch (IllegalArgumentException e) {
                        // Platform IllegalArgumentExceptions are rewrapped as IOException so
                        // callers see an ordinary I/O failure.
                        throw new IOException("Android internal error", e);
                    }
                default:
                    SocketGuards.check(socket);

                    SSLParameters sslParameters;
                    // Only this read is guarded; an IllegalArgumentException from setSSLParameters
                    // or setEchConfigList is not rewrapped.
                    try {
                        sslParameters = socket.getSSLParameters();
                    } catch (IllegalArgumentException e) {
                        throw new IOException("Android internal error", e);
                    }

                    Platforms marker = Platforms.current;
                    sslParameters.setApplicationProtocols((String[]) CryptoFactory.filterHttpVersions(protocols).toArray(new String[0]));
                    socket.setSSLParameters(sslParameters);
                    // ECH is attempted only when both a hostname and config bytes are given;
                    // otherwise the socket gets ALPN alone.
                    if (hostname != null && echProvider != null) {
                        EchConfigList configList = null;

                        try {
                            configList = EchConfigList.fromBytes(echProvider.toByteArray());
                        } catch (InvalidEchDataException e) {
                        }

                        if (configList != null) {
                            SSLSockets.setEchConfigList(socket, configList);
                        }
                    }

            }
        } catch (Throwable thrown) {
            // Passes any Throwable on unchanged, including the checked IOException created above.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave a method that does not declare
        // it.
        throw (T) thrown;
    }
}
