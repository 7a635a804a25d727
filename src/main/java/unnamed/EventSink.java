/*
 * Render node that also receives SinkEvent objects through onEvent.
 */
package unnamed;

public interface EventSink extends RenderNode2 {
    void onEvent(SinkEvent event);
}
