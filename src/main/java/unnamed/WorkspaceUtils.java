package unnamed;
import kotlin.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.AttentionKind;
import com.privinix.mobile.protocol.Changes;
import com.privinix.mobile.protocol.ExecutionState;
import com.privinix.mobile.protocol.Task;
import com.privinix.mobile.protocol.TestSummary;
import com.privinix.mobile.protocol.Workspace;
import com.privinix.mobile.protocol.WorkspaceTab;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Shared helpers translating workspace and agent models into UI labels, status buckets,
 * and relative-time strings.
 */
public abstract class WorkspaceUtils {

    // --- Status bucket derivation ---

    /**
     * Coarse status bucket of a workspace.
     * Decision table (in priority order):
     * attention Approval/Question OR status WaitingForApproval/WaitingForInput -> NeedsYou
     * status Blocked -> Blocked
     * status Failed OR attention Failure -> Failed
     * status Working/Starting -> Working
     * status Completed OR attention Completed -> Done
     * else -> Idle
     */
    @NonNull
    public static BucketRef deriveStatus(@NonNull Workspace workspace) {

        // Checks run in priority order, so a workspace that waits for approval and has also failed
        // lands in NeedsYou. Moving a branch above another changes which bucket wins.
        AttentionKind kind = workspace.getAttention().getKind();
        if (kind != AttentionKind.Approval
                && kind != AttentionKind.Question
                && workspace.getStatus() != ExecutionState.WaitingForApproval
                && workspace.getStatus() != ExecutionState.WaitingForInput) {
            // Blocked is tested before Failed, so a blocked workspace with a Failure attention
            // still shows as Blocked.
            if (workspace.getStatus() == ExecutionState.Blocked) return BucketRef.Blocked;
            if (workspace.getStatus() != ExecutionState.Failed
                    && kind != AttentionKind.Failure) {
                if (workspace.getStatus() != ExecutionState.Working
                        && workspace.getStatus() != ExecutionState.Starting) {
                    // Either the execution status or the attention kind alone is enough to reach
                    // Done. Anything not matched by an earlier branch falls to Idle.
                    return (workspace.getStatus() != ExecutionState.Completed
                            && kind != AttentionKind.Completed)
                            ? BucketRef.Idle
                            : BucketRef.Done;
                }
                return BucketRef.Working;
            }
            return BucketRef.Failed;
        }
        return BucketRef.NeedsYou;
    }

