/*
 * Builds and caches a set of 24×24 outlined vector icons, measures text bounds with span-aware
 * metrics, provides small bit, locale and log helpers, and composes the Compose UI for program
 * status: a progress bar, a status row, an info header, a bottom-sheet panel for a program group,
 * a status icon with a badge, and a bordered panel. Each icon function checks its top-level
 * ImageVector field and builds the path only when that field is null. Each composable follows the
 * Compose restart-group protocol. It folds composer.changed results into a dirty bitmask and skips
 * its body when every tracked argument reports unchanged and the composer is skipping. It emits
 * its layout nodes by hand and then hands the restart scope a factory built from the same
 * arguments.
 */
@file:JvmName("IconsKt")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString as AnnotatedText
import unnamed.PackedColor as ColorFill
import unnamed.VectorIconBuilder as ImageVectorBuilder
import unnamed.VectorDefaults as Constants
import unnamed.PathRuns as ComposeShortcuts
import androidx.compose.ui.graphics.vector.PathNode.MoveTo as MoveToNode
import androidx.compose.ui.graphics.vector.PathNode.LineTo as LineToNode
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo as RelativeLineToNode
import unnamed.NodeUpdater as ComposerSetters
import unnamed.LayoutBase as ModifierSizing
import unnamed.LayoutBase as ModifierOps
import unnamed.LayoutBase as Clips
import unnamed.ComposerEmpty as ComposerEmpties
import unnamed.BoxMeasurePolicies as ColumnLayouts
import unnamed.BuilderHelpers as CommonHelpers
import unnamed.BuilderHelpers as Spacers
import unnamed.NodeKeys as UiNode
import unnamed.Preconditions as LayoutErrors
import unnamed.ComposeComponents as StatusCards
import kotlinx.coroutines.CoroutineScope as ScopeHandle
import unnamed.GroupChangeEffect as SuspendBlock
import unnamed.GroupChangeEffect
import androidx.compose.runtime.internal.ComposableLambda as ContentLambda

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Parcelable
import android.provider.MediaStore
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import android.view.inputmethod.ExtractedText
import com.privinix.mobile.protocol.ProgramState
import com.privinix.mobile.protocol.ProgramStatus
import java.io.Serializable
import java.time.Instant
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern

/**
 * Lazily filled icon caches: each builder function below reads its field, builds the vector only
 * when the field is null, then stores the result, so later calls return that same ImageVector
 * instance.
 */
var keyIcon: ImageVector? = null
var keyboardArrowLeftIcon: ImageVector? = null
var laptopMacIcon: ImageVector? = null
var lightbulbIcon: ImageVector? = null
var extraIconCache: ImageVector? = null
var moreHorizIcon: ImageVector? = null
var noteAddIcon: ImageVector? = null
var spareIconCache: ImageVector? = null
var scheduleIcon: ImageVector? = null

/**
 * Returns the pixel bounds of text[start, end) as drawn with paint. When MetricAffectingSpans
 * change within the range, it measures each span run separately with the spans applied. Without
 * span changes it makes a single getTextBounds call.
 */
fun measureTextBounds(paint: TextPaint, charSequence: CharSequence, start: Int, end: Int): Rect {
    var start = start
    // nextSpanTransition starts from start - 1 so that a span beginning exactly at start also
    // counts; a result other than end means at least one metric span boundary falls inside the
    // range.
    if (charSequence is Spanned && charSequence.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java) != end) {
        val rect = Rect()
        val rect2 = Rect()
        // Scratch paint that is reset from paint at the top of every run, so span effects applied
        // for one run never carry into the next.
        val paint2 = TextPaint()
        while (start < end) {
            val next = charSequence.nextSpanTransition(start, end, MetricAffectingSpan::class.java)
            val spans = charSequence.getSpans(start, next, MetricAffectingSpan::class.java)
            paint2.set(paint)
            for (metricAffectingSpan in spans) {
                // Zero-length spans are skipped, so an empty span touching the run does not alter
                // the measuring paint.
                if (charSequence.getSpanStart(metricAffectingSpan) != charSequence.getSpanEnd(metricAffectingSpan)) {
                    metricAffectingSpan.updateMeasureState(paint2)
                }
            }
            // The CharSequence overload of getTextBounds exists from API 29; older levels measure
            // the String form with the same indices.
            if (Build.VERSION.SDK_INT >= 29) {
                paint2.getTextBounds(charSequence, start, next, rect2)
            } else {
                paint2.getTextBounds(charSequence.toString(), start, next, rect2)
            }
            // Runs are laid end to end: right grows by each run's width while left stays 0, and
            // top/bottom take the extremes across runs. Example: runs 10 px and 14 px wide give
            // right = 24. Since rect starts at all zeros, top never rises above 0 and bottom never
            // falls below 0.
            rect.right += rect2.width()
            rect.top = minOf(rect.top, rect2.top)
            rect.bottom = maxOf(rect.bottom, rect2.bottom)
            start = next
        }
        return rect
    }
    // No metric span changes inside the range, so one measurement with the caller's paint is
    // enough.
    val rect = Rect()
    if (Build.VERSION.SDK_INT >= 29) {
        paint.getTextBounds(charSequence, start, end, rect)
    } else {
        paint.getTextBounds(charSequence.toString(), start, end, rect)
    }
    return rect
}

/**
 * Key icon: the first subpath traces the key's outline, starting at (21, 10). The second subpath
 * traces a circle of radius 3 around (7, 12), running from (7, 15) through (4, 12), (7, 9) and
 * (10, 12) back to (7, 15).
 */
