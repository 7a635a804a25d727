/*
 * Visibility contract in which isVisible and setVisible are required and the three event callbacks
 * default to doing nothing.
 */
package unnamed;

public interface VisibilityListener {
    boolean isVisible();

    default void onVisible(Measurement measurement) {}

    default void onHidden(VisibilityEvent event) {}

    default void onVisible(VisibilityEvent event) {}

    void setVisible(boolean visible);
}
