/*
 * A render node that also takes each UiEvent through handle.
 */
package unnamed;

public interface EventHandler extends RenderNode2 {
    void handle(UiEvent uiEvent);
}
