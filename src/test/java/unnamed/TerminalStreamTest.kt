package unnamed

import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StandInHost
import stubs.terminals

/** A workspace's terminal stream (StoreSource) against the stand-in host: open, type, keypad keys, resize, kill, mirror. */
@RunWith(RobolectricTestRunner::class)
class TerminalStreamTest {
    private val host = StandInHost()

    @After fun stop() = host.shutdown()

    @Test
    fun opensAShellEchoesWhatIsTypedAndTheKeypadsKeysDrawsItsEscapesResizesAndKillsIt() {
        val graph = pairOnline(host)
        val shell = StoreSource(graph.hostRepository.linkFor(host.hostId)!!, "w1", "shell", null, 80, "reflow")
        pumpUntil("the shell is open") { shell.status.value is TerminalLive }
        val id = shell.terminalId!!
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

        // The view's new grid size reaches the host through the resize callback.
        shell.session.resizeGrid(100, 30)
        shell.session.resizeCallback(100, 30)
        pumpUntil("the host's size") { host.terminals[id]?.cols == 100 }
        assertEquals(30, host.terminals[id]!!.rows)

        graph.scope.launch { shell.close(kill = true) }
        pumpUntil("the session ended") { shell.status.value is TerminalEnded }
        assertEquals("killed", (shell.status.value as TerminalEnded).reason)
        assertEquals(null, shell.terminalId)
    }

    @Test
    fun mirrorsAnAgentsPaneAtTheHostsSizeAndFailsForAPaneThatIsGone() {
        val graph = pairOnline(host)
        val link = graph.hostRepository.linkFor(host.hostId)!!
        val mirror = StoreSource(link, "w1", "agent", "a1", 60, "exact")
        pumpUntil("the mirror is open") { mirror.status.value is TerminalLive }
        assertEquals("agent", (mirror.status.value as TerminalLive).info.kind)
        assertEquals(60 to 24, mirror.session.pendingSize)
        pumpUntil("the pane's output") { mirror.session.screenText() == "[mirroring a1]" }

        val gone = StoreSource(link, "w1", "agent", "a9", 60, "exact")
        pumpUntil("the error") { gone.status.value is TerminalError }
        assertEquals("No such agent pane", (gone.status.value as TerminalError).message)
    }
}
