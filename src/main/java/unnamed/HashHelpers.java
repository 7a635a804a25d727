package unnamed;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import java.util.Objects;

/**
 * The toString and hashCode steps that R8 outlined from the protocol models.
 * Each hash step returns (acc + hashCode(value)) * multiplier, as a Kotlin data class's hashCode
 * chains its fields; a null value hashes to 0.
 */
public final class HashHelpers extends NodeUpdater {
    private HashHelpers() {
    }

    /** The parts joined into one string (DemoData's new-file diff header). */
    public static String joinParts(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static int addBoolean(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int addObject(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int combineHash(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int mix(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int mixHash(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int mixHashList(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int mixString(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int combine(Object value, int acc, int multiplier) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int combine(int acc, int multiplier, Object value) {
        return mixHash(acc, multiplier, value);
    }

    public static int addInt(Object value, int acc, int multiplier) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int mixInt(Object value, int acc, int multiplier) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int mixHashLong(Object value, int acc, int multiplier) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static StringBuilder builderOf(Object... parts) {
        return BuilderHelpers.startBuilder(parts);
    }

    public static StringBuilder beginDescription(Object... parts) {
        return BuilderHelpers.startBuilder(parts);
    }

    public static StringBuilder startBuilder(Object... parts) {
        return BuilderHelpers.startBuilder(parts);
    }

    /** Builds first + a + second + b + third. */
    public static StringBuilder builderOfInts(String first, String second, int a, int b, String third) {
        return new StringBuilder(first).append(a).append(second).append(b).append(third);
    }

    public static String finishWithInt(StringBuilder builder, int value, String end) {
        return BuilderHelpers.finish(builder, value, end);
    }

    public static String concat(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }

    public static String concat2(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }

    public static String concat4(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }

    /** The parts joined in a builder that the caller goes on appending to (an agent row's words, TaggedLambda kind 23). */
    public static StringBuilder concatAll(Object... parts) {
        return BuilderHelpers.startBuilder(parts);
    }

    public static String join(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }

    public static String prefixed(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }

    public static String formatTitle(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }

    public static String appendAndClose(StringBuilder builder, Object... parts) {
        return BuilderHelpers.finish(builder, parts);
    }

    public static String appendInt(StringBuilder builder, Object... parts) {
        return BuilderHelpers.finish(builder, parts);
    }

    public static int addHash(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int combineList(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    /** The same step under the build home state's name (BuildHomeState.hashCode). */
    public static int c(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int addHash(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int addLongHash(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int combineLong(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int hashLong(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int mixLong(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }


    // --- layout: Spacer steps
    public static void insertSpacer(Composer composer, int key, Modifier modifier, float size, Composer spacerComposer) {
        ModifierSizing.groupThenHeightSpacer(composer, key, modifier, size, spacerComposer);
    }
    public static void insertSpacing(Composer composer, int key, Modifier modifier, float size, Composer spacerComposer) {
        ModifierSizing.groupThenHeightSpacer(composer, key, modifier, size, spacerComposer);
    }

    // --- interaction
    public static MutableInteractionSource rememberInteractionSource(Composer composer) {
        return InteractionForwarders.rememberInteractionSource(composer);
    }

    /** Opens a replace group under key, which the caller closes, and leaves a gap of height dp below the row above. */
    public static void divider(Composer group, int key, Modifier modifier, float height, Composer composer) {
        group.startReplaceGroup(key);
        LayoutBase.spacer(composer, LayoutBase.height(modifier, height));
    }

    // --- layout: Spacer steps (height in a Column; HorizontalSpacer a Row's width spacer before the group's end)
    public static void spacer(Composer composer, boolean node, Modifier modifier, float size, Composer spacerComposer) {
        ModifierSizing.endThenHeightSpacer(composer, node, modifier, size, spacerComposer);
    }
    public static void verticalSpacer(Composer composer, boolean node, Modifier modifier, float size, Composer spacerComposer) {
        ModifierSizing.endThenHeightSpacer(composer, node, modifier, size, spacerComposer);
    }
    public static void insertPadding(Composer composer, boolean node, Modifier modifier, float size, Composer spacerComposer) {
        ModifierSizing.endThenHeightSpacer(composer, node, modifier, size, spacerComposer);
    }
    public static void keyedVerticalSpacer(Composer composer, int key, Modifier modifier, float size, Composer spacerComposer) {
        ModifierSizing.groupThenHeightSpacer(composer, key, modifier, size, spacerComposer);
    }
    public static void startGroupWithSpacer(Composer composer, int key, Modifier modifier, float size, Composer spacerComposer) {
        ModifierSizing.groupThenHeightSpacer(composer, key, modifier, size, spacerComposer);
    }
    public static void sectionSpacer(Composer composer, int key, Modifier modifier, float size, Composer spacerComposer) {
        ModifierSizing.groupThenHeightSpacer(composer, key, modifier, size, spacerComposer);
    }
    public static void KeyedSpacer(Composer composer, int key, Modifier modifier, float size, Composer spacerComposer) {
        ModifierSizing.groupThenHeightSpacer(composer, key, modifier, size, spacerComposer);
    }
    public static void HorizontalSpacer(Modifier modifier, float size, Composer composer, boolean node) {
        RowKt.widthSpacerAndEnd(modifier, size, composer, node);
    }

    // --- layout: R8's unboxed enums, whose constants are the ints 1..count
    /** The unboxed values() of an enum of count constants (IndexTable sizes its when-table by it). */
    public static int[] ordinals(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** A builder holding the parts in order (ProjectHit's toString). */
    public static StringBuilder p(Object... parts) {
        return BuilderHelpers.startBuilder(parts);
    }

    /** The two strings joined (StatusIcons.formatStaleTime's "as of " and the time). */
    public static String k(String first, String second) {
        return first + second;
    }

    // --- the paired-device row's icons (ThreadItemKt.ThreadItem), under the names it calls

    /** A new path moved to (x, y) and lined to (x2, y2). */
    public static PathBuilder startPath(float x, float y, float x2, float y2) {
        return PathRuns.startWithLine(new PathSteps(), x, y, x2, y2);
    }

    /** The figure closed, a new one moved to (x, y) and lined to (x2, y2). */
    public static void quadTo(PathBuilder path, float x, float y, float x2, float y2) {
        PathRuns.closeMoveAndLine(path, x, y, x2, y2);
    }

    /** Moved to (x, y), then dx across and dy down. */
    public static void quadToRelative(PathBuilder path, float x, float y, float dx, float dy) {
        PathRuns.moveAndCorner(path, x, y, dx, dy);
    }

    /** A new path moved to (x, y): WidgetHelpers.alternateEmailIcon's, which it goes on drawing. */
    public static HeadersSource createPathBuilder(float x, float y) {
        return PathRuns.start(new HeadersSource(), x, y);
    }
}
