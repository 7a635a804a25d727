/*
 * Draws static demo screens for a checkout scenario by combining Compose building blocks with
 * sample data from DemoData. CartPreview draws a fixed cart with a declined-card banner, and
 * SectionScaffold stacks a bottom sheet over a dimmed background. The preview functions feed one
 * thread view into ConversationPane, ConversationPanel or TerminalPane, and from there down into
 * ChatComposer, ThreadScreenBody and TerminalInput. Almost every callback is an empty lambda, so
 * these screens only display state. ConversationPane is the one place that keeps remembered state:
 * a list position and two dp heights that it hands to ThreadScreenBody.
 */
@file:JvmName("CheckoutScreensKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.privinix.mobile.protocol.ConversationItem
import com.privinix.mobile.protocol.ExecutionState

/**
 * Three entries, each built with true as its third argument; TerminalPreview builds its own
 * two-entry list rather than reusing this one.
 */
@JvmField
val navItems = listOf(
    CheckoutNavItem("agent", "Agent", true),
    CheckoutNavItem("shell", "Shell", true),
    CheckoutNavItem("changes", "Changes", true),
)

@Composable
fun CartPreview() {
    val ink = Color(0xFF111111)
    val muted = Color(0xFF555555)
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 24.dp)) {
        // The store name takes weight(1f), which pushes the cart count to the right edge of the
        // row.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "storefront",
                modifier = Modifier.weight(1f),
                color = ink,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Text(
                text = "Cart (2)",
                color = muted,
                fontSize = 11.sp,
            )
        }
        Spacer(Modifier.height(14.dp))
        Text(
            text = "Checkout",
            color = ink,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Spacer(Modifier.height(10.dp))
        // A full-width 1dp grey box serves as a horizontal divider.
        Box(Modifier.fillMaxWidth().height(1.dp).background(Color(0xFFE5E5E5)))
        // Each pair is a display name and a preformatted price; the backslash escapes the dollar
        // sign so Kotlin does not treat it as a string template.
        for ((name, price) in listOf("Linen shirt" to "\$32.00", "Canvas tote" to "\$16.00")) {
            Row(Modifier.padding(top = 10.dp)) {
                Text(
                    text = name,
                    modifier = Modifier.weight(1f),
                    color = ink,
                    fontSize = 11.sp,
                )
                Text(
                    text = price,
                    color = ink,
                    fontSize = 11.sp,
                )
            }
        }
        Row(Modifier.padding(top = 10.dp)) {
            Text(
                text = "Total",
                modifier = Modifier.weight(1f),
                color = ink,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // The total is written out, not summed: 32.00 plus 16.00 gives 48.00, so a change to
            // the item list also needs this text changed.
            Text(
                text = "\$48.00",
                color = ink,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        Spacer(Modifier.height(12.dp))
        Box(Modifier.fillMaxWidth().height(1.dp).background(Color(0xFFE5E5E5)))
        Spacer(Modifier.height(16.dp))
        Text(
            text = "Card",
            color = muted,
            fontSize = 10.sp,
        )
        Spacer(Modifier.height(6.dp))
        // Card field: a 1dp light-grey frame around a white inner box
        Box(
            Modifier.fillMaxWidth().height(32.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color(0xFFDDDDDD))
                .padding(1.dp)
                .clip(RoundedCornerShape(7.dp))
                .background(Color.White)
                .padding(horizontal = 10.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            // The frame works because the inner clip radius is 1dp smaller than the outer one: 8dp
            // minus the 1dp padding gives 7dp, which keeps the grey ring the same width around the
            // corners.
            Text(
                text = "•••• 0002",
                color = ink,
                fontSize = 11.sp,
            )
        }
        Spacer(Modifier.height(12.dp))
        // The error banner pairs a light tinted fill with darker text in the same hue, and it
        // wraps its height to the message.
        Box(
            Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(Color(0xFFF8E9E5))
                .padding(10.dp),
        ) {
            Text(
                text = "Your card was declined. Try again.",
                color = Color(0xFFB04A32),
                fontSize = 11.sp,
            )
        }
        Spacer(Modifier.height(12.dp))
        // The button is drawn with a fixed 36dp height and the ink colour but has no click
        // handling, so it is purely visual.
        Box(
            Modifier.fillMaxWidth().height(36.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(ink),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "Retry payment",
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}

/**
 * Unpacks the thread view into ChatComposer's positional arguments and passes "demo", the same key
 * RetryFlowPreview stores its draft under. By default each call site remembers its own fresh
 * PreferenceStore, and expanded is forwarded as fill.
 */
@Composable
fun ConversationPanel(
    workspace: ThreadView,
    expanded: Boolean = false,
    settings: PreferenceStore = remember { PreferenceStore(null) },
    items: List<ConversationItem> = emptyList(),
) {
    ChatComposer(
        workspace.real,
        workspace.title,
        workspace.online,
        "demo",
        settings,
        { _, _ -> },
        {},
        {},
        enabled = true,
        status = workspace.status,
        items = items,
        onClose = {},
        fill = expanded,
    )
}

/**
 * Box children are drawn in order: the background first, then a scrim whose 0x66 alpha (about 40
 * percent) dims it, then the sheet aligned to the bottom. The sheet only fills the width, so its
 * height follows its content. Its top corners are rounded by 28dp.
 */
@Composable
fun SectionScaffold(background: @Composable () -> Unit, sheet: @Composable ColumnScope.() -> Unit) {
    Box(Modifier.fillMaxSize()) {
        background()
        // Scrim over the background content
        Box(Modifier.fillMaxSize().background(Color(0x661D2B28)))
        Column(
            Modifier.align(Alignment.BottomCenter)
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp))
                .background(sheetBackground()),
        ) {
            // The handle is a 40 by 4dp pill in the theme foreground colour at 20 percent alpha,
            // centred inside 12dp of vertical padding.
            Box(
                Modifier.fillMaxWidth().padding(vertical = 12.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Drag handle
                Box(
                    Modifier.width(40.dp).height(4.dp)
                        .clip(CircleShape)
                        .background(LocalAppTheme.current.colors.foreground.copy(alpha = 0.2f)),
                )
            }
            // The sheet lambda runs in the Column's scope, so whatever it emits stacks below the
            // handle.
            sheet()
        }
    }
}

@Composable
fun SectionScaffoldPreview() {
    SectionScaffold(
        background = { CheckoutWebPreview() },
        sheet = { CartPreview() },
    )
}

/**
 * Seeds a draft under the "demo" key inside remember, so the store is filled once, before
 * ConversationPanel reads it, and is not rebuilt on recomposition. The panel then replaces
 * ConversationPane's default composer slot.
 */
@Composable
fun RetryFlowPreview() {
    val settings = remember {
        val store = PreferenceStore(null)
        store.put("demo", ComposerDraft("Also cover a declined card on retry. Start from @check", emptyList()))
        store
    }
    val thread = DemoData.makeWorkspace()
    ConversationPane(thread) {
        ConversationPanel(thread, settings = settings)
    }
}

/**
 * The background pane falls back to its default composer, so the thread's composer appears both
 * behind the scrim and in the sheet.
 */
@Composable
fun SplitPanelPreview() {
    val thread = DemoData.makeWorkspace()
    SectionScaffold(
        background = { ConversationPane(thread) },
        sheet = { ConversationPanel(thread) },
    )
}

/**
 * Shows CartPreview inside the AgentsScreen chrome along with a local checkout URL, and every
 * callback is a no-op.
 */
@Composable
fun CheckoutWebPreview() {
    AgentsScreen(
        "http://localhost:3000/checkout",
        false,
        {},
        "checkout",
        {},
        {},
        onReload = {},
        onClose = {},
        content = { CartPreview() },
    )
}

@Composable
fun TranscriptPane(
    thread: ThreadView = DemoData.makeWorkspace(),
    output: String = DemoData.terminalOutput.lines().drop(8).take(8).joinToString("\n"),
    showKeys: Boolean = true,
) {
    ConversationPane(thread, extended = true) {
        TerminalPane(output, thread.title, Modifier.fillMaxSize(), showKeys)
    }
}

/**
 * Passes true as expanded, which ConversationPanel forwards to ChatComposer as fill.
 */
@Composable
fun AgentsPanePreview() {
    val thread = DemoData.makeWorkspace()
    PreviewSurface(Modifier.fillMaxSize(), StatusStyles.palette) {
        ConversationPanel(thread, true)
    }
}

@Composable
fun TerminalPreview() {
    // Terminal background and status-bar padding apply to the whole column, header included.
    Column(Modifier.fillMaxSize().background(terminalBackground()).statusBarsPadding()) {
        WorkspaceHeader(
            "checkout",
            "Live · MacBook",
            true,
            listOf(CheckoutNavItem("agent", "Agent", true), CheckoutNavItem("shell", "Shell", true)),
            "agent",
            {},
            {},
            {},
        )
        // weight(1f) gives the terminal all the height left under the header; a fake prompt and a
        // mode line are appended to the demo output.
        TerminalPane(
            DemoData.terminalOutput + "\n\n› █\n\n  ▸▸ auto-edit on · shift+tab to cycle",
            "Type into the terminal",
            Modifier.weight(1f),
        )
    }
}

/**
 * The agent waits for approval with its last error cleared, and the pending list holds one
 * request. This makes thread.pending non-empty, which feeds the status badge, while false hides
 * the key row.
 */
@Composable
fun ApprovalDialogPreview() {
    TranscriptPane(
        DemoData.makeWorkspace(
            agent = DemoData.agent(ExecutionState.WaitingForApproval).copy(lastError = null),
            items = listOf(
                ConversationItem("user", "Run the tests, then apply the migration.", DemoData.at(0L)),
                ConversationItem(
                    "agent",
                    "All 218 tests pass. The migration touches the dev database, so I'm asking first.",
                    DemoData.at(3L),
                ),
            ),
            pending = listOf(DemoData.approvalRequest),
        ),
        DemoData.approvalOutput,
        false,
    )
}

/**
 * The output box takes all spare height and aligns its text to the bottom start, so the last lines
 * sit just above the key row. softWrap is off, so long lines are cut at the edge instead of
 * wrapping. The caller's modifier comes first, and fillMaxWidth is chained after it.
 */
@Composable
fun TerminalPane(output: String, hint: String, modifier: Modifier, showKeys: Boolean = true, enabled: Boolean = true) {
    val colors = LocalAppTheme.current.colors
    Column(modifier.fillMaxWidth()) {
        Box(
            Modifier.weight(1f).fillMaxWidth().padding(horizontal = 16.dp),
            contentAlignment = Alignment.BottomStart,
        ) {
            Text(
                text = output,
                color = colors.terminalText,
                softWrap = false,
                style = LocalAppTheme.current.typography.mono.copy(fontSize = 13.sp, lineHeight = 18.sp),
            )
        }
        if (showKeys) {
            // The key row scrolls horizontally, so all eight chips stay reachable on narrow
            // screens.
            Row(
                Modifier.fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.Start),
            ) {
                KeyChip("Esc")
                KeyChip("Tab")
                KeyChip("Ctrl", tone = KeyTone.Held)
                // The arrow chips pass an empty label and rely on their icon alone.
                KeyChip("", icon = arrowLeftIcon())
                KeyChip("", icon = arrowUpIcon())
                KeyChip("", icon = arrowDownIcon())
                KeyChip("", icon = arrowRightIcon())
                KeyChip("^C", tone = KeyTone.Interrupt)
            }
        }
        // The input ignores typed text through an empty callback and pads itself above the
        // navigation bar.
        TerminalInput(
            hint,
            {},
            Modifier.navigationBarsPadding().padding(bottom = 10.dp),
            enabled = enabled,
        )
    }
}

/**
 * The header and footer heights start at 140dp and 96dp and are passed as MutableState along with
 * the density, so ThreadScreenBody can change them while remember keeps them across
 * recompositions.
 */
@Composable
fun ConversationPane(
    thread: ThreadView,
    modifier: Modifier = Modifier,
    fill: Boolean = false,
    extended: Boolean = false,
    followLatest: Boolean = true,
    composer: @Composable () -> Unit = { ConversationPanel(thread) },
) {
    val density = LocalDensity.current
    val headerHeight = remember { mutableStateOf(140.dp) }
    val footerHeight = remember { mutableStateOf(96.dp) }
    val listState = rememberLazyListState()
    // With followLatest, the scroll effect is keyed on the item count; otherwise,
    // LaunchedEffect(Unit) scrolls to the first item once each time this branch enters
    // composition.
    if (followLatest) {
        ScrollToBottomEffect(listState, thread.items.size)
    } else {
        LaunchedEffect(Unit) {
            listState.scrollToItem(0)
        }
    }
    // The badge is chosen from the thread's real and online values and from whether any pending
    // item exists.
    val badge = StatusStyles.badge(thread.real, thread.online, thread.pending.isNotEmpty())
    PreviewSurface(Modifier.fillMaxSize(), StatusStyles.palette) {
        ThreadScreenBody(thread, listState, fill, badge, extended, density, headerHeight, footerHeight, composer)
    }
}
