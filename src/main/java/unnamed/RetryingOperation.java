/*
 * Holds every argument of one ListConstants.a call. When invoked with a Composer and an Integer,
 * it repeats that call with the same stored arguments, the given composer and a flag value derived
 * from logging. The Integer is only null-checked, and the result is always Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class RetryingOperation implements BinaryFunction {
    public final ApprovalOptions clientRequestId;
    public final c32 client;
    public final long connectTimeout;
    public final Function2 coroutineScope;
    public final long initialDelay;
    public final BinaryFunction interceptor;
    public final int logging;
    public final BinaryFunction logs;
    public final Modifier networkParams;
    public final long readTimeout;
    public final long retryTimeout;
    public final e55 sseEnabled;
    public final short updatedEventsFlow;
    public final BinaryFunction url;

    public RetryingOperation(c32 client, Function2 coroutineScope, Modifier networkParams, BinaryFunction interceptor, BinaryFunction url, BinaryFunction logs, e55 sseEnabled, long connectTimeout, long readTimeout, long retryTimeout, long initialDelay, ApprovalOptions clientRequestId, int logging, int updatedEventsFlow) {
        this.client = client;
        this.coroutineScope = coroutineScope;
        this.networkParams = networkParams;
        this.interceptor = interceptor;
        this.url = url;
        this.logs = logs;
        this.sseEnabled = sseEnabled;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.retryTimeout = retryTimeout;
        this.initialDelay = initialDelay;
        this.clientRequestId = clientRequestId;
        this.logging = logging;
        // Narrowed to short, so values outside -32768 to 32767 keep only their low 16 bits. For
        // example, 65537 becomes 1.
        this.updatedEventsFlow = (short) updatedEventsFlow;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 must be a Composer, or a ClassCastException is thrown. p2 must be a non-null Integer,
        // but its value is not used.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 is set before the flags go to updateChangedFlags. For example, a stored 6 becomes
        // 7, and 7 stays 7.
        int force = BitUtil.updateChangedFlags(this.logging | 1);
        // The stored fields keep their constructor order up to clientRequestId. Then come the
        // composer and force, with updatedEventsFlow last.
        ListConstants.a(this.client, this.coroutineScope, this.networkParams, this.interceptor, this.url, this.logs, this.sseEnabled, this.connectTimeout, this.readTimeout, this.retryTimeout, this.initialDelay, this.clientRequestId, composer, force, this.updatedEventsFlow);
        return Unit.INSTANCE;
    }
}