fun outlinedKey(): ImageVector {
    val cached = keyIcon
    if (cached != null) return cached
    val builder = ImageVectorBuilder("Outlined.Key", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fillType = Constants.defaultFillType
    val fill = SolidColorBrush(ColorFill.black)
    val path = HeadersSource(1.toByte())
    path.moveTo(21.0f, 10.0f)
    path.horizontalLineToRelative(-8.35f)
    path.curveTo(11.83f, 7.67f, 9.61f, 6.0f, 7.0f, 6.0f)
    path.curveToRelative(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f)
    path.reflectiveCurveToRelative(2.69f, 6.0f, 6.0f, 6.0f)
    path.curveToRelative(2.61f, 0.0f, 4.83f, -1.67f, 5.65f, -4.0f)
    path.horizontalLineTo(13.0f)
    path.lineToRelative(2.0f, 2.0f)
    path.lineToRelative(2.0f, -2.0f)
    path.lineToRelative(2.0f, 2.0f)
    ComposeShortcuts.lineToRelativeThenClose(path, 4.0f, -4.04f, 21.0f, 10.0f)
    path.moveTo(7.0f, 15.0f)
    path.curveToRelative(-1.65f, 0.0f, -3.0f, -1.35f, -3.0f, -3.0f)
    path.curveToRelative(0.0f, -1.65f, 1.35f, -3.0f, 3.0f, -3.0f)
    path.reflectiveCurveToRelative(3.0f, 1.35f, 3.0f, 3.0f)
    path.curveTo(10.0f, 13.65f, 8.65f, 15.0f, 7.0f, 15.0f)
    path.close()
    // Adds the finished node list to the builder with a solid black fill; build() then produces
    // the ImageVector stored in the cache.
    ImageVectorBuilder.addPath(builder, path.nodes, fill, null, 1.0f, 0, 2, 1.0f, 14336)
    keyIcon = builder.build()
    return keyIcon!!
}

/**
 * Left chevron built straight from PathNode objects instead of a path builder. The true argument
 * to the builder is set only in the AutoMirrored icons of this file.
 */
fun autoMirroredOutlinedKeyboardArrowLeft(): ImageVector {
    val cached = keyboardArrowLeftIcon
    if (cached != null) return cached
    val builder = ImageVectorBuilder("AutoMirrored.Outlined.KeyboardArrowLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
    val fillType = Constants.defaultFillType
    val fill = SolidColorBrush(ColorFill.black)
    val pn = ArrayList<Any>(32)
    // Trace: (15.41, 16.59) → (10.83, 12) → relative (4.58, −4.59) to (15.41, 7.41) → (14, 6) →
    // relative to (8, 12) → (14, 18) → (15.41, 16.59), then close. This gives a 1.41-unit-thick
    // chevron.
    pn.add(MoveToNode(15.41f, 16.59f))
    pn.add(LineToNode(10.83f, 12.0f))
    pn.add(RelativeLineToNode(4.58f, -4.59f))
    pn.add(LineToNode(14.0f, 6.0f))
    pn.add(RelativeLineToNode(-6.0f, 6.0f))
    pn.add(RelativeLineToNode(6.0f, 6.0f))
    pn.add(RelativeLineToNode(1.41f, -1.41f))
    pn.add(CloseNode.INSTANCE)
    ImageVectorBuilder.addPath(builder, pn, fill, null, 1.0f, 0, 2, 1.0f, 14336)
    keyboardArrowLeftIcon = builder.build()
    return keyboardArrowLeftIcon!!
}

/**
 * Laptop icon: the first closed subpath is the body and base from (20, 18). The second is the
 * 16×11 screen rectangle from (4, 5). The third is a radius-1 circle around (12, 18).
 */
fun outlinedLaptopMac(): ImageVector {
    val cached = laptopMacIcon
    if (cached != null) return cached
    val builder = ImageVectorBuilder("Outlined.LaptopMac", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fillType = Constants.defaultFillType
    val fill = SolidColorBrush(ColorFill.black)
    val path = ComposeShortcuts.startPath(20.0f, 18.0f)
    path.curveToRelative(1.1f, 0.0f, 1.99f, -0.9f, 1.99f, -2.0f)
    path.lineTo(22.0f, 5.0f)
    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
    path.lineTo(4.0f, 3.0f)
    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.verticalLineToRelative(11.0f)
    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    path.lineTo(0.0f, 18.0f)
    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    path.horizontalLineToRelative(20.0f)
    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.horizontalLineToRelative(-4.0f)
    path.close()
    path.moveTo(4.0f, 5.0f)
    path.horizontalLineToRelative(16.0f)
    path.verticalLineToRelative(11.0f)
    ComposeShortcuts.lineToThenClose(path, 4.0f, 16.0f, 4.0f, 5.0f)
    path.moveTo(12.0f, 19.0f)
    path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
    path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
    path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
    path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
    path.close()
    ImageVectorBuilder.addPath(builder, path.nodes, fill, null, 1.0f, 0, 2, 1.0f, 14336)
    laptopMacIcon = builder.build()
    return laptopMacIcon!!
}

/**
 * Lightbulb icon with three closed subpaths, built and cached the same way as the other icons.
 */
fun outlinedLightbulb(): ImageVector {
    val cached = lightbulbIcon
    if (cached != null) return cached
    val builder = ImageVectorBuilder("Outlined.Lightbulb", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fillType = Constants.defaultFillType
    val fill = SolidColorBrush(ColorFill.black)
    // Base cap: a rounded 6×2 band spanning x 9..15, y 20..22.
    val path = ComposeShortcuts.startPath(9.0f, 21.0f)
    path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
    path.horizontalLineToRelative(4.0f)
    path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
    path.verticalLineToRelative(-1.0f)
    path.lineTo(9.0f, 20.0f)
    path.verticalLineToRelative(1.0f)
    path.close()
    // Outer bulb: a curve of radius 7 around (12, 9) that narrows into the neck at y 14.74..17.
    path.moveTo(12.0f, 2.0f)
    path.curveTo(8.14f, 2.0f, 5.0f, 5.14f, 5.0f, 9.0f)
    path.curveToRelative(0.0f, 2.38f, 1.19f, 4.47f, 3.0f, 5.74f)
    path.lineTo(8.0f, 17.0f)
    path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
    path.horizontalLineToRelative(6.0f)
    path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
    path.verticalLineToRelative(-2.26f)
    path.curveToRelative(1.81f, -1.27f, 3.0f, -3.36f, 3.0f, -5.74f)
    path.curveToRelative(0.0f, -3.86f, -3.14f, -7.0f, -7.0f, -7.0f)
    path.close()
    // Inner outline: a radius-5 curve around (12, 9) whose neck sits at x 10..14, down to y = 16.
    path.moveTo(14.85f, 13.1f)
    path.lineToRelative(-0.85f, 0.6f)
    path.lineTo(14.0f, 16.0f)
    path.horizontalLineToRelative(-4.0f)
    path.verticalLineToRelative(-2.3f)
    path.lineToRelative(-0.85f, -0.6f)
    path.curveTo(7.8f, 12.16f, 7.0f, 10.63f, 7.0f, 9.0f)
    path.curveToRelative(0.0f, -2.76f, 2.24f, -5.0f, 5.0f, -5.0f)
    path.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f)
    path.curveToRelative(0.0f, 1.63f, -0.8f, 3.16f, -2.15f, 4.1f)
    path.close()
    ImageVectorBuilder.addPath(builder, path.nodes, fill, null, 1.0f, 0, 2, 1.0f, 14336)
    lightbulbIcon = builder.build()
    return lightbulbIcon!!
}

/**
 * Three-dots icon: three radius-2 circles at y = 12, centred at x = 6, 18 and 12 in drawing order.
 * Each circle is four quarter curves closed back to its start point.
 */
fun outlinedMoreHoriz(): ImageVector {
    val cached = moreHorizIcon
    if (cached != null) return cached
    val builder = ImageVectorBuilder("Outlined.MoreHoriz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fillType = Constants.defaultFillType
    val fill = SolidColorBrush(ColorFill.black)
    val path = ComposeShortcuts.startPath(6.0f, 10.0f)
    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
    path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
    path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
    path.close()
    path.moveTo(18.0f, 10.0f)
    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
    path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
    path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
    path.close()
    path.moveTo(12.0f, 10.0f)
    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
    path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
    path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
    path.close()
    ImageVectorBuilder.addPath(builder, path.nodes, fill, null, 1.0f, 0, 2, 1.0f, 14336)
    moreHorizIcon = builder.build()
    return moreHorizIcon!!
}

/**
 * Note-with-plus icon, auto-mirrored like the chevron. It is built from three closed subpaths.
 */
fun autoMirroredOutlinedNoteAdd(): ImageVector {
    val cached = noteAddIcon
    if (cached != null) return cached
    val builder = ImageVectorBuilder("AutoMirrored.Outlined.NoteAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
    val fillType = Constants.defaultFillType
    val fill = SolidColorBrush(ColorFill.black)
    val path = HeadersSource(1.toByte())
    // Plus sign: a bar 8..16 wide across y 14..16 and a bar 11..13 wide down y 11..19, so the
    // cross is centred on (12, 15).
    path.moveTo(13.0f, 11.0f)
    path.horizontalLineToRelative(-2.0f)
    path.verticalLineToRelative(3.0f)
    path.lineTo(8.0f, 14.0f)
    path.verticalLineToRelative(2.0f)
    path.horizontalLineToRelative(3.0f)
    path.verticalLineToRelative(3.0f)
    path.horizontalLineToRelative(2.0f)
    path.verticalLineToRelative(-3.0f)
    path.horizontalLineToRelative(3.0f)
    path.verticalLineToRelative(-2.0f)
    path.horizontalLineToRelative(-3.0f)
    path.close()
    // Outer page: from (14, 2) around a rounded rectangle spanning x 4..20, y 2..22, with a
    // diagonal cut back from (20, 8) to (14, 2) for the folded corner.
    path.moveTo(14.0f, 2.0f)
    path.lineTo(6.0f, 2.0f)
    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.verticalLineToRelative(16.0f)
    path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f)
    path.lineTo(18.0f, 22.0f)
    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.lineTo(20.0f, 8.0f)
    path.lineToRelative(-6.0f, -6.0f)
    path.close()
    // Inner page: the 12×16 interior with a 5×5 notch at (13..18, 4..9) that matches the fold.
    path.moveTo(18.0f, 20.0f)
    path.lineTo(6.0f, 20.0f)
    path.lineTo(6.0f, 4.0f)
    path.horizontalLineToRelative(7.0f)
    path.verticalLineToRelative(5.0f)
    path.horizontalLineToRelative(5.0f)
    path.verticalLineToRelative(11.0f)
    path.close()
    ImageVectorBuilder.addPath(builder, path.nodes, fill, null, 1.0f, 0, 2, 1.0f, 14336)
    noteAddIcon = builder.build()
    return noteAddIcon!!
}

/**
 * Clock icon: an outer circle of radius about 10 around (12, 12), an inner circle of radius 8, and
 * then the hands subpath.
 */
fun outlinedSchedule(): ImageVector {
    val cached = scheduleIcon
    if (cached != null) return cached
    val builder = ImageVectorBuilder("Outlined.Schedule", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fillType = Constants.defaultFillType
    val fill = SolidColorBrush(ColorFill.black)
    val path = ComposeShortcuts.startPath(11.99f, 2.0f)
    path.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
    path.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f)
    path.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
    path.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f)
    path.close()
    // Inner radius-8 circle: from (12, 20) through (4, 12), (12, 4) and (20, 12) back to (12, 20).
    // The helper on the next line continues with the hands, which then run 6 units down and two
    // diagonal segments.
    path.moveTo(12.0f, 20.0f)
    path.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
    path.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f)
    path.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f)
    path.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f)
    ComposeShortcuts.closeThenMoveLine(path, 12.5f, 7.0f, 11.0f, 7.0f)
    path.verticalLineToRelative(6.0f)
    path.lineToRelative(5.25f, 3.15f)
    path.lineToRelative(0.75f, -1.23f)
    path.lineToRelative(-4.5f, -2.67f)
    path.close()
    ImageVectorBuilder.addPath(builder, path.nodes, fill, null, 1.0f, 0, 2, 1.0f, 14336)
    scheduleIcon = builder.build()
    return scheduleIcon!!
}

