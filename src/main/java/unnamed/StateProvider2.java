package unnamed;

public interface StateProvider2 {
    /**
     * Gives the flow collector that receives this provider's state.
     */
    FlowCollector getState();
}
