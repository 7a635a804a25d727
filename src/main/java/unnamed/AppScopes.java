/*
 * Holds one shared observable state flow whose starting value is the empty collection.
 */
package unnamed;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class AppScopes {

    public static final MutableStateFlow state = StateFlowKt.MutableStateFlow(EmptyCollection.INSTANCE);
}