/**
 * Returns the top `bits` bits of value as an unsigned number. Example: value 0xF0000000, bits 4 →
 * value ushr 28 = 15.
 */
fun extractBitField(value: Int, bits: Int): Int {
    // (0 − bits) shr 31 is all ones for bits > 0 and 0 for bits ≤ 0. For bits = 0 the JVM shifts
    // by 32 mod 32 = 0, which would yield the whole value, so the mask forces the result to 0.
    // With bits = 32 the shift is 0 and the whole value comes back.
    return ((0 - bits) shr 31) and (value ushr (32 - bits))
}


/**
 * Parses a BCP 47 tag with Locale.forLanguageTag and always returns the result. When the locale
 * round-trips to "und" it also prints a warning to standard error. Example: "en_US" fails the
 * check and triggers the message, while "en-US" passes.
 */
fun parseLocaleTag(tag: String): Locale {
    val locale = Locale.forLanguageTag(tag)
    if (Checks.areEqual(locale.toLanguageTag(), "und")) {
        System.err.println("The language tag $tag is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.")
    }
    return locale
}

fun isSameValue(first: Int, second: Int): Boolean {
    return first == second
}

/**
 * Returns `floor(log2(value))`.
 */
fun floorLog2(value: Int): Int {
    // Edge cases: 1 gives 0, 8 and 10 both give 3, 0 gives −1 (32 leading zeros), and any negative
    // value gives 31.
    return 31 - Integer.numberOfLeadingZeros(value)
}

