/*
 * Defers creation of a real TlsSocketAdapter until the factory accepts a socket, then forwards
 * protocol lookup and TLS setup to that delegate. Until a match is seen, selectedProtocol returns
 * null and configureTls does nothing.
 */
package unnamed;

import java.io.EOFException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class LazySocketAdapter implements TlsSocketAdapter {
    /**
     * Stays null until the first accepted socket; afterwards it is reused for every socket,
     * including sockets the factory would not match.
     */
    public TlsSocketAdapter delegate;
    public final SocketAdapterFactory factory;

    public LazySocketAdapter(SocketAdapterFactory factory) {
        this.factory = factory;
    }

    @Override
    public final String selectedProtocol(SSLSocket socket) throws NoSuchMethodException {
        TlsSocketAdapter adapter = delegateFor(socket);
        if (adapter != null) {
            return adapter.selectedProtocol(socket);
        }
        return null;
    }

    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return factory.matchesSocket(socket);
    }

    @Override
    public final void configureTls(SSLSocket socket, String hostname, List protocols, TlsOptions options) throws EOFException, NoSuchMethodException {
        TlsSocketAdapter adapter = delegateFor(socket);
        // When no delegate exists yet and this socket does not match, the socket is left
        // unconfigured without an error.
        if (adapter != null) {
            adapter.configureTls(socket, hostname, protocols, options);
        }
    }

    @Override
    public final boolean isSupported() {
        // Reports support unconditionally, whatever the factory would decide.
        return true;
    }

    // Creates the delegate once, on the first socket the factory accepts.
    public final synchronized TlsSocketAdapter delegateFor(SSLSocket socket) throws NoSuchMethodException {
        // Because the method is synchronized, two threads racing on the first matching socket
        // create only one delegate; once it is set, the factory is no longer consulted.
        if (delegate == null && factory.matchesSocket(socket)) {
            delegate = factory.create(socket);
        }
        return delegate;
    }
}
