package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

/** A toString end that R8 outlined from the protocol models. */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** Three strings joined. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** A size as "prefix" + columns + "×" + rows, as the terminal's geometry badge reads it. */
    public static String joinDims(int columns, int rows, String prefix, String separator) {
        return prefix + columns + separator + rows;
    }

    public static String appendAndBuild(StringBuilder builder, Object... parts) {
        return BuilderHelpers.finish(builder, parts);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    public static String afterLast(char delimiter, String text, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String substringBefore(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String truncate(int count, String text) {
        return StringsKt.take(text, count);
    }

    // --- runtime: Updater.set, the node setters and the composable lambdas (Compose runtime family)

    public static void setKeyHash(int hash, Composer composer, Function2<?, ?, Unit> setter, Composer composer2) {
        NodeUpdater.setKeyHash(hash, composer, setter, composer2);
    }
}