/** The key icon under the name the computer's card calls it by. */
fun keyIcon(): ImageVector = outlinedKey()

/** The laptop icon under the name the computer's card calls it by. */
fun laptopIcon(): ImageVector = outlinedLaptopMac()

/** The Flash bell option's icon (Outlined.LightMode), built on first use by WorkspaceSettingsContent's bell list. */
@JvmField var lightModeIcon: ImageVector? = null

/** The refresh icon under the name the token row (BridgeSettingsContent) calls it by. */
fun refreshIcon(): ImageVector = androidx.compose.material.icons.Icons.Filled.Refresh

/**
 * Composable progress bar: 5 dp tall, full width, coloured by StatusCards.statusColor for the
 * status, over the theme's subtleFill track. Defaults: bit 2 of defaults selects
 * ModifierCompanion.INSTANCE, and bit 4 selects AgentStatus.Working.
 */
fun PercentIndicator(percent: Int, modifier: Modifier2?, agentStatus: AgentStatus?, composer: Composer, changed: Int, defaults: Int) {
    composer.startRestartGroup(759767858)
    // Slot 0 (bits 1–3) records percent: 4 when the composer saw a new value, 2 when it is the
    // same.
    var dirty = changed or (if (composer.changed(percent)) 4 else 2)
    val modifierDefault = defaults and 2
    var resolvedModifier: Modifier2?
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
        resolvedModifier = modifier
    } else if ((changed and 0x30) == 0) {
        resolvedModifier = modifier
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    } else {
        resolvedModifier = modifier
    }
    val statusDefault = defaults and 4
    val dirtyAll = if (statusDefault != 0) {
        dirty or 0x180
    } else {
        // Status is compared by ordinal, with −1 for null, so a null status never matches a real
        // one.
        dirty or (if (composer.changed(agentStatus?.ordinal ?: -1)) 256 else 128)
    }
    val unchanged = 0
    val resolvedStatus: AgentStatus?
    if (((dirtyAll and 0x93) != 146 || !composer.skipping)) {
        if (modifierDefault != 0) {
            resolvedModifier = ModifierCompanion.INSTANCE
        }
        resolvedStatus = if (statusDefault != 0) AgentStatus.Working else agentStatus
        val colors = composer.consume(AppThemeLocals.colors) as AppColors
        val color = StatusCards.statusColor(resolvedStatus, composer)
        val trackColor = colors.subtleFill
        val sized = ModifierSizing.height(ModifierSizing.fillMaxWidth(resolvedModifier!!, 1.0f), 5.0f)
        // percentBits == 4 means percent changed in this composition. Both remembered objects that
        // capture percent are then rebuilt. Example: 30 → 45 replaces both, while an unchanged 45
        // reuses them.
        val percentBits = dirtyAll and 0xe
        val percentChanged = if (percentBits == 4) 1 else 0
        // Remembered slots are handed out in call order, so these three rememberedValue calls must
        // keep the same order on every composition.
        var remembered = composer.rememberedValue()
        val empty = ComposerEmpties.empty
        if (percentChanged != 0 || remembered === empty) {
            remembered = PercentSemantics(6.toByte(), percent)
            composer.updateRememberedValue(remembered)
        }
        val semanticsModifier = SemanticsModifiers.semantics(sized, false, remembered as Callback)
        val percentChangedAgain = if (percentBits == 4) 1 else unchanged
        var rememberedProgress = composer.rememberedValue()
        if (percentChangedAgain != 0 || rememberedProgress === empty) {
            rememberedProgress = ProgressFraction(percent)
            composer.updateRememberedValue(rememberedProgress)
        }
        val progress = rememberedProgress as Action
        var rememberedDraw = composer.rememberedValue()
        // This callback captures nothing from the arguments, so it is built once and never
        // replaced.
        if (rememberedDraw === empty) {
            rememberedDraw = SemanticsLambdas(1.toByte())
            composer.updateRememberedValue(rememberedDraw)
        }
        // PercentIndicator itself draws nothing: it passes the remembered progress, colours and
        // remembered draw callback to PulsatingKt.indicator. The 1769472 argument is the changed
        // mask handed on to that call.
        PulsatingKt.indicator(progress, semanticsModifier, color, trackColor, 0.0f, rememberedDraw as Callback, composer, 1769472)
    } else {
        composer.skipToGroupEnd()
        resolvedStatus = agentStatus
    }
    // endRestartGroup returns a scope only when this group can be recomposed on its own. The
    // factory then re-invokes PercentIndicator with the resolved modifier and status and the
    // original changed and defaults values.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ProgressFactory(percent, resolvedModifier, resolvedStatus, changed, defaults))
    }
}

/**
 * One program's status row. An outer Row, indented by depth, holds an optional marker and a
 * weighted Column. The Column holds a header Row (status dot, heading, age), an optional message,
 * and an optional progress bar.
 */
