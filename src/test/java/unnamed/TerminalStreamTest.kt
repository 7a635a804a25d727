package unnamed

import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StandInHost

/** A workspace's terminal stream (StoreSource) against the stand-in host: open, type, keypad keys, kill, and a mirror of a pane that is gone. */
@RunWith(RobolectricTestRunner::class)
class TerminalStreamTest {
    private val host = StandInHost()

    @After fun stop() = host.shutdown()

    @Test
    fun opensAShellEchoesWhatIsTypedAndTheKeypadsKeysDrawsItsEscapesAndKillsIt() {
        val graph = pairOnline(host)
        val shell = StoreSource(graph.hostRepository.linkFor(host.hostId)!!, "w1", "shell", null, 80, "reflow")
        pumpUntil("the shell is open") { shell.status.value is TerminalLive }
        pumpUntil("the prompt") { shell.session.screenText() == "/home/demo/storefront \$" }

        shell.session.sendText("echo hi\r")
        pumpUntil("the echo") { shell.session.screenText().lines().size == 3 }
        assertEquals(listOf("/home/demo/storefront \$ echo hi", "hi", "/home/demo/storefront \$"), shell.session.screenText().lines())
        // The keypad's keys go through the key encoder: Backspace erases the x, Enter runs the line.
        shell.session.sendText("echo ox")
        for (key in listOf(ScrollDirection.Backspace, ScrollDirection.Enter)) {
            assertEquals(true, shell.session.sendKey(KeyCodes.toKeyCode(key), 0, 0, 0, 1, null))
        }
        pumpUntil("the keypad's line") { shell.session.screenText().lines().size == 5 }
        assertEquals(listOf("/home/demo/storefront \$ echo o", "o"), shell.session.screenText().lines().subList(2, 4))
        // clear answers ESC [ H ESC [ 2 J: the screen is wiped and the prompt is drawn at the top.
        shell.session.sendText("clear\r")
        pumpUntil("the cleared screen") { shell.session.screenText() == "/home/demo/storefront \$" }

        graph.scope.launch { shell.close(kill = true) }
        pumpUntil("the session ended") { shell.status.value is TerminalEnded }
        assertEquals("killed", (shell.status.value as TerminalEnded).reason)
        assertEquals(null, shell.terminalId)
    }

    @Test
    fun failsToMirrorAPaneThatIsGone() {
        val graph = pairOnline(host)
        val gone = StoreSource(graph.hostRepository.linkFor(host.hostId)!!, "w1", "agent", "w1:a9", 60, "exact")
        pumpUntil("the error") { gone.status.value is TerminalError }
        assertEquals("No such agent pane", (gone.status.value as TerminalError).message)
    }
}
