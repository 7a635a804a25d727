@file:JvmName("IconsKt")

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

var keyIcon: ImageVector? = null
var keyboardArrowLeftIcon: ImageVector? = null
var laptopMacIcon: ImageVector? = null
var lightbulbIcon: ImageVector? = null
var extraIconCache: ImageVector? = null
var moreHorizIcon: ImageVector? = null
var noteAddIcon: ImageVector? = null
var spareIconCache: ImageVector? = null
var scheduleIcon: ImageVector? = null

fun measureTextBounds(paint: TextPaint, charSequence: CharSequence, start: Int, end: Int): Rect {
    var start = start
    // A transition found before `end` means a MetricAffectingSpan changes inside the range, so
    // runs must be measured one by one. Starting the search at start - 1 also catches a span that
    // begins exactly at `start`.
    if (charSequence is Spanned && charSequence.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java) != end) {
        val rect = Rect()
        val rect2 = Rect()
        val paint2 = TextPaint()
        while (start < end) {
            val next = charSequence.nextSpanTransition(start, end, MetricAffectingSpan::class.java)
            val spans = charSequence.getSpans(start, next, MetricAffectingSpan::class.java)
            // The paint is reset from the base paint for every run, so one run's span changes
            // never carry into the next.
            paint2.set(paint)
            for (metricAffectingSpan in spans) {
                // Zero-length spans are skipped and do not affect measurement.
                if (charSequence.getSpanStart(metricAffectingSpan) != charSequence.getSpanEnd(metricAffectingSpan)) {
                    metricAffectingSpan.updateMeasureState(paint2)
                }
            }
            // On API 29 and newer getTextBounds takes a CharSequence directly. Older levels need a
            // String.
            if (Build.VERSION.SDK_INT >= 29) {
                paint2.getTextBounds(charSequence, start, next, rect2)
            } else {
                paint2.getTextBounds(charSequence.toString(), start, next, rect2)
            }
            // Run widths are summed, so two runs 10 and 12 wide give right = 22 with left = 0.
            // Because rect starts at zero, top never rises above 0 and bottom never drops below 0.
            rect.right += rect2.width()
            rect.top = minOf(rect.top, rect2.top)
            rect.bottom = maxOf(rect.bottom, rect2.bottom)
            start = next
        }
        return rect
    }
    val rect = Rect()
    if (Build.VERSION.SDK_INT >= 29) {
        paint.getTextBounds(charSequence, start, end, rect)
    } else {
        paint.getTextBounds(charSequence.toString(), start, end, rect)
    }
    return rect
}

/**
 * Built once and cached in keyIcon. Later calls return that same instance.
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
    // This draws the final relative segment and closes the outer outline back at (21, 10). The
    // next subpath draws the circle.
    ComposeShortcuts.lineToRelativeThenClose(path, 4.0f, -4.04f, 21.0f, 10.0f)
    path.moveTo(7.0f, 15.0f)
    path.curveToRelative(-1.65f, 0.0f, -3.0f, -1.35f, -3.0f, -3.0f)
    path.curveToRelative(0.0f, -1.65f, 1.35f, -3.0f, 3.0f, -3.0f)
    path.reflectiveCurveToRelative(3.0f, 1.35f, 3.0f, 3.0f)
    path.curveTo(10.0f, 13.65f, 8.65f, 15.0f, 7.0f, 15.0f)
    path.close()
    ImageVectorBuilder.addPath(builder, path.nodes, fill, null, 1.0f, 0, 2, 1.0f, 14336)
    keyIcon = builder.build()
    return keyIcon!!
}

fun autoMirroredOutlinedKeyboardArrowLeft(): ImageVector {
    val cached = keyboardArrowLeftIcon
    if (cached != null) return cached
    // The true flag marks this icon for mirroring in right-to-left layouts.
    val builder = ImageVectorBuilder("AutoMirrored.Outlined.KeyboardArrowLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
    val fillType = Constants.defaultFillType
    val fill = SolidColorBrush(ColorFill.black)
    // The path nodes are added directly rather than through a path builder, and they are drawn in
    // the order added.
    val pn = ArrayList<Any>(32)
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

fun outlinedLightbulb(): ImageVector {
    val cached = lightbulbIcon
    if (cached != null) return cached
    val builder = ImageVectorBuilder("Outlined.Lightbulb", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fillType = Constants.defaultFillType
    val fill = SolidColorBrush(ColorFill.black)
    val path = ComposeShortcuts.startPath(9.0f, 21.0f)
    path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
    path.horizontalLineToRelative(4.0f)
    path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
    path.verticalLineToRelative(-1.0f)
    path.lineTo(9.0f, 20.0f)
    path.verticalLineToRelative(1.0f)
    path.close()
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

fun autoMirroredOutlinedNoteAdd(): ImageVector {
    val cached = noteAddIcon
    if (cached != null) return cached
    // The true flag marks this icon for mirroring in right-to-left layouts.
    val builder = ImageVectorBuilder("AutoMirrored.Outlined.NoteAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
    val fillType = Constants.defaultFillType
    val fill = SolidColorBrush(ColorFill.black)
    val path = HeadersSource(1.toByte())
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
 * Returns the top `bits` bits of value as an unsigned number. bits of 0 or less gives 0.
 */
fun extractBitField(value: Int, bits: Int): Int {
    // (0 - bits) shr 31 is all ones when bits > 0 and zero otherwise. The mask is needed because
    // bits = 0 makes the shift ushr 32, which the JVM treats as ushr 0 and would return the whole
    // value. Example: value 0xF0000000 with bits 4 gives 15.
    return ((0 - bits) shr 31) and (value ushr (32 - bits))
}


fun parseLocaleTag(tag: String): Locale {
    val locale = Locale.forLanguageTag(tag)
    // A tag that does not parse yields the undetermined locale, which prints "und". The warning is
    // only printed and that locale is still returned. An explicit "und" tag also triggers the
    // warning.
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
    // Zero gives -1 and any negative value gives 31. Example: 10 gives 3.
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