fun ProgramStatusRow(status: ProgramStatus, depth: Int, nested: Boolean, offline: Boolean, instant: Instant?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-836687854)
    // Five slots are tracked, at bits 1, 4, 7, 10 and 13: status, depth, nested, offline and
    // instant. Each slot takes its higher bit when the composer reports a change.
    val dirty = changed or (if (composer.changed(status)) 4 else 2) or (if (composer.changed(depth)) 32 else 16) or (if (composer.changed(nested)) 256 else 128) or (if (composer.changed(offline)) 2048 else 1024) or
        (if (composer.changed(instant)) 16384 else 8192)
    // 9362 = 2 + 16 + 128 + 1024 + 8192: all five arguments are unchanged, so the whole row may be
    // skipped.
    if (((dirty and 0x2493) != 9362 || !composer.skipping)) {
        val colors = composer.consume(AppThemeLocals.colors) as AppColors
        val agentStatus: AgentStatus
        // When offline, only a non-null persistent state keeps its real status kind; every other
        // status shows as Offline.
        if (offline) {
            val state = status.state
            agentStatus = if (state == null || !state.isPersistent) {
                AgentStatus.Offline
            } else {
                ProgramTexts.statusKind(status)
            }
        } else {
            agentStatus = ProgramTexts.statusKind(status)
        }
        // The title is capped at 120 characters and the message at 600 before any layout.
        var title: String? = ProgramTexts.truncate(120, status.title)
        val message = ProgramTexts.truncate(600, status.msg)
        val base = ModifierCompanion.INSTANCE
        // Start padding grows 18 per nesting level: depth 0 gives 18, depth 2 gives 54; the other
        // sides stay 18/12/18/12.
        val padded = ComposeFunctions.paddingEach(ModifierSizing.fillMaxWidth(base, 1.0f), depth * 18.0f + 18.0f, 12.0f, 18.0f, 12.0f)
        // The semantics callback is built once and stays in the composer's slot across
        // recompositions.
        var remembered = composer.rememberedValue()
        if (remembered === ComposerEmpties.empty) {
            remembered = SemanticsLambdas(4.toByte())
            composer.updateRememberedValue(remembered)
        }
        val modifier = SemanticsModifiers.semantics(padded, true, remembered as Callback)
        val start = Arrangements.start
        val rowPolicy = ScopeKt.rowMeasurePolicy(start, ComposeNodeKeys.alignTop, composer, 0)
        val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash.toLong())
        val localMap = composer.currentCompositionLocalMap
        val materialized = ModifierOps.materialize(composer, modifier)
        // Node emission order matters. First a reusable node is started, then the node is created
        // when inserting or reused when not, and only then are the measure policy, locals, key
        // hash and modifier set on it. This order repeats for every nested node below, and each
        // start is matched later by an endNode.
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = UiNode.nodeFactory
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy
        ComposerSetters.set(setMeasurePolicy, composer, rowPolicy)
        val setLocalMap = ComposeNodeKeys.setLocalMap
        ComposerSetters.set(setLocalMap, composer, localMap)
        val integer = hashCode
        val setKeyHash = ComposeNodeKeys.setKeyHash
        ComposerSetters.set(setKeyHash, composer, integer)
        ComposerSetters.updateKeyHash(composer)
        val setModifier = ComposeNodeKeys.setModifier
        ComposerSetters.set(setModifier, composer, materialized)
        // Nested rows get a one-character marker before the column. The else branch opens and
        // closes an empty group with a different key, so both branches leave a group in the slot
        // table.
        if (depth > 0) {
            composer.startReplaceGroup(-1579542132)
            val treeStyle = (composer.consume(AppThemeLocals.typography) as AppTypography).subtitle
            val treeColor = colors.textTertiary
            TextComposable.text("\u2514", ComposeFunctions.paddingDefaults(base, 0.0f, 0.0f, 8.0f, 0.0f, 11), treeColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, treeStyle, composer, 54, 0, 131064)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1579439956)
            composer.endReplaceGroup()
        }
        // The weight literal is 1.0, so the check always passes and the clamp below keeps 1.0. The
        // column therefore takes all row width left after the marker.
        if (!(1.0f > 0.0f)) {
            LayoutErrors.fail("invalid weight; must be greater than zero")
        }
        val weight = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
        val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, ComposeNodeKeys.alignStart, composer, 0)
        val columnHash = java.lang.Long.hashCode(composer.compoundKeyHash.toLong())
        val columnLocalMap = composer.currentCompositionLocalMap
        val columnModifier = ModifierOps.materialize(composer, weight)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposerSetters.set(setMeasurePolicy, composer, columnPolicy)
        ComposerSetters.set(setLocalMap, composer, columnLocalMap)
        CommonHelpers.setCompositeKeyHash(columnHash, composer, setKeyHash, composer)
        ComposerSetters.set(setModifier, composer, columnModifier)
        val headerPolicy = ScopeKt.rowMeasurePolicy(start, ComposeNodeKeys.centerVertically, composer, 48)
        val headerHash = java.lang.Long.hashCode(composer.compoundKeyHash.toLong())
        val headerLocalMap = composer.currentCompositionLocalMap
        val headerModifier = ModifierOps.materialize(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposerSetters.set(setMeasurePolicy, composer, headerPolicy)
        ComposerSetters.set(setLocalMap, composer, headerLocalMap)
        CommonHelpers.setCompositeKeyHash(headerHash, composer, setKeyHash, composer)
        ComposerSetters.set(setModifier, composer, headerModifier)
        StatusDots.statusDot(agentStatus, null, 13.0f, !offline, 0L, null, composer, 196992, 18)
        Spacers.spacer(composer, ModifierSizing.width(base, 7.0f))
        var number: Number? = null
        // Blank titles: nested rows drop the title entirely, while top-level rows fall back to
        // programDisplayName.
        val blank = StringChecks.isBlank(title)
        if (nested) {
            if (blank) {
                title = null
            }
        } else if (blank) {
            title = programDisplayName(status)
        }
        // Null parts are filtered out before joining. Example: title "Build" with state label
        // "Working" joins into one heading, while a nested row with a blank title shows only the
        // state label.
        val heading = CollectionUtils.joinToString(ArrayUtils.filterNotNull(arrayOf(title, ProgramTexts.stateLabel(status))), " \u00b7 ", null, null, null, 62)
        val typographyLocal = AppThemeLocals.typography
        val headingStyle = TextStyleSpec.copyWith((composer.consume(typographyLocal) as AppTypography).title, 0L, 0L, FontWeights.heavy, null, null, 0L, 0L, null, null, 16777211)
        val primaryColor = colors.textPrimary
        val fullWeight = 1.0f
        if (!(1.0f > 0.0f)) {
            LayoutErrors.fail("invalid weight; must be greater than zero")
        }
        TextComposable.text(heading, WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else fullWeight, true), primaryColor, 0L, null, null, 0L, null, 0L, 2,
            false, 1, 0, null, headingStyle, composer, 0, 24960, 110584)
        // relativeAge compares updatedAt against the instant the caller passed in. A null result
        // shows no caption, and both branches share the single endReplaceGroup after them.
        val age = WorkspaceUtils.relativeAge(status.updatedAt, instant)
        if (age == null) {
            composer.startReplaceGroup(1492599751)
        } else {
            composer.startReplaceGroup(1492599752)
            val ageText = age + " ago"
            val captionStyle = (composer.consume(typographyLocal) as AppTypography).caption
            TextComposable.text(ageText, null, colors.textTertiary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066)
        }
        composer.endReplaceGroup()
        // Closes the header Row; the message and progress bar that follow go into the Column.
        composer.endNode()
        // A non-blank message is indented 20 to line up past the status dot, with a 2-unit spacer
        // above it.
        if (!StringChecks.isBlank(message)) {
            ComposeShortcuts.startGroupWithSpacer(composer, 395618800, base, 2.0f, composer)
            val bodyStyle = (composer.consume(typographyLocal) as AppTypography).body
            val secondaryColor = colors.textSecondary
            TextComposable.text(message, ComposeFunctions.paddingDefaults(base, 20.0f, 0.0f, 0.0f, 0.0f, 14), secondaryColor, 0L, null, null, 0L, null, 0L, 2, false, 4, 0,
                null, bodyStyle, composer, 48, 24960, 110584)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(395839830)
            composer.endReplaceGroup()
        }
        // Progress is shown only when percent is present and the state is Working or Blocked;
        // other states ignore any percent they carry.
        val percent: Number? = status.percent
        if (percent != null && (status.state == ProgramState.Working || status.state == ProgramState.Blocked)) {
            number = percent
        }
        if (number == null) {
            composer.startReplaceGroup(395946345)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(395946346)
            val intValue = number.toInt()
            Spacers.spacer(composer, ModifierSizing.height(base, 8.0f))
            // changed = 48 (0x30) presets the modifier slot bits, so PercentIndicator does not
            // compare the modifier itself.
            PercentIndicator(intValue, ComposeFunctions.paddingDefaults(base, 20.0f, 0.0f, 0.0f, 0.0f, 14), agentStatus, composer, 48, 0)
            composer.endReplaceGroup()
        }
        // These two endNode calls close the Column and then the outer Row, in the reverse order of
        // their starts.
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // On recomposition the factory re-runs this row with the same six arguments.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ProgramStatusRowFactory(status, depth, nested, offline, instant, changed))
    }
}


