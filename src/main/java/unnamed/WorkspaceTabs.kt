@file:JvmName("WorkspaceTabsKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.privinix.mobile.protocol.Event
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/*
 * The workspace's tab bodies that WorkspaceTabContent calls and the first commit lacks, written from
 * their callers: the events tab (UiSupport.tabContent).
 */

/**
 * The workspace's events, newest first under a line for each day; while older events may be left on
 * the host, the end of the list asks for the page before the oldest one shown.
 */
@Composable
fun EventsTimeline(viewModel: WorkspaceViewModel) {
    val events = viewModel.workspaceEvents.collectAsState().value.filterIsInstance<Event>()
    val loading = viewModel.historyLoading.collectAsState().value
    val allLoaded = viewModel.historyLoaded.collectAsState().value
    val online = viewModel.online.collectAsState().value
    val colors = LocalPrivinixColors.current
    val type = LocalPrivinixTypography.current
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Until the first events come, the list's one item says why it is empty (the list keeps the
        // item it shows in view, so the end of the list doesn't stand in for it while loading).
        if (events.isEmpty()) {
            item(key = "empty") {
                if (loading) Text("Loading events\u2026", color = colors.textMuted, style = type.bodySmall)
                else Text("No events yet", color = colors.textMuted, style = type.body)
            }
            return@LazyColumn
        }
        var day: String? = null
        for (event in events) {
            val eventDay = formatDay(event.timestamp)
            if (eventDay != day) {
                day = eventDay
                item(key = "day|$eventDay") {
                    Text(eventDay, Modifier.padding(top = 8.dp), color = colors.textSecondary, style = type.label)
                }
            }
            item(key = event.id.ifEmpty { "seq|" + event.seq }) {
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(formatClockTime(event.timestamp), color = colors.textMuted, style = type.monoSmall)
                    Column {
                        Text(event.summary.ifBlank { event.type }, color = colors.textPrimary, style = type.body)
                        Text(event.type, color = colors.textMuted, style = type.bodySmall)
                    }
                }
            }
        }
        item(key = "more") {
            when {
                loading -> Text("Loading events\u2026", color = colors.textMuted, style = type.bodySmall)
                !allLoaded && online -> ActionButton(
                    "Load earlier events",
                    { viewModel.loadHistory(false) },
                    variant = ButtonVariant.Glass,
                    height = 44.dp,
                )
            }
        }
    }
}

/** An ISO-8601 time's local day, as "Mon 5 Jan", or empty when it doesn't parse. */
fun formatDay(at: String): String =
    runCatching { Instant.parse(at).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("EEE d MMM")) }
        .getOrDefault("")
