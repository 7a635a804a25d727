/*
 * Process-wide holder of two static state flows, both starting null, and a volatile initialization
 * flag visible across threads.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class SharedState {
    public static final MutableStateFlow primaryState = StateFlowFactoryKt.createStateFlow(null);
    public static final MutableStateFlow secondaryState = StateFlowFactoryKt.createStateFlow(null);
    public static volatile boolean initialized;
}
