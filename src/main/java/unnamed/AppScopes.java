package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class AppScopes {

    public static final MutableStateFlow state = StateFlows.create(EmptyCollection.INSTANCE);
}
