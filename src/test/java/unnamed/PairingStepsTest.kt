package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** The pairing back stack as it is restored from saved text, and the keys its transition animates by. */
class PairingStepsTest {
    @Test
    fun savedTokensRestoreTheirStepsAndAnythingElseIsALink() {
        val restored = UiActionFunction(7.toByte()).invoke(arrayListOf("welcome", "install", "scan", "found:host-1", "link:exampleapp://pair?u=x", "typed"))
        assertEquals(listOf(WelcomeStep, InstallStep, ScanStep, FoundStep("host-1"), StepLink("exampleapp://pair?u=x"), StepLink("typed")), restored)
    }

    @Test
    fun foundStepsAreKeyedByTheirHostAndOtherStepsByTheirKind() {
        val key = UiActionFunction(8.toByte())
        assertEquals(key.invoke(FoundStep("a")), key.invoke(FoundStep("a")))
        assertNotEquals(key.invoke(FoundStep("a")), key.invoke(FoundStep("b")))
        assertEquals(key.invoke(StepLink("a")), key.invoke(StepLink("ab")))
    }
}
