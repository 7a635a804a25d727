package com.privinix.mobile.widget

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.compose
import com.privinix.mobile.MainActivity
import com.privinix.mobile.PrivinixApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    @OptIn(ExperimentalGlanceApi::class)
    @Test
    fun theAgentsWidgetListsWhatWaitsOnTheAgents() {
        val context = RuntimeEnvironment.getApplication() as PrivinixApp
        val snapshot = WidgetSnapshot(
            agents = listOf(
                WidgetSnapshot.Agent("privinix://h/host1/w/w1/a/a1", "Claude", "web", "working", "Desk"),
                WidgetSnapshot.Agent("privinix://h/host1/w/w2/a/a2", "Codex", "api", "waiting_for_input", "Desk"),
            ),
            asks = listOf(
                WidgetSnapshot.Ask("privinix://h/host1/w/w2/a/a2", "Codex", "approval", "api", "Run the tests", false),
                WidgetSnapshot.Ask("privinix://h/host1/w/w1/a/a1", "Claude", "question", "web", "Which branch?", true),
            ),
        )
        // The first commit's full layout (StatusSummaryUi.showPendingItems): who needs you, the first ask's card
        // (showLinkItem), the next ask's pill (openLink), the working line (StatusSummaryUi's widget texts).
        val root = agentsWidget(context, snapshot)
        val texts = textsOf(root)
        assertTrue(texts.toString(), texts == listOf("Your crew", "1 needs you", "Codex · api", "Run the tests", "Claude · web", "question", "Claude working"))
        // The pill opens its ask in the app.
        assertTrue(clickablesOf(root).last().performClick())
        val started = shadowOf(context).nextStartedActivity
        assertTrue(started.toString(), started.component?.className == MainActivity::class.java.name && started.dataString == "privinix://h/host1/w/w1/a/a1")
    }

    @OptIn(ExperimentalGlanceApi::class)
    @Test
    fun theNarrowAgentsWidgetCountsWhoNeedsYou() {
        val context = RuntimeEnvironment.getApplication() as PrivinixApp
        val snapshot = WidgetSnapshot(
            agents = listOf(
                WidgetSnapshot.Agent("privinix://h/host1/w/w1/a/a1", "Claude", "web", "working", "Desk"),
                WidgetSnapshot.Agent("privinix://h/host1/w/w2/a/a2", "Codex", "api", "blocked", "Desk"),
            ),
            at = System.currentTimeMillis() - 3_600_000,
        )
        // The first commit's narrow layout (StatusSummaryUi.showStatusCounts over StatusIconPainter): the ring, the count
        // that needs you, the working line and, the snapshot being an hour old, the time it was built.
        val texts = textsOf(agentsWidget(context, snapshot, DpSize(150.dp, 300.dp)))
        assertTrue(texts.toString(), texts.take(3) == listOf("1", "need you", "1 working") && texts.last().startsWith("as of "))
    }

    @OptIn(ExperimentalGlanceApi::class)
    @Test
    fun theShortAgentsWidgetSaysWhoNeedsYouAndOpensAnAgent() {
        val context = RuntimeEnvironment.getApplication() as PrivinixApp
        val snapshot = WidgetSnapshot(
            agents = listOf(
                WidgetSnapshot.Agent("privinix://h/host1/w/w1/a/a1", "Claude", "web", "working", "Desk"),
                WidgetSnapshot.Agent("privinix://h/host1/w/w2/a/a2", "Codex", "api", "waiting_for_approval", "Desk"),
            ),
        )
        // The first commit's short layout (StatusSummaryUi.showNeedsCount over TimeHeaderContent): the message row
        // (showMessage) with who needs you, then the segment bar of the agents, a tap on one opening it in the app.
        val root = agentsWidget(context, snapshot, DpSize(300.dp, 100.dp))
        val texts = textsOf(root)
        assertTrue(texts.toString(), texts == listOf("Your crew", "1 needs you", "Claude", "Codex"))
        assertTrue(clickablesOf(root).last().performClick())
        val started = shadowOf(context).nextStartedActivity
        assertTrue(started.toString(), started.component?.className == MainActivity::class.java.name && started.dataString == "privinix://h/host1/w/w2/a/a2")
    }

    @OptIn(ExperimentalGlanceApi::class)
    @Test
    fun theAgentsWidgetAsksToPairAComputerWhenNoneIsPaired() {
        val context = RuntimeEnvironment.getApplication() as PrivinixApp
        // The first commit's message (StatusSummaryUi.showLabel): the crew's heading over what to do.
        val root = agentsWidget(context, WidgetSnapshot())
        val texts = textsOf(root)
        assertTrue(texts.toString(), texts == listOf("Your crew", "Pair a computer in Droidtty"))
        // Its card (StatusSummaryUi.launchMainActivity) opens the app on a tap.
        assertTrue(clickablesOf(root).single().performClick())
        val started = shadowOf(context).nextStartedActivity
        assertTrue(started.toString(), started.component?.className == MainActivity::class.java.name && started.action == Intent.ACTION_MAIN)
    }

    @OptIn(ExperimentalGlanceApi::class)
    @Test
    fun theUsageWidgetShowsThePlansFullestWindowOnTheRingAndEachWindowOnTheBars() {
        val context = RuntimeEnvironment.getApplication() as PrivinixApp
        val snapshot = WidgetSnapshot(
            asks = listOf(WidgetSnapshot.Ask("privinix://h/host1/w/w2/a/a2", "Codex", "approval", "api", "Run the tests", false)),
            plans = listOf(WidgetSnapshot.Plan("claude", "Max", listOf(WidgetSnapshot.Window("5h", "5 hours", 42.0), WidgetSnapshot.Window("week", "Week", 18.0)))),
        )
        // The first commit's GlanceContent: compact at the ring's size (the fullest window's figure), expanded on the
        // bars' (each window, the asks).
        val ring = textsOf(agentsWidget(context, snapshot, DpSize(150.dp, 150.dp), UsageRingReceiver()))
        assertTrue(ring.toString(), ring == listOf("1 waiting · 0 agents", "42%", "5 hours"))
        val bars = textsOf(agentsWidget(context, snapshot, DpSize(300.dp, 200.dp), UsageBarsReceiver()))
        assertTrue(bars.toString(), bars == listOf("1 waiting · 0 agents", "Max", "5 hours 42%", "Week 18%", "Codex: Run the tests"))
    }

    /** The [receiver]'s widget views (the agents widget unless given) for [snapshot], saved as the app saves it, at [size] (300 by 300 dp unless given). */
    @OptIn(ExperimentalGlanceApi::class)
    private fun agentsWidget(
        context: PrivinixApp, snapshot: WidgetSnapshot, size: DpSize = DpSize(300.dp, 300.dp),
        receiver: androidx.glance.appwidget.GlanceAppWidgetReceiver = AgentsReceiver(),
    ): View {
        runBlocking { context.graph.widgetUpdater.saveSnapshot(snapshot) }
        val views = runBlocking { receiver.glanceAppWidget.compose(context, size = size) }
        val root = FrameLayout(context)
        root.addView(views.apply(context, root))
        // Runs what the composition left for the main thread (the snapshot manager's dispatch),
        // which the looper's reset after the test would drop, stalling later Compose tests.
        shadowOf(Looper.getMainLooper()).idle()
        return root
    }

    private fun clickablesOf(view: View): List<View> =
        (if (view.hasOnClickListeners()) listOf(view) else emptyList()) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { clickablesOf(view.getChildAt(it)) } else emptyList()

    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }
}
