package com.privinix.mobile

import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.shownTexts

/**
 * The program's start under Robolectric, its host here (README, "Start the program"): PrivinixApp
 * and MainActivity start as on a device, then the texts the screen shows are printed.
 * Run: mvn -q -o test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("The screen shows:")
        shownTexts(activity).ifEmpty { listOf("(no text)") }.forEach { println("  $it") }
    }
}
