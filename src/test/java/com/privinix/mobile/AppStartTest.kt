package com.privinix.mobile

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.hardware.biometrics.BiometricPrompt
import android.net.Uri
import android.view.KeyEvent
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.startup.InitializationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import unnamed.ForegroundState
import unnamed.AppSettings
import unnamed.NotificationLevel
import unnamed.SettingsStore
import unnamed.SetupSteps
import unnamed.ThemeMode
import unnamed.clickOn
import unnamed.shownTexts

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appStartBuildsTheGraphAndSettingsSurviveARestart() {
        val app = RuntimeEnvironment.getApplication() as PrivinixApp
        assertEquals(ThemeMode.Light, app.graph.settings.current().theme)

        // The app follows the process lifecycle: in the foreground while an activity is started.
        // Android creates the manifest's startup provider with the process; Robolectric does not.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        assertFalse(ForegroundState.inForeground)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ForegroundState.inForeground)
        activity.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertFalse(ForegroundState.inForeground)

        // A stored value that no longer names a theme falls back to Light; an older install that
        // only stored "notificationsAsked" reads as Asked.
        app.getSharedPreferences("privinix_settings", Context.MODE_PRIVATE).edit()
            .putString("theme", "Sepia")
            .putBoolean("notificationsAsked", true)
            .putBoolean("screenPrivacy", true)
            .commit()
        val store = SettingsStore(app)
        val settings = store.current()
        assertEquals(ThemeMode.Light, settings.theme)
        assertEquals(NotificationLevel.Asked, settings.notifications)
        assertTrue(settings.screenPrivacy)

        // An update publishes the new value and writes every key back, in the new key for the level.
        store.update { it }
        assertEquals(settings, (store.settings.value as AppSettings))
        val restarted = SettingsStore(app)
        assertEquals(settings, restarted.current())
        assertEquals(
            "Asked",
            app.getSharedPreferences("privinix_settings", Context.MODE_PRIVATE).getString("notificationAsk", null),
        )
    }

    @Test
    fun theLockGateStaysUpWhenTheActivityIsRecreated() {
        val app = RuntimeEnvironment.getApplication() as PrivinixApp
        app.getSharedPreferences("privinix_settings", Context.MODE_PRIVATE).edit().putBoolean("biometricLock", true).commit()
        app.graph.settings.update { SettingsStore(app).current() }

        // A rotation while the gate is up recreates the activity behind the gate too.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, controller.get().lockRequired.value)
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, controller.get().lockRequired.value)
        assertEquals("Droidtty is locked", shownTexts(controller.get()).first())
    }

    @Test
    fun mainActivityStartsBehindTheLockGateWithTheScreenKeptPrivateThenOnPairing() {
        val app = RuntimeEnvironment.getApplication() as PrivinixApp
        app.getSharedPreferences("privinix_settings", Context.MODE_PRIVATE).edit()
            .putBoolean("biometricLock", true)
            .putBoolean("screenPrivacy", true)
            .commit()
        app.graph.settings.update { SettingsStore(app).current() }

        // Started by a link in the app's scheme (any case): it waits behind the gate for the navigation.
        val link = "HerdrMobile://pair?code=123456"
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(link, activity.pendingDeepLink.value)
        val lock = listOf("Droidtty is locked", "Your agents keep working. Unlock to see what needs you.", "Unlock")
        assertEquals(lock, shownTexts(activity))
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)

        // The lock screen asked for the unlock as it showed; a cancelled prompt keeps the gate up.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(lock, shownTexts(activity))

        clickOn(activity, "Unlock")
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        shadowOf(Looper.getMainLooper()).idle()
        // Nothing is paired: the pairing screen opens on its welcome step; Get started opens the install step.
        assertEquals(false, activity.lockRequired.value)
        assertEquals("Your agents, in your pocket.", shownTexts(activity).first())
        assertTrue(shownTexts(activity).containsAll(listOf("Get started", "I already have a pairing code", "No computer handy? Try the demo")))
        clickOn(activity, "Get started")
        shadowOf(Looper.getMainLooper()).idle()
        // The install steps go to the computer as plain text through the share sheet.
        clickOn(activity, "Send these steps to my computer")
        val shared = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND to SetupSteps.text, shared.action to shared.getStringExtra(Intent.EXTRA_TEXT))
        // The navigation took the link; a pairing link names no workspace, so it leads nowhere.
        assertEquals(null, activity.pendingDeepLink.value)

        // Ctrl K, the app's one shortcut, is taken before normal dispatch and opens the quick switcher.
        assertTrue(activity.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_K, 0, KeyEvent.META_CTRL_ON)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Search workspaces and files"), shownTexts(ShadowDialog.getLatestDialog().window!!.decorView))
    }
}