/**
 * Picks a display name by falling back in order: appLabel(app), then the title capped at 60, then
 * the terminal title capped at 60, then "Program". A non-null appLabel is returned as is, without
 * the blank check used for the later steps.
 */
fun programDisplayName(status: ProgramStatus): String {
    var name = ProgramTexts.appLabel(status.app)
    if (name == null) {
        name = ProgramTexts.truncate(60, status.title)
        if (StringChecks.isBlank(name)) {
            name = null
        }
        if (name == null) {
            val terminalTitle = ProgramTexts.truncate(60, status.terminalTitle)
            // Example: app with no label, blank title, terminal title "bash" → "bash"; all blank →
            // "Program".
            return if (StringChecks.isBlank(terminalTitle)) "Program" else terminalTitle
        }
    }
    return name
}

/**
 * Composable header: a padded Column with a title and a subtitle. compact defaults to false when
 * bit 4 of defaults is set.
 */
fun ProgramInfoText(title: String, subtitle: String, compact: Boolean, composer: Composer, changed: Int, defaults: Int) {
    var compact = compact
    composer.startRestartGroup(-878090675)
    var dirty = (if (composer.changed(title)) 4 else 2) or changed
    // A slot is compared only when the caller's changed has no bits there; otherwise the caller's
    // knowledge is trusted as is.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(subtitle)) 32 else 16)
    }
    val compactDefault = defaults and 4
    if (compactDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(compact)) 256 else 128)
    }
    // 146 means title, subtitle and compact all report unchanged, so the column can be skipped.
    if (((dirty and 0x93) != 146 || !composer.skipping)) {
        if (compactDefault != 0) {
            compact = false
        }
        val colors = composer.consume(AppThemeLocals.colors) as AppColors
        val base = ModifierCompanion.INSTANCE
        val padded = ComposeFunctions.paddingSymmetric(ModifierSizing.fillMaxWidth(base, 1.0f), 18.0f, 12.0f)
        var remembered = composer.rememberedValue()
        if (remembered === ComposerEmpties.empty) {
            remembered = SemanticsLambdas(0.toByte())
            composer.updateRememberedValue(remembered)
        }
        val modifier = SemanticsModifiers.semantics(padded, true, remembered as Callback)
        val measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, ComposeNodeKeys.alignStart, composer, 0)
        val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash.toLong())
        val localMap = composer.currentCompositionLocalMap
        val materialized = ModifierOps.materialize(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(UiNode.nodeFactory)
        } else {
            composer.useNode()
        }
        ComposerSetters.set(ComposeNodeKeys.setMeasurePolicy, composer, measurePolicy)
        ComposerSetters.set(ComposeNodeKeys.setLocalMap, composer, localMap)
        val integer = hashCode
        ComposerSetters.set(ComposeNodeKeys.setKeyHash, composer, integer)
        ComposerSetters.updateKeyHash(composer)
        ComposerSetters.set(ComposeNodeKeys.setModifier, composer, materialized)
        val typographyLocal = AppThemeLocals.typography
        val baseStyle: androidx.compose.ui.text.TextStyle
        val fontSize: Int
        // compact uses the subtitle style at 15 sp, otherwise the title style at 17 sp. The
        // replace group keeps the two style lookups in separately keyed slots.
        if (compact) {
            composer.startReplaceGroup(497857389)
            baseStyle = (composer.consume(typographyLocal) as AppTypography).subtitle
            fontSize = 15
        } else {
            composer.startReplaceGroup(497858797)
            baseStyle = (composer.consume(typographyLocal) as AppTypography).title
            fontSize = 17
        }
        val titleStyle = TextStyleSpec.copyWith(baseStyle, 0L, TextUnits.sp(fontSize), null, null, null, 0L, 0L, null, null, 16777213)
        composer.endReplaceGroup()
        // dirty and 0xe forwards the title slot's state to the text call's first slot. The
        // subtitle call below shifts right by 3 to forward slot 1 in the same way.
        TextComposable.text(title, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, titleStyle, composer, dirty and 0xe, 24960, 110586)
        Spacers.spacer(composer, ModifierSizing.height(base, 2.0f))
        val subtitleStyle = TextStyleSpec.copyWith((composer.consume(typographyLocal) as AppTypography).label, 0L, TextUnits.sp(13), null, null, null, 0L, 0L, null, null, 16777213)
        TextComposable.text(subtitle, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, (dirty shr 3) and 0xe, 0, 131066)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // compact is captured after defaulting, so a re-run keeps the resolved value.
        scope.updateScope(ProgramInfoTextFactory(title, subtitle, compact, changed, defaults, 2.toByte()))
    }
}

