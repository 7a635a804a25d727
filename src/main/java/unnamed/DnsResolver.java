/*
 * Resolves a hostname to all of its addresses through the platform lookup and returns them as a
 * list, through one shared instance.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public final class DnsResolver implements ResourceProvider {
    public static final DnsResolver INSTANCE = new DnsResolver();

    @Override
    public final List resolve(String hostname) {
        try {
            try {
                InetAddress[] addresses = InetAddress.getAllByName(hostname);
                return ArrayUtils.toList(addresses);
            } catch (NullPointerException e) {
                // Some systems throw NullPointerException instead of UnknownHostException
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
                // The original NullPointerException stays attached as the cause, while callers see
                // a lookup-failure type.
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable thrown) {
            // Any failure, including the converted UnknownHostException, is rethrown unchanged
            // without resolve declaring a checked exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
