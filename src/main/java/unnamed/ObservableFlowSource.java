/*
 * Merges the StateFlowHolder and FlowSource contracts into one type without adding members.
 */
package unnamed;

public interface ObservableFlowSource extends StateFlowHolder, FlowSource {
}
