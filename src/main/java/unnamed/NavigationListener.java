/*
 * A node element with a no-op enter hook and a required callback setter.
 */
package unnamed;

public interface NavigationListener extends NodeElement {
    default void onEnter() {
    }

    void setCallback(Canvas2 canvas2);
}