/**
 * Composable bottom-sheet panel for a program group. It remembers a sheet state and a coroutine
 * scope and runs a group-keyed effect. It then passes a snapshot of group data (primary, current,
 * whether all states persist, and "now") into the sheet's content lambda.
 */
fun ProgramStatusSection(group: ProgramGroup, name: String, location: String?, offline: Boolean, shown: Boolean, onOpen: Action, onGroupChanged: Action, onDismiss: Action, composer: Composer, changed: Int) {
    var shown = shown
    composer.startRestartGroup(-556392753)
    // The shown slot is preset to 0x6000 without a composer check; onOpen and onGroupChanged are
    // compared by instance identity.
    val dirty = changed or (if (composer.changed(group)) 4 else 2) or (if (composer.changed(name)) 32 else 16) or (if (composer.changed(location)) 256 else 128) or (if (composer.changed(offline)) 2048 else 1024) or 0x6000 or
        (if (composer.changedInstance(onOpen)) 131072 else 65536) or (if (composer.changedInstance(onGroupChanged)) 1048576 else 524288)
    // 4793490 also requires bit 0x400000 in the eighth slot (onDismiss). This method never sets
    // that bit, so skipping depends on the caller's changed carrying it.
    if (((0x492493 and dirty) != 4793490 || !composer.skipping)) {
        val colors = composer.consume(AppThemeLocals.colors) as AppColors
        val sheetState = SheetStates.rememberSheet(6, 2, composer)
        var remembered = composer.rememberedValue()
        val empty = ComposerEmpties.empty
        // The coroutine scope is created only on first composition and reused afterwards.
        if (remembered === empty) {
            remembered = ComposeStateUtils.createScope(composer)
            composer.updateRememberedValue(remembered)
        }
        val scopeHandle = remembered as ScopeHandle
        val key = group.key()
        // The effect object is rebuilt when onGroupChanged's slot reads changed (0x100000) or
        // group's slot reads changed (4), or when nothing is remembered yet.
        val effectChanged = (if ((dirty and 0x380000) == 1048576) 1 else 0) or (if ((dirty and 0xe) != 4) 0 else 1)
        var rememberedEffect = composer.rememberedValue()
        if (effectChanged != 0 || rememberedEffect === empty) {
            rememberedEffect = GroupChangeEffect(group, onGroupChanged, null, 20.toByte())
            composer.updateRememberedValue(rememberedEffect)
        }
        // The effect is keyed on group.key(), so it restarts when the key changes, not merely when
        // the effect object is rebuilt.
        ComposeStateUtils.launchedEffect(rememberedEffect as SuspendBlock, composer, key)
        // Taken at every composition of the panel, so relative ages inside it are measured from
        // the latest recomposition.
        val instant = Instant.now()
        val primary = group.primary()
        val current = group.current()
        val statuses = group.statuses
        // allPersistent is true for an empty list. It becomes false at the first null or
        // non-persistent state, and the loop stops there.
        var allPersistent = true
        if (!statuses.isEmpty()) {
            val iterator = statuses.iterator()
            while (iterator.hasNext()) {
                val state = (iterator.next() as ProgramStatus).state
                if (state == null || !state.isPersistent) {
                    allPersistent = false
                    break
                }
            }
        }
        // The content lambda is keyed 921863981 and captures this composition's values, including
        // scopeHandle and sheetState.
        SheetStates.bottomSheet(onDismiss, null, sheetState, 0.0f, false, null, colors.surface, colors.textPrimary, 0L, null, null, null,
            ComposeFunctions.composableLambda(921863981, StatusSectionContent(scopeHandle, sheetState, onDismiss, onOpen, current, colors, allPersistent, onGroupChanged, offline, primary, group, instant, name, location), composer),
            composer, 6, 7994)
        // Set after the sheet is composed, so the restart factory re-runs with shown = true.
        shown = true
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ProgramStatusSectionFactory(group, name, location, offline, shown, onOpen, onGroupChanged, onDismiss, changed))
    }
}

/** WorkspaceContent's name for ProgramStatusSection (a program group's panel), with the same arguments. */
fun groupPanel(group: ProgramGroup, name: String, location: String?, offline: Boolean, shown: Boolean, onOpen: Action, onGroupChanged: Action, onDismiss: Action, composer: Composer, changed: Int) =
    ProgramStatusSection(group, name, location, offline, shown, onOpen, onGroupChanged, onDismiss, composer, changed)

/**
 * Composable status badge icon. A rounded, bordered box holds a centred glyph at half size, and a
 * circular badge with the status dot sits at the bottom-end corner. size defaults to 42 when bit 4
 * of defaults is set.
 */
