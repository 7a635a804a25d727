/*
 * Runs a suspend block with a connection. If the coroutine context already holds an h64 element,
 * its f64 is handed to the block directly. Otherwise a new f64 is built from the fallback function
 * and the lazily created client, and the block runs through y10.N with a fresh h64 wrapping that
 * connection. close() closes the client only when clientLazy.a() returns true.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class ClientHandleProvider implements yx0 {
    public final nt4 source;
    public final String name;
    public final Function2 fallback;
    public final dn5 clientLazy;

    public ClientHandleProvider(nt4 source, String name, Function2 binaryFunction) {
        this.source = source;
        this.name = name;
        this.fallback = binaryFunction;
        ProviderLambda provider = new ProviderLambda(this, (byte) 0);
        this.clientLazy = new dn5(provider);
    }

    @Override
    public final Object A(boolean z, Function2 binaryFunction, j01 continuation) {
        f64 connection = null;
        h64 element = (h64) continuation.getContext().F(h64.Y);
        if (element != null) {
            connection = element.X;
        }
        if (connection != null) {
            return binaryFunction.invoke(connection, continuation);
        }
        mt4 value = (mt4) this.clientLazy.getValue();
        Function2 binaryFunction2 = this.fallback;
        f64 newConnection = new f64(binaryFunction2, value);
        return y10.N(new h64(newConnection), new MultiStateSuspendLambda2(binaryFunction, newConnection, null, (byte) 6), continuation);
    }

    @Override
    public final void close() throws Exception {
        dn5 lazy = this.clientLazy;
        if (lazy.a()) {
            ((mt4) lazy.getValue()).close();
        }
    }
}
