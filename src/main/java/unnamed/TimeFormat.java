package unnamed;

import java.time.Duration;
import java.time.Instant;

/**
 * WorkspaceUtils' time helpers under the name AppUiHelpers and the task details read them by;
 * the compact duration is its formatDuration ("45s", "12m", "2h 13m", "3d").
 */
public class TimeFormat extends WorkspaceUtils {
    public static String compactDuration(Duration duration) {
        return formatDuration(duration);
    }

    /** How long ago an ISO-8601 time was ("47s", "13m", "2h 13m"); null when it can't be read. */
    public static String relativeTime(String since, Instant now) {
        return elapsedSince(since, now);
    }

    // how long ago an ISO-8601 time was ("just now", "12m ago"), empty when malformed (the Foreman's decision cards)
    public static String relative(String at) {
        java.time.Instant instant = parseInstant(at);
        return instant == null ? "" : formatAgoNow(instant.toEpochMilli());
    }
}
