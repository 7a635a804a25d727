package com.privinix.mobile;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.res.Resources;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.window.SplashScreen;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.BiometricCallback;
import unnamed.BiometricCompat;
import unnamed.ActivityContentLambda;
import unnamed.ErrorUtils;
import unnamed.ObjectUtils;
import unnamed.ReceiverEnableCoroutine;
import unnamed.SplashExitListener;
import unnamed.StringHelper;
import unnamed.ThemeMode;
import unnamed.AppGraph;

/**
 * Single launcher activity; hosts the Compose UI.
 */
public final class MainActivity extends ComponentActivity {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    /** Incoming `herdrmobile://` deep links not yet consumed. */
    public final MutableStateFlow<String> pendingDeepLink = StateFlowKt.MutableStateFlow(null);

    /**
     * True when the app lock gate is up. Set on first creation whenever the lock setting is on,
     * and again after more than 30s in the background.
     */
    public final MutableStateFlow lockRequired;
    /** Elapsed-realtime of the most recent onStop, for the 30s re-lock window. */
    public long lastStopTime;

    public Function1 keyInterceptor;

    public MainActivity() {
        super();
        this.lockRequired = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        event.getClass();
        // Action 0 is ACTION_DOWN; only key-down events are offered to the interceptor, and
        // returning true consumes them before normal dispatch.
        if (event.getAction() == 0) {
            Function1 interceptor = keyInterceptor;
            if (interceptor != null && ((Boolean) interceptor.invoke(event)).booleanValue()) return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Applies the system bar style for the given theme mode. */
    public final void applyThemeMode(final ThemeMode mode) {
        Resources res = getResources();
        // 48 masks the night bits of uiMode and 32 is the "night yes" value, so AUTO follows the
        // current system dark setting.
        boolean isNightNow = (res.getConfiguration().uiMode & 48) == 32;
        boolean isDark;
        switch (mode) {
            case Light:
                isDark = false;
                break;
            case Dark:
                isDark = true;
                break;
            case System:
                isDark = isNightNow;
                break;
            default:
                ErrorUtils.unreachable();
                return;
        }
        SystemBarStyle style;
        if (isDark) {
            style = SystemBarStyle.Companion.dark(0);
        } else {
            style = SystemBarStyle.Companion.light(0, 0);
        }
        // The same style is passed for both the status and navigation bars.
        EdgeToEdge.enable(this, style, style);
    }

    /**
     * Whether this device can authenticate the user at all.
     */
    public final boolean canAuthenticate() {
        // On API 30+ the biometric manager decides; a result of 0 is success. Older devices fall
        // back to whether a lock screen is set.
        if (Build.VERSION.SDK_INT >= 30) {
            BiometricManager manager = getSystemService(BiometricManager.class);
            return BiometricCompat.canAuthenticate(manager) == 0;
        }
        Object keyguard = getSystemService(KeyguardManager.class);
        return ((KeyguardManager) keyguard).isDeviceSecure();
    }

    /**
     * Shows the system biometric prompt with [title]/[subtitle]; [callback] receives the
     * outcome. If the device can't authenticate at all, reports success.
     */
    public final void requestBiometricAuth(String title, String subtitle, Function1 callback) {
        // With no way to authenticate, the caller is told the check passed, so the lock never
        // blocks a device without biometrics or a screen lock.
        if (!canAuthenticate()) {
            callback.invoke(Boolean.TRUE);
            return;
        }
        BiometricPrompt.Builder builder = new BiometricPrompt.Builder(this).setTitle(title);
        builder.getClass();
        if (subtitle != null) builder.setSubtitle(subtitle);
        // Device credential is allowed on both paths, so the PIN, pattern or password can stand in
        // for biometrics.
        if (Build.VERSION.SDK_INT >= 30) {
            BiometricCompat.allowDeviceCredential(builder);
        } else {
            builder.setDeviceCredentialAllowed(true);
        }
        BiometricPrompt prompt = builder.build();
        prompt.authenticate(
                new CancellationSignal(),
                getMainExecutor(),
                new BiometricCallback(callback));
    }

    /** The app graph owned by [PrivinixApp]. */
    public final AppGraph getGraph() {
        Application app = getApplication();
        app.getClass();
        // Throws if the graph is not yet initialized, and assumes the application is a PrivinixApp.
        return ((PrivinixApp) app).getGraph();
    }

    /** Extracts a `herdrmobile://` deep link (with the data) and queues it for the UI. */
    public final void handleDeepLink(Intent intent) {
        if (intent == null) return;
        String data = intent.getDataString();
        if (data == null) return;
        // Only VIEW intents with a data string whose scheme prefix matches, ignoring case, are
        // queued; anything else is dropped silently.
        if (!ObjectUtils.equal(intent.getAction(), "android.intent.action.VIEW")) return;
        if (!StringHelper.startsWith(data, "herdrmobile://", true)) return;
        MutableStateFlow flow = pendingDeepLink;
        flow.getClass();
        // Overwrites any link not yet consumed, so only the latest pending link is kept.
        flow.setValue(data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the content is set so the bar style is already in place when the UI first
        // draws.
        applyThemeMode(getGraph().settings.current().theme);

        // A deep link that cold-started the app arrives via the creating intent (only on the
        // first creation; onNewIntent handles the app-already-running case).
        if (savedInstanceState == null) {
            handleDeepLink(getIntent());
        }

        if (savedInstanceState != null) {
            lastStopTime = savedInstanceState.getLong("lastStopTime");
        }

        // Cold start: gate the UI behind the lock whenever it's enabled.
        if (getGraph().settings.current().biometricLock && (savedInstanceState == null
                || savedInstanceState.getBoolean("lockRequired"))) {
            // A recreation such as rotation keeps the saved lock state, so the gate is raised
            // again only if it was up before.
            Boolean bool = true;
            MutableStateFlow flow = lockRequired;
            flow.getClass();
            flow.setValue(bool);
        }

        // Runs in the activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ReceiverEnableCoroutine(this, null, (byte) 3));

        // Set the Compose content.
        ActivityContentLambda activityContent = new ActivityContentLambda(this, (byte) 1);
        Function2 composeLambda = ComposableLambdaKt.composableLambdaInstance(-1267075768, true, activityContent);
        ComponentActivityKt.setContent(this, null, composeLambda);

        // Match the window background to the app's background color.
        getWindow().setBackgroundDrawableResource(R.color.privinix_bg);

        // Android 12+: hook the system splash screen exit animation.
        if (Build.VERSION.SDK_INT >= 31) {
            SplashScreen splashScreen = getSplashScreen();
            splashScreen.setOnExitAnimationListener(new SplashExitListener());
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one.
        setIntent(intent);
        handleDeepLink(intent);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Re-lock when returning after more than 30s in the background.
        if (getGraph().settings.current().biometricLock && lastStopTime != 0 &&
                SystemClock.elapsedRealtime() - lastStopTime > 30000L) {
            Boolean bool = true;
            MutableStateFlow flow = lockRequired;
            flow.getClass();
            flow.setValue(bool);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // elapsedRealtime keeps counting during deep sleep and ignores wall-clock changes, so the
        // 30s window is measured reliably.
        lastStopTime = SystemClock.elapsedRealtime();
    }

    @Override
    protected final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("lockRequired", ((Boolean) lockRequired.getValue()).booleanValue());
        // Before API 28 this runs ahead of onStop, so the stop time is taken here.
        outState.putLong("lastStopTime", SystemClock.elapsedRealtime());
    }
}
