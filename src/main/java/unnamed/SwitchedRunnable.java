package unnamed;

import android.window.SplashScreenView;

/** A Runnable whose body the kind picks; kind 6 removes the splash view once its fade ends. */
public final class SwitchedRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public SwitchedRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((SplashScreenView) target).remove();
    }
}
