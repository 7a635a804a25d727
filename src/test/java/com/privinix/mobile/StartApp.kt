package com.privinix.mobile

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.clickOn
import unnamed.layOut
import unnamed.shownTexts

/**
 * The program's start under Robolectric, its host here (README, "Start the program"): PrivinixApp
 * and MainActivity start as on a device, then the texts the screen shows are printed.
 * Run: mvn -q -o test -Dtest=StartApp
 * Given a pairing link (-DpairingLink=..., as the stand-in host prints it), the app takes it on the
 * link step as a pasted link, pairs, and prints each screen that follows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val link = System.getProperty("pairingLink")?.takeIf { it.isNotBlank() }
        val app = RuntimeEnvironment.getApplication() as PrivinixApp
        if (link != null) {
            app.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("link", link))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        if (link != null) {
            val steps = listOf("I already have a pairing code", "or paste the pairing link", "Pair", "Continue")
            for (label in steps) {
                if (!awaitScreen(activity) { label in shownTexts(activity) }) break
                printScreen(activity)
                println("$label is pressed.")
                clickOn(activity, label)
            }
            awaitScreen(activity) { steps.none { it in shownTexts(activity) } && "Your crew" in shownTexts(activity) }
        }
        printScreen(activity)
    }

    private fun printScreen(activity: MainActivity) {
        println("The screen shows:")
        shownTexts(activity).ifEmpty { listOf("(no text)") }.forEach { println("  $it") }
    }

    /** Runs the main looper until [done] holds (true), or for 60 seconds at most (false). */
    private fun awaitScreen(activity: MainActivity, done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + 60_000
        while (!done()) {
            if (System.currentTimeMillis() > until) return false
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            layOut(activity)
        }
        return true
    }
}