fun StatusIcon(agentStatus: AgentStatus, modifier: Modifier2?, size: Float, composer: Composer, changed: Int, defaults: Int) {
    var size = size
    composer.startRestartGroup(-1440077032)
    val dirtyStatus = (if (composer.changed(agentStatus.ordinal)) 4 else 2) or changed
    // The modifier slot is always marked 0x30, and a defaulted size adds 0x180, so neither is
    // compared through the composer.
    var dirty = dirtyStatus or 0x30
    val sizeDefault = defaults and 4
    if (sizeDefault != 0) {
        dirty = dirtyStatus or 0x1b0
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(size)) 256 else 128)
    }
    val resolvedModifier: Modifier2?
    if (((dirty and 0x93) != 146 || !composer.skipping)) {
        size = if (sizeDefault != 0) 42.0f else size
        val colors = composer.consume(AppThemeLocals.colors) as AppColors
        // Geometry scales with size. At 42: corner 12.6, glyph 21, badge 17.64, badge offset 4.2,
        // dot about 13.76.
        val shape = Dimens.rounded(0.3f * size)
        val base = ModifierCompanion.INSTANCE
        val sized = ModifierSizing.size(base, size)
        val outerPolicy = BoxLayouts.boxMeasurePolicy(ComposeNodeKeys.topStart, false)
        val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash.toLong())
        val localMap = composer.currentCompositionLocalMap
        val materialized = ModifierOps.materialize(composer, sized)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = UiNode.nodeFactory
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy
        ComposerSetters.set(setMeasurePolicy, composer, outerPolicy)
        val setLocalMap = ComposeNodeKeys.setLocalMap
        ComposerSetters.set(setLocalMap, composer, localMap)
        val integer = hashCode
        val setKeyHash = ComposeNodeKeys.setKeyHash
        ComposerSetters.set(setKeyHash, composer, integer)
        ComposerSetters.updateKeyHash(composer)
        val setModifier = ComposeNodeKeys.setModifier
        ComposerSetters.set(setModifier, composer, materialized)
        // Clipping comes before background and border, so the fill and the 1-unit border follow
        // the rounded shape.
        val clipped = Clips.clip(ModifierSizing.size(base, size), shape)
        val iconBackground = colors.iconBackground
        val rectangle = ComposeFunctions.rectangleShape
        val bordered = ModifierOps.border(ComposeStateUtils.background(clipped, iconBackground, rectangle), 1.0f, colors.border, shape)
        val center = ComposeNodeKeys.center
        val innerPolicy = BoxLayouts.boxMeasurePolicy(center, false)
        val innerHash = java.lang.Long.hashCode(composer.compoundKeyHash.toLong())
        val innerLocalMap = composer.currentCompositionLocalMap
        val innerModifier = ModifierOps.materialize(composer, bordered)
        // The inner box is a child of the outer topStart box; it is closed by the first endNode
        // below.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposerSetters.set(setMeasurePolicy, composer, innerPolicy)
        ComposerSetters.set(setLocalMap, composer, innerLocalMap)
        CommonHelpers.setCompositeKeyHash(innerHash, composer, setKeyHash, composer)
        ComposerSetters.set(setModifier, composer, innerModifier)
        val glyph = StatusGlyphs.glyph
        val glyphColor = colors.textSecondary
        IconViews.icon(glyph, null, ModifierSizing.size(base, size * 0.5f), glyphColor, composer, 48, 0)
        composer.endNode()
        val badgeSize = 0.42f * size
        val bottomEnd = ComposeNodeKeys.bottomEnd
        val aligned = BoxScopes.instance.align(base, bottomEnd)
        // The offset pushes the badge outward past the bottom-end corner by 10% of size on both
        // axes.
        val badgeOffset = 0.1f * size
        val badge = ComposeStateUtils.background(Clips.clip(ModifierSizing.size(UiExtras.offset(aligned, badgeOffset, badgeOffset), badgeSize), Dimens.circle()), colors.surface.packed(), rectangle)
        val badgePolicy = BoxLayouts.boxMeasurePolicy(center, false)
        val badgeHash = java.lang.Long.hashCode(composer.compoundKeyHash.toLong())
        val badgeLocalMap = composer.currentCompositionLocalMap
        val badgeModifier = ModifierOps.materialize(composer, badge)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposerSetters.set(setMeasurePolicy, composer, badgePolicy)
        ComposerSetters.set(setLocalMap, composer, badgeLocalMap)
        CommonHelpers.setCompositeKeyHash(badgeHash, composer, setKeyHash, composer)
        ComposerSetters.set(setModifier, composer, badgeModifier)
        // Only the status slot bits (dirty and 0xe) are forwarded to statusDot; the rest comes
        // from the fixed 0x30000.
        StatusDots.statusDot(agentStatus, null, badgeSize * 0.78f, false, 0L, null, composer, (dirty and 0xe) or 0x30000, 26)
        composer.endNode()
        // The first of these endNode calls closes the badge box and the second the outer box.
        composer.endNode()
        resolvedModifier = base
    } else {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // A re-run receives ModifierCompanion.INSTANCE when the body ran, or the caller's modifier
        // when it was skipped.
        scope.updateScope(StatusIconFactory(agentStatus, resolvedModifier, size, changed, defaults))
    }
}

/**
 * Composable panel: a full-width column clipped to a 22-unit rounded shape with the panel
 * background and a 1-unit border, into which content is invoked.
 */
fun StatusIconLabel(modifier: Modifier2, content: ContentLambda, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1140442666)
    // No composer.changed calls are made here, so skipping relies entirely on the caller's changed
    // bits. 18 = 2 + 16 marks both slots unchanged.
    if (((changed and 0x13) != 18 || !composer.skipping)) {
        val colors = composer.consume(AppThemeLocals.colors) as AppColors
        val panel = ModifierOps.border(ComposeStateUtils.background(Clips.clip(ModifierSizing.fillMaxWidth(modifier, 1.0f), Dimens.rounded(22.0f)), colors.panel, ComposeFunctions.rectangleShape), 1.0f, colors.border, Dimens.rounded(22.0f))
        val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, ComposeNodeKeys.alignStart, composer, 0)
        val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash.toLong())
        val localMap = composer.currentCompositionLocalMap
        val materialized = ModifierOps.materialize(composer, panel)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(UiNode.nodeFactory)
        } else {
            composer.useNode()
        }
        ComposerSetters.set(ComposeNodeKeys.setMeasurePolicy, composer, columnPolicy)
        ComposerSetters.set(ComposeNodeKeys.setLocalMap, composer, localMap)
        val integer = hashCode
        ComposerSetters.set(ComposeNodeKeys.setKeyHash, composer, integer)
        ComposerSetters.updateKeyHash(composer)
        ComposerSetters.set(ComposeNodeKeys.setModifier, composer, materialized)
        // content is invoked after the column node's properties are set, so it composes as the
        // column's children.
        CommonHelpers.invokeContent(6, content, composer, true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(StatusIconLabelFactory(modifier, content, changed, 0.toByte()))
    }
}
