/*
 * Fades the exiting splash view to transparent over 200 ms, then runs a SwitchedRunnable with
 * selector 6 on that view.
 */
package unnamed;

import android.window.SplashScreen;
import android.window.SplashScreenView;

public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {
    @Override
    public final void onSplashScreenExit(SplashScreenView splash) {
        splash.getClass();
        splash.animate().alpha(0.0F).setDuration(200L).withEndAction(new SwitchedRunnable(splash, (byte) 6)).start();
    }
}
