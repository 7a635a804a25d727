/*
 * Lifecycle callbacks that receive the LifecycleSource; onCreate does nothing by default.
 */
package unnamed;

public interface LifecycleHandler {
    default void onCreate(LifecycleSource owner) {
    }

    void onDestroy(LifecycleSource owner);

    boolean shouldDispatch(LifecycleSource owner);

    void onPause(LifecycleSource owner);

    void onStart(LifecycleSource owner);

    void onStop(LifecycleSource owner);
}
