package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

/**
 * Runs a submitted {@link Runnable} on the next draw of the host window. The draw listener is
 * removed once the host reports ready after a run, or once ten seconds have passed with nothing
 * pending.
 */
public final class OnDrawExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {

  public Runnable pendingRunnable;
  public boolean registered;
  public final HostActivity activity;
  public final long deadlineMillis;

  /**
   * The ten-second deadline starts at construction, not at the first execute, so a late first
   * submission shortens the window.
   */
  public OnDrawExecutor(HostActivity activity) {
    this.activity = activity;
    this.deadlineMillis = SystemClock.uptimeMillis() + 10000L;
  }

  /**
   * Registers the OnDrawListener on [view]; later calls do nothing while it is registered.
   */
  public final void register(View view) {
    if (registered) return;
    registered = true;
    view.getViewTreeObserver().addOnDrawListener(this);
  }

  @Override
  public final void execute(Runnable runnable) {
    // Only one runnable is held; a second execute before the next draw replaces the first, which
    // then never runs.
    pendingRunnable = runnable;
    View decorView = activity.getWindow().getDecorView();
    if (registered) {
      // invalidate may only be called on the UI thread; from any other thread postInvalidate
      // schedules the redraw instead.
      if (Equality.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
        decorView.invalidate();
      } else {
        decorView.postInvalidate();
      }
    } else {
      // Before registration the next animation frame registers the listener, so this runnable runs
      // on the draw after that frame.
      decorView.postOnAnimation(new ActionFactory(this, (byte) 6));
    }
  }

  @Override
  public final void onDraw() {
    // A draw with nothing pending still checks the deadline, so an idle listener is removed after
    // ten seconds.
    if (pendingRunnable != null) {
      pendingRunnable.run();
      pendingRunnable = null;
      // Keep the listener active if the host is not ready yet.
      if (((ReadyState) activity.readyState.getValue()).isReady()) {
        // Clearing the flag first lets a later execute register the listener again instead of only
        // invalidating.
        registered = false;
        activity.getWindow().getDecorView().post(this);
      }
    } else if (SystemClock.uptimeMillis() > deadlineMillis) {
      registered = false;
      activity.getWindow().getDecorView().post(this);
    }
  }

  @Override
  public final void run() {
    // Posted from onDraw, so the listener is removed outside the draw pass.
    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
  }
}
