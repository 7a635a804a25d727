package unnamed;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import kotlin.text.StringsKt;

/** Kotlin's text functions under the callers' names: TextUtils' members, and these. */
public final class TextHelpers extends TextUtils {
    private TextHelpers() {
    }

    public static String trimTrailing(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    public static String appendAndBuild(StringBuilder builder, Object first, String between, Object second, String end) {
        return builder.append(first).append(between).append(second).append(end).toString();
    }

    /** kotlin.text's check on a split limit. */
    public static void checkLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }

    /** Glance's Text, as StatusIconPainter calls it (TextViews.Text's). */
    public static void showText(String text, GlanceModifier modifier, TextStyleSpec style, int maxLines, Composer composer, int changed, int defaults) {
        TextViews.Text(text, modifier, style, maxLines, composer, changed, defaults);
    }

    /** Glance's Text, as the agents widget's message row (ScreenContent5 kind 3) calls it (TextViews.Text's). */
    public static void text(String text, GlanceModifier modifier, TextStyleSpec style, int maxLines, Composer composer, int changed, int defaults) {
        TextViews.Text(text, modifier, style, maxLines, composer, changed, defaults);
    }
}
