/*
 * Reads the current camera graph creation result from the holder's state. Kind 0 passes its config
 * through the holder's factory, and any other kind returns its stream config map.
 */
package unnamed;

public final class StateProvider
implements ValueProvider {
    public final byte kind;
    public final StateHolder resolver;

    public StateProvider(StateHolder stateHolder, byte kind) {
        this.kind = kind;
        this.resolver = stateHolder;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                // The state is read on each get, so the result follows its latest value.
                return ((CameraGraphCreationResult) this.resolver.state.getValue()).streamConfigMap;
            }
            // Case 0 leaves the switch and reaches the factory call below.
            case 0: 
        }
        return (ResolvedValue) this.resolver.factory.invoke(((CameraGraphCreationResult) this.resolver.state.getValue()).config);
    }
}
