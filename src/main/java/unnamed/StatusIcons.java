/*
 * Static helpers that map status strings to StatusBadge values and format a last-seen timestamp.
 * They also hold a default index of 0 and a default colour.
 */
package unnamed;
import androidx.compose.ui.graphics.ColorKt;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.net.Uri;

import com.privinix.mobile.MainActivity;
import com.privinix.mobile.protocol.DeepLink;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public abstract class StatusIcons
{

    public static final int defaultIndex;
    public static final long defaultColor;

    static
    {
        defaultIndex = 0;
        defaultColor = ColorKt.Color(4281612868L);
    }

    // createStatusIcon, createDeepLinkIntent, labelFor and accentColorFor are in StatusIcons.2.java, out of the build.

    public static final StatusBadge statusFromString(String state)
    {
        // A null state throws NullPointerException here; matching is exact and case-sensitive, so
        // "Idle" returns None.
        state.getClass();
        switch(state)
        {
        // failed and needs both map to Needs.
        case "failed":
            return StatusBadge.Needs;
        case "idle":
            return StatusBadge.Idle;
        case "needs":
            return StatusBadge.Needs;
        case "working":
            return StatusBadge.Working;
        default:
            break;
        }
        return StatusBadge.None;
    }

    /**
     * lastSeenMillis is in epoch milliseconds; now is passed in, so the caller controls the
     * reference time.
     */
    public static final String formatStaleTime(long lastSeenMillis, Instant now)
    {
        // Only label values older than 30 minutes
        if(lastSeenMillis > 0L && now.toEpochMilli() - lastSeenMillis >= 1800000L)
        {
            // For example, a value 45 minutes before now gives "as of " plus its HH:mm time in the
            // system zone. Zero, negative, or under 30 minutes returns null.
            return HashHelpers.k("as of ",
                    DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault())
                    .format(Instant.ofEpochMilli(lastSeenMillis)));
        }
        return null;
    }
}
