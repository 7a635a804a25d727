/*
 * Forwards destroy, start and stop events, routed by their @OnEvent annotations, to the wrapped
 * callbacks. It passes along the host that raised the event, not the owner stored here.
 */
package unnamed;

public final class LifecycleObserverAdapter implements StateObserver {
   public final LifecycleHost owner;
   public final LifecycleCallbacks observer;

   public LifecycleObserverAdapter(LifecycleHost owner, LifecycleCallbacks observer) {
      this.owner = owner;
      this.observer = observer;
   }

   @OnEvent(LifecycleEvent.ON_DESTROY)
   public void onDestroy(LifecycleHost host) {
      this.observer.onDestroyed(host);
   }

   @OnEvent(LifecycleEvent.ON_START)
   public void onStart(LifecycleHost host) {
      this.observer.onStarted(host);
   }

   @OnEvent(LifecycleEvent.ON_STOP)
   public void onStop(LifecycleHost host) {
      this.observer.onStopped(host);
   }
}