    /** Status detail text for a workspace, or null when there is none. */
    @Nullable
    public static String describeStatus(@NonNull Workspace workspace) {

        // The bucket is derived once for the outer switch and again inside the default branch.
        // Both calls use the same workspace, so they agree.
        @Nullable Agent a = workspace.getPrimaryAgent();
        switch (deriveStatus(workspace)) {
            case Working: {
                if (a != null) {
                    Task t = a.getTask();
                    if (t != null) return t.getActivity();
                }
                return null;
            }
            case Done: {
                if (a != null) {
                    Task t = a.getTask();
                    if (t != null) {
                        @Nullable String r = t.getResult();
                        // A blank result is treated as absent, so Done shows no detail rather than
                        // whitespace.
                        if (r != null && !TextUtils.isBlank(r)) return r;
                    }
                }
                return null;
            }
            case Idle: {
                if (a != null) {
                    String label = executionLabel(a.getExecution());
                    // An idle agent yields null rather than the label "Idle", so idle rows carry
                    // no redundant detail text.
                    return a.getExecution() != ExecutionState.Idle ? label : null;
                }
                return "No agents";
            }
            default: {
                // Headline text for the remaining buckets.
                @Nullable Agent primary = workspace.getPrimaryAgent();
                // Only NeedsYou, Blocked and Failed reach this inner switch. The Working, Done and
                // Idle cases below it cannot be reached from here.
                switch (deriveStatus(workspace)) {
                    case NeedsYou:
                        // Approval is the fallback: only a Question attention or WaitingForInput
                        // status gives "Has a question".
                        if (workspace.getAttention().getKind() != AttentionKind.Question
                                && workspace.getStatus() != ExecutionState.WaitingForInput) {
                            return "Waiting for approval";
                        }
                        return "Has a question";
                    case Blocked: {
                        String s = workspace.getAttention().getSummary();
                        return s != null ? s : "Blocked";
                    }
                    case Failed: {
                        if (primary != null) {
                            Task t = primary.getTask();
                            if (t != null) {
                                @Nullable String r = t.getResult();
                                // Unlike Done, a blank failure result is still returned. Only null
                                // falls through to the attention summary.
                                if (r != null) return r;
                            }
                        }
                        String s = workspace.getAttention().getSummary();
                        return s != null ? s : "Failed";
                    }
                    case Working: {
                        String activity = null;
                        if (primary != null) {
                            Task t = primary.getTask();
                            if (t != null) activity = t.getActivity();
                        }
                        if (activity == null) activity = "Working";
                        // The second slot is always null, so the join leaves the activity as the
                        // only element. The last argument passes a limit of 62.
                        return CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{activity, null}), " \u00b7 ", null, null, null, 62);
                    }
                    case Done: {
                        Changes changes = workspace.getChanges();
                        if (changes != null && changes.getFiles() > 0) {
                            // For example, 3 files with 10 additions and 2 deletions gives "3
                            // files changed · +10 −2". The minus sign is U+2212, not a hyphen.
                            return changes.getFiles() + " file" + (changes.getFiles() != 1 ? "s" : "")
                                    + " changed \u00b7 +" + changes.getAdditions() + " \u2212" + changes.getDeletions();
                        }
                        TestSummary tests = workspace.getTests();
                        if (tests != null && tests.isPassed()) return "Tests passed";
                        return "Done";
                    }
                    case Idle:
                        if (primary != null) return executionLabel(primary.getExecution());
                        return "No agents";
                }
                ErrorUtils.unreachable();
                return null;
            }
        }
    }

    // --- Time formatting ---

    @NonNull
    public static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("HH:mm");
    /** The same clock format under the name the workspace screen's first tab (MultiActionInvokable) reads. */
    public static final DateTimeFormatter TIME_FORMATTER = TIME_FORMAT;
    /**
     * "EEE d MMM" renders, for example, "Wed 9 Jul". Names follow the formatter's default locale.
     */
    @NonNull public static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("EEE d MMM");

    /** ISO-8601 instant -> local "HH:mm" in the system default zone, or empty on malformed input (never throws). */
    @NonNull
    public static String formatTime(@NonNull String text) {

        return formatTimeAt(text, ZoneId.systemDefault());
    }

    @NonNull
    public static String formatTimeAt(@NonNull String text, @NonNull ZoneId zone) {

        // A malformed or null input makes parseInstant return null, which gives the empty string
        // instead of an exception.
        @Nullable Instant t = parseInstant(text);
        if (t != null) {
            @Nullable ZonedDateTime z = t.atZone(zone);
            if (z != null) {
                String s = z.format(TIME_FORMAT);
                if (s != null) return s;
            }
        }
        return "";
    }

    /** ISO-8601 -> "Today" / "Yesterday" / "Wed 9 Jul" for section headers; "Earlier" on malformed. */
    @NonNull
    public static String formatRelativeDay(@NonNull String text, @NonNull ZoneId zone, @NonNull LocalDate today) {

        @Nullable Instant t = parseInstant(text);
        if (t != null) {
            @Nullable ZonedDateTime zd = t.atZone(zone);
            if (zd != null) {
                @Nullable LocalDate d = zd.toLocalDate();
                if (d != null) {
                    // The date is compared in the given zone. The same instant can be "Today" in
                    // one zone and "Yesterday" in another.
                    if (d.equals(today)) return "Today";
                    if (d.equals(today.minusDays(1))) return "Yesterday";
                    return d.format(DATE_FORMAT);
                }
            }
        }
        return "Earlier";
    }

    public static String formatRelativeDayNow(@NonNull String text) {

        ZoneId zone = ZoneId.systemDefault();
        // Today is taken in the same zone as the conversion, so the day boundaries line up.
        return formatRelativeDay(text, zone, LocalDate.now(zone));
    }

    // --- Duration ---

    /** Elapsed duration since the ISO-8601 timestamp, formatted compactly as "47s", "13m", "2h 13m", "3d".
     *  Null on a malformed timestamp. */
    @Nullable
    public static String elapsedSince(@NonNull String since, @NonNull Instant now) {

        @Nullable Instant t = parseInstant(since);
        if (t == null) return null;
        // If the timestamp is after now, the duration is negative. formatDuration clamps it to
        // "0s".
        @NonNull Duration d = Duration.between(t, now);
        return formatDuration(d);
    }

    @NonNull
    public static String formatDuration(@NonNull Duration duration) {

        long totalSeconds = duration.getSeconds();
        // Negative durations, which happen under clock skew, are clamped to zero.
        long s = (totalSeconds < 0) ? 0 : totalSeconds;
        if (s < 60) return s + "s";
        if (s < 3600) return (s / 60) + "m";
        if (s < 86400) {
            long h = s / 3600;
            long m = (s % 3600) / 60;
            // Whole hours drop the minutes: 7200 s gives "2h", and 7980 s gives "2h 13m".
            return StringUtils.replace(h + "h " + m + "m", " 0m", "");
        }
        // From one day up, only whole days are shown: 200000 s gives "2d".
        long days = s / 86400;
        return days + "d";
    }

    // --- Tab label ---

    /** Display label for a detail tab. */
    @NonNull
    public static String tabLabel(@NonNull WorkspaceTab tab) {

        // Every tab except Agent shows its enum constant name verbatim.
        return tab == WorkspaceTab.Agent ? "Chat" : tab.name();
    }

    // --- Internal helpers ---

    /** Maps a status bucket to the matching [AgentStatus]. */
    @NonNull
    public static AgentStatus toDisplayState(@NonNull BucketRef bucket) {

        switch (bucket) {
            case NeedsYou:
                return AgentStatus.Needs;
            case Blocked:
                return AgentStatus.Blocked;
            case Working:
                return AgentStatus.Working;
            case Failed:
                return AgentStatus.Failed;
            case Done:
                return AgentStatus.Done;
            case Idle:
                return AgentStatus.Idle;
        }
        ErrorUtils.unreachable();
        return null;
    }

    @NonNull
    public static String executionLabel(@NonNull ExecutionState state) {

        switch (state) {
            case WaitingForApproval:
                return "Waiting for approval";
            case WaitingForInput:
                return "Has a question";
            case Working:
                return "Working";
            case Starting:
                return "Starting";
            case Completed:
                return "Done";
            case Failed:
                return "Failed";
            case Blocked:
                return "Blocked";
            case Disconnected:
                return "Disconnected";
            case Idle:
                return "Idle";
            case Stopped:
                return "Stopped";
        }
        ErrorUtils.unreachable();
        return null;
    }

    @Nullable
    public static Instant parseInstant(@Nullable String name) {
        if (name == null) return null;
        try {
            // Instant.parse needs an ISO-8601 instant with an offset or Z. Any parse failure,
            // including null, maps to null.
            return Instant.parse(name);
        } catch (Throwable t) {
            return null;
        }
    }

    // --- Freshness ---

    /** Freshness label: "just now" for under 45 s, else "<elapsed> ago" (e.g. "12m ago",
     *  "2h ago"). A null timestamp renders as "never". */
    @NonNull
    public static String formatAgo(@Nullable Long lastLoadedAt, long now) {

        if (lastLoadedAt == null) return "never";
        // The value is in milliseconds. A future lastLoadedAt gives a negative duration, which
        // still reads "just now".
        @NonNull Duration d = Duration.ofMillis(now - lastLoadedAt);
        // The 45 s threshold means results such as "47s ago" appear only from 45 s up to one
        // minute.
        if (d.getSeconds() < 45) return "just now";
        return formatDuration(d) + " ago";
    }

    // --- Path handling ---

    /** Split a path at its '/' into (prefix including the '/', rest). The prefix is "" when
     *  there is no '/'. */
    @NonNull
    public static Pair splitPath(@NonNull String path) {

        // Only the first '/' splits the path. For example, "src/a/b" gives ("src/", "a/b").
        int idx = TextUtils.indexOfChar(path, '/', 0, 6);
        if (idx < 0) return new Pair("", path);
        String substring = path.substring(0, idx + 1);
        String substring2 = path.substring(idx + 1);
        return new Pair(substring, substring2);
    }

    public static String formatAgoNow(@Nullable Long lastLoadedAt) {

        return formatAgo(lastLoadedAt, System.currentTimeMillis());
    }

    /** AgentScreensKt.AgentsScreen's name for {@link #agentState}. */
    @NonNull
    public static AgentStatus p(@NonNull Agent agent) {
        return agentState(agent);
    }

    /** The crew's name for {@link #agentState} (AgentStatusMapper). */
    @NonNull
    public static AgentStatus statusOf(@NonNull Agent agent) {
        return agentState(agent);
    }

    @NonNull
    public static AgentStatus agentState(@NonNull Agent agent) {

        AttentionKind kind = agent.getAttention().getKind();
        // Failure and Approval/Question attention override the execution state. Other attention
        // kinds fall through to the execution mapping.
        switch (kind) {
            case Failure:
                return AgentStatus.Failed;
            case Approval:
            case Question:
                return AgentStatus.Needs;
        }
        switch (agent.getExecution()) {
            case Working:
            case Starting:
                return AgentStatus.Working;
            case WaitingForApproval:
            case WaitingForInput:
                return AgentStatus.Needs;
            case Disconnected:
                // Disconnected maps to Offline here, a state that the workspace buckets never
                // produce.
                return AgentStatus.Offline;
            case Completed:
                return AgentStatus.Done;
            case Failed:
                return AgentStatus.Failed;
            case Blocked:
                return AgentStatus.Blocked;
            default:
                return AgentStatus.Idle;
        }
    }

    // --- Under the names the computer's token and audit rows (BridgeSettingsContent) call ---

    /** formatAgo: how long ago an epoch-millisecond time was, as of now. */
    @NonNull
    public static String relativeTime(@Nullable Long at, long now) {
        return formatAgo(at, now);
    }

    /** formatAgo as of now (a line's ask's age, DiffViewKt.CommentItem). */
    @NonNull
    public static String relativeTime(long at) {
        return formatAgo(at, System.currentTimeMillis());
    }

    /** formatTimeAt: an ISO timestamp's time of day in the zone. */
    @NonNull
    public static String formatTimestamp(@NonNull String text, @NonNull ZoneId zone) {
        return formatTimeAt(text, zone);
    }

    /** elapsedSince under the name IconsKt's program row calls it by: how long ago an ISO time was at [now] (null: no time to tell). */
    @Nullable
    public static String relativeAge(@NonNull String at, @Nullable Instant now) {
        return now == null ? null : elapsedSince(at, now);
    }
}
