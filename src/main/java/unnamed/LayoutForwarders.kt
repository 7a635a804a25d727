/*
 * Maps static, Java-style calls onto Compose modifier, padding, scroll, inset, Spacer, arrangement
 * and alignment APIs, turning float arguments into Dp, packed Longs into Color and default-mask
 * bits into each argument's default. LayoutBase's companion holds most members as statics and
 * fields built once at class load; ModifierSizing and the many bodiless subclasses reach them by
 * inheritance, and a few add or shadow members. Composable calls get the caller's Composer through
 * withComposer and are valid only during composition. The group-then-Spacer helpers open or close
 * a group, so their callers must keep group nesting balanced.
 */
package unnamed

// Forwarders for the modifier and layout family (Compose foundation-layout, foundation, ui) under the
// names the compiled callers use. Dp arguments come as floats, colours as longs; the Int `mask`
// arguments are the compiled `$default` masks (a set bit: that argument takes its default).
// Java reaches a static member through a subclass's name too, so the holders that alias one
// another extend the fullest one.

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.captionBarPadding
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** Calls a composable body with the caller's Composer, as compiled code does. */
@Suppress("UNCHECKED_CAST")
internal fun <T> withComposer(composer: Composer, body: @Composable () -> T): T =
    (body as (Composer, Int) -> T)(composer, 0)

/** The argument, or `default` where bit `bit` of the compiled `$default` mask is set. */
internal fun Float.orDefault(mask: Int, bit: Int, default: Float = 0f): Float = if (mask and bit != 0) default else this

/**
 * Dp(NaN) is Compose's Dp.Unspecified. heightIn, widthIn and sizeIn pass it for any bound whose
 * mask bit is set, so that bound stays open instead of becoming 0 dp.
 */
private val unspecified = Float.NaN

/**
 * The fullest modifier holder but for the members that LayoutModifiers writes itself: a Kotlin
 * static is final, so LayoutModifiers extends this one and ModifierSizing adds them.
 */
open class LayoutBase {
    companion object {
        // --- Modifier.Companion, the empty modifier, under its several names
        @JvmField val INSTANCE: Modifier = Modifier
        /**
         * X, instance and root hold the same empty Modifier as INSTANCE. ModifierSizing declares
         * its own root, a fillMaxSize, which hides this one for Java callers that name
         * ModifierSizing or any of its subclasses.
         */
        @JvmField val X: Modifier = Modifier
        @JvmField val instance: Modifier = Modifier
        @JvmField val root: Modifier = Modifier

        // --- sizes (foundation-layout Size.kt)
        @JvmField val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()
        /**
         * Each of these fields calls its builder again, so they are separate objects with the same
         * settings rather than one shared element.
         */
        @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()
        @JvmField val fillMaxSizeElement: Modifier = Modifier.fillMaxSize()
        @JvmField val bothFill: Modifier = Modifier.fillMaxSize()
        /**
         * fillWidth and FILL_WIDTH fill the width; fillHeight, fillMaxHeight and FILL_MAX_HEIGHT
         * fill the height. Each uses the full fraction.
         */
        @JvmField val fillWidth: Modifier = Modifier.fillMaxWidth()
        @JvmField val fillHeight: Modifier = Modifier.fillMaxHeight()
        @JvmField val fillMaxHeight: Modifier = Modifier.fillMaxHeight()
        @JvmField val FILL_MAX_HEIGHT: Modifier = Modifier.fillMaxHeight()
        @JvmField val FILL: Modifier = Modifier.fillMaxSize()
        @JvmField val fillSize: Modifier = Modifier.fillMaxSize()
        @JvmField val FILL_WIDTH: Modifier = Modifier.fillMaxWidth()

        /**
         * The fraction goes straight through: 0.5f takes half of the incoming maximum width.
         */
        @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
        @JvmStatic fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)
        @JvmStatic fun fillMaxSize(modifier: Modifier): Modifier = modifier.fillMaxSize()
        @JvmStatic fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
        @JvmStatic fun fillHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
        /**
         * The float is taken as dp unchanged, so height(m, 48f) is m.height(48.dp). The same holds
         * for width and size below.
         */
        @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
        @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
        @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
        @JvmStatic fun sizeOf(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))
        /**
         * orDefault reads (mask and bit) != 0. With mask 2, min 48f and max 0f, max becomes NaN,
         * giving heightIn(48.dp, Dp.Unspecified): a floor with no ceiling. With mask 0, both
         * floats are used as given.
         */
        @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
            modifier.heightIn(Dp(min.orDefault(mask, 1, unspecified)), Dp(max.orDefault(mask, 2, unspecified)))
        /**
         * minHeight, heightInDefaults and minHeightDefaults forward all four arguments unchanged,
         * so max and mask still count despite the names.
         */
        @JvmStatic fun minHeight(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = heightIn(modifier, min, max, mask)
        @JvmStatic fun heightInDefaults(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = heightIn(modifier, min, max, mask)
        @JvmStatic fun minHeightDefaults(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = heightIn(modifier, min, max, mask)
        /**
         * Same bit layout as heightIn: bit 1 is the minimum width, bit 2 the maximum.
         */
        @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
            modifier.widthIn(Dp(min.orDefault(mask, 1, unspecified)), Dp(max.orDefault(mask, 2, unspecified)))
        /**
         * The four bounds take bits 1, 2, 4 and 8 in argument order. Mask 12 (4 or 8) keeps both
         * minimums and leaves both maximums unspecified.
         */
        @JvmStatic fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
            modifier.sizeIn(
                Dp(minWidth.orDefault(mask, 1, unspecified)), Dp(minHeight.orDefault(mask, 2, unspecified)),
                Dp(maxWidth.orDefault(mask, 4, unspecified)), Dp(maxHeight.orDefault(mask, 8, unspecified)))
        /**
         * Without a mask every float is used, so a caller that wants an open bound has to pass
         * Float.NaN itself.
         */
        @JvmStatic fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): Modifier =
            modifier.sizeIn(Dp(minWidth), Dp(minHeight), Dp(maxWidth), Dp(maxHeight))

        /**
         * Both minimums are in dp. Like the library call, they apply only where the incoming
         * constraints give no minimum of their own.
         */
        @JvmStatic fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
            modifier.defaultMinSize(Dp(minWidth), Dp(minHeight))
        /**
         * The wrapContent forms let the content measure below the incoming minimum and place it at
         * the alignment inside that minimum.
         */
        @JvmStatic fun wrapContentWidth(modifier: Modifier, align: Alignment.Horizontal): Modifier = modifier.wrapContentWidth(align)
        @JvmStatic fun wrapContentHeight(modifier: Modifier, align: Alignment.Vertical): Modifier = modifier.wrapContentHeight(align)
        @JvmStatic fun wrapContentSize(modifier: Modifier, align: Alignment): Modifier = modifier.wrapContentSize(align)
        // the obfuscated spellings: c fillMaxWidth, d fillMaxWidth(), e height, i size, m width, g heightIn
        @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
        /**
         * d fills the full width; c, which takes a fraction, is its partial form.
         */
        @JvmStatic fun d(modifier: Modifier): Modifier = modifier.fillMaxWidth()
        @JvmStatic fun e(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
        @JvmStatic fun i(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
        @JvmStatic fun m(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
        /**
         * g forwards its mask to heightIn, so bit 1 opens the minimum and bit 2 the maximum.
         */
        @JvmStatic fun g(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = heightIn(modifier, min, max, mask)

        // --- padding (foundation-layout Padding.kt)
        @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
        /**
         * pad and padding take a ready PaddingValues; its start and end follow the layout
         * direction.
         */
        @JvmStatic fun pad(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)
        @JvmStatic fun padding(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)
        /**
         * horizontal goes to both start and end, vertical to both top and bottom. padding(m, 16f,
         * 8f) pads 16 dp on each side and 8 dp above and below.
         */
        @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
            modifier.padding(Dp(horizontal), Dp(vertical))
        /**
         * Here a set bit gives 0 dp, the library's own default. Mask 2 with (16f, 8f) pads 16 dp
         * on the sides and nothing above or below.
         */
        @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            modifier.padding(Dp(horizontal.orDefault(mask, 1)), Dp(vertical.orDefault(mask, 2)))
        /**
         * paddingWithDefaults and paddingAxes pass their arguments to paddingSymmetric untouched.
         */
        @JvmStatic fun paddingWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            paddingSymmetric(modifier, horizontal, vertical, mask)
        @JvmStatic fun paddingAxes(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
            paddingSymmetric(modifier, horizontal, vertical, mask)
        /**
         * start and end follow the layout direction, so in RTL the start value lands on the right
         * edge.
         */
        @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
        /**
         * absolutePadding ignores the layout direction: left stays on the left in RTL.
         */
        @JvmStatic fun absolutePadding(modifier: Modifier, left: Float, top: Float, right: Float, bottom: Float): Modifier =
            modifier.absolutePadding(Dp(left), Dp(top), Dp(right), Dp(bottom))
        @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
            modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
        /**
         * Bits 1, 2, 4 and 8 replace start, top, end and bottom with 0. Mask 5 with (8f, 4f, 8f,
         * 4f) keeps only the 4 dp at top and bottom.
         */
        @JvmStatic fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
            modifier.padding(
                Dp(start.orDefault(mask, 1)), Dp(top.orDefault(mask, 2)), Dp(end.orDefault(mask, 4)), Dp(bottom.orDefault(mask, 8)))
        /**
         * paddingSides, paddingDefault and paddingEachDefault are plain paddingEdges calls under
         * other names.
         */
        @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
            paddingEdges(modifier, start, top, end, bottom, mask)
        @JvmStatic fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
            paddingEdges(modifier, start, top, end, bottom, mask)
        @JvmStatic fun paddingEachDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
            paddingEdges(modifier, start, top, end, bottom, mask)
        /**
         * values puts the same dp on all four sides, or 0 when bit 1 is set. paddingValues uses
         * the four-side layout of bits 1, 2, 4 and 8.
         */
        @JvmStatic fun values(all: Float, mask: Int): PaddingValues = PaddingValues(Dp(all.orDefault(mask, 1)))
        @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
            PaddingValues(Dp(start.orDefault(mask, 1)), Dp(top.orDefault(mask, 2)), Dp(end.orDefault(mask, 4)), Dp(bottom.orDefault(mask, 8)))

        // The other spellings of padding: 3 floats symmetric, 5 each side, 4 and 6 with a $default mask.
        @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = paddingSymmetric(modifier, horizontal, vertical, mask)
        @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = paddingEdges(modifier, start, top, end, bottom, mask)
        /**
         * This paddingAll takes four sides and a mask, unlike the one-float paddingAll above. Java
         * tells the two apart by argument count.
         */
        @JvmStatic fun paddingAll(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = paddingEdges(modifier, start, top, end, bottom, mask)
        /**
         * paddingAxes without a mask, like the other two-float names with no mask, calls
         * padding(m, horizontal, vertical) and uses both values as given.
         */
        @JvmStatic fun paddingAxes(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = padding(modifier, horizontal, vertical)
        @JvmStatic fun paddingDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = paddingSymmetric(modifier, horizontal, vertical, mask)
        @JvmStatic fun paddingDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = paddingEdges(modifier, start, top, end, bottom, mask)
        @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = paddingEdges(modifier, start, top, end, bottom, mask)
        @JvmStatic fun paddingFromFloats(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = paddingEdges(modifier, start, top, end, bottom, mask)
        @JvmStatic fun paddingHV(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = padding(modifier, horizontal, vertical)
        /**
         * This paddingHorizontal applies both axes. ModifierSizing's one-float paddingHorizontal
         * pads only the sides, and Java callers naming ModifierSizing or a subclass can reach
         * either overload.
         */
        @JvmStatic fun paddingHorizontal(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = padding(modifier, horizontal, vertical)
        @JvmStatic fun paddingLTRB(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = padding(modifier, start, top, end, bottom)
        @JvmStatic fun paddingOf(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = paddingEdges(modifier, start, top, end, bottom, mask)
        @JvmStatic fun paddingOffset(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = paddingSymmetric(modifier, horizontal, vertical, mask)
        @JvmStatic fun paddingPair(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = padding(modifier, horizontal, vertical)
        @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = padding(modifier, start, top, end, bottom)
        @JvmStatic fun paddingSidesMasked(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = paddingEdges(modifier, start, top, end, bottom, mask)
        @JvmStatic fun paddingSidesWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = paddingEdges(modifier, start, top, end, bottom, mask)
        /**
         * paddingStartEnd takes all four sides and the mask, exactly as paddingEdges does.
         */
        @JvmStatic fun paddingStartEnd(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = paddingEdges(modifier, start, top, end, bottom, mask)
        @JvmStatic fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = paddingSymmetric(modifier, horizontal, vertical, mask)
        @JvmStatic fun paddingSymmetricDefaults(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = padding(modifier, horizontal, vertical)
        @JvmStatic fun paddingSymmetricDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = paddingSymmetric(modifier, horizontal, vertical, mask)
        @JvmStatic fun paddingSymmetricWithMask(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = paddingSymmetric(modifier, horizontal, vertical, mask)
        /**
         * paddingTopBottom pads both axes too; to pad only above and below, a caller passes 0 for
         * horizontal.
         */
        @JvmStatic fun paddingTopBottom(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = paddingSymmetric(modifier, horizontal, vertical, mask)
        /**
         * This paddingValues pads a modifier, while the paddingValues at the top of this block
         * builds a PaddingValues. They differ in their first parameter.
         */
        @JvmStatic fun paddingValues(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)
        @JvmStatic fun paddingValues(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = paddingEdges(modifier, start, top, end, bottom, mask)
        @JvmStatic fun paddingWithDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = paddingSymmetric(modifier, horizontal, vertical, mask)
        @JvmStatic fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = paddingEdges(modifier, start, top, end, bottom, mask)
        @JvmStatic fun paddingWithMask(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = paddingEdges(modifier, start, top, end, bottom, mask)
        @JvmStatic fun paddingXY(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = padding(modifier, horizontal, vertical)
        @JvmStatic fun paddingXY(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = paddingSymmetric(modifier, horizontal, vertical, mask)
        @JvmStatic fun paddingXYDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = paddingSymmetric(modifier, horizontal, vertical, mask)
        @JvmStatic fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = paddingSymmetric(modifier, horizontal, vertical, mask)
        /**
         * u0 is the mask-free two-float form; v0 is the masked one.
         */
        @JvmStatic fun u0(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = padding(modifier, horizontal, vertical)
        @JvmStatic fun v0(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = paddingSymmetric(modifier, horizontal, vertical, mask)
        @JvmStatic fun withPadding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = paddingEdges(modifier, start, top, end, bottom, mask)

        // --- background, border, clip, scroll (foundation, ui.draw)
        @JvmField val RECTANGLE: Shape = RectangleShape
        @JvmField val rectangleShape: Shape = RectangleShape
        @JvmField val rectangle: Shape = RectangleShape
        /**
         * The Long is read as the bits of a Compose Color's packed value, not as a 0xAARRGGBB int,
         * so callers pass a Color's own value.
         */
        @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
        @JvmStatic fun backgroundShape(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
        /**
         * The Brush overload fills the shape with a gradient or other brush instead of one colour.
         */
        @JvmStatic fun background(modifier: Modifier, brush: Brush, shape: Shape): Modifier = modifier.background(brush, shape)
        /**
         * width is in dp; the colour uses the same packed-Long reading as background.
         */
        @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
            modifier.border(Dp(width), Color(color.toULong()), shape)
        @JvmStatic fun border(modifier: Modifier, stroke: BorderStroke, shape: Shape): Modifier = modifier.border(stroke, shape)
        /**
         * This overload takes a ready Color, so no bit conversion happens.
         */
        @JvmStatic fun border(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(Dp(width), color, shape)
        @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
        /**
         * This m clips to a shape; the m above with a Float sets the width. Java picks between
         * them by the second argument's type.
         */
        @JvmStatic fun m(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
        /**
         * withComposer casts the composable lambda to (Composer, Int) -> T and calls it with this
         * composer and 0 changed flags, the two extra arguments a composable lambda takes at run
         * time. The call is therefore valid only while composer is composing. The state starts at
         * 0 and is restored through rememberSaveable.
         */
        @JvmStatic fun rememberScroll(composer: Composer): ScrollState = withComposer(composer) { rememberScrollState() }
        @JvmStatic fun R(composer: Composer): ScrollState = rememberScroll(composer)
        @JvmStatic fun rememberScrollState(composer: Composer): ScrollState = rememberScroll(composer)
        /** The compiled scroll(state, reverseScrolling, isVertical) that verticalScroll and horizontalScroll share. */
        @JvmStatic fun scroll(modifier: Modifier, state: ScrollState, reverse: Boolean, vertical: Boolean): Modifier =
            if (vertical) modifier.verticalScroll(state, reverseScrolling = reverse)
            else modifier.horizontalScroll(state, reverseScrolling = reverse)
        /**
         * The method name does not pick the axis; vertical does. horizontalScroll(m, s, false,
         * true) scrolls vertically, and verticalScroll with vertical false scrolls horizontally.
         */
        @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState, reverse: Boolean, vertical: Boolean): Modifier =
            scroll(modifier, state, reverse, vertical)
        @JvmStatic fun horizontalScroll(modifier: Modifier, state: ScrollState, reverse: Boolean, vertical: Boolean): Modifier =
            scroll(modifier, state, reverse, vertical)
        /**
         * S is the same four-argument scroll under a short name.
         */
        @JvmStatic fun S(modifier: Modifier, state: ScrollState, reverse: Boolean, vertical: Boolean): Modifier =
            scroll(modifier, state, reverse, vertical)

        // --- Spacer (foundation-layout), as `spacer(composer, modifier)` or compiled `Spacer(modifier, composer, changed)`
        @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = withComposer(composer) { Spacer(modifier) }
        /**
         * changed is not passed on: spacer always hands 0, so Compose compares the modifier itself
         * to decide whether to skip.
         */
        @JvmStatic fun Spacer(modifier: Modifier, composer: Composer, changed: Int) = spacer(composer, modifier)
        @JvmStatic fun Spacer(composer: Composer, modifier: Modifier) = spacer(composer, modifier)

        // The outlined steps that open a group, or close a group or node, and then put a Spacer of
        // `size` dp (height in a Column, width in a Row).
        @JvmStatic fun groupThenHeightSpacer(composer: Composer, key: Int, modifier: Modifier, size: Float, spacerComposer: Composer) {
            // The group opened here is still open after the Spacer. The caller must close it with
            // endReplaceGroup, or the composer's group nesting goes out of step.
            composer.startReplaceGroup(key)
            // size 12f makes a 12 dp tall Spacer, with modifier's own elements kept ahead of the
            // height. It is recorded through spacerComposer, a separate argument.
            spacer(spacerComposer, modifier.height(Dp(size)))
        }
        @JvmStatic fun endThenHeightSpacer(composer: Composer, node: Boolean, modifier: Modifier, size: Float, spacerComposer: Composer) {
            // Closing first places the Spacer after the group or node, in the parent. node true
            // ends a node, false a replace group, and the choice has to match what the caller
            // opened.
            if (node) composer.endNode() else composer.endReplaceGroup()
            spacer(spacerComposer, modifier.height(Dp(size)))
        }
        /**
         * The width forms serve Rows, where the gap runs along the main axis.
         */
        @JvmStatic fun groupThenWidthSpacer(composer: Composer, key: Int, modifier: Modifier, size: Float, spacerComposer: Composer) {
            composer.startReplaceGroup(key)
            spacer(spacerComposer, modifier.width(Dp(size)))
        }
        @JvmStatic fun endThenWidthSpacer(composer: Composer, node: Boolean, modifier: Modifier, size: Float, spacerComposer: Composer) {
            if (node) composer.endNode() else composer.endReplaceGroup()
            spacer(spacerComposer, modifier.width(Dp(size)))
        }
        // The same steps under SpacerHelpers' names; their callers stack them in Columns (height),
        // but for groupWithWidthSpacer (a Row).
        @JvmStatic fun groupWithHeightSpacer(composer: Composer, key: Int, modifier: Modifier, size: Float, spacerComposer: Composer) =
            groupThenHeightSpacer(composer, key, modifier, size, spacerComposer)
        /**
         * groupWithSpacer, startGroupThenSpacer and verticalSpaceKeyed behave exactly like
         * groupThenHeightSpacer.
         */
        @JvmStatic fun groupWithSpacer(composer: Composer, key: Int, modifier: Modifier, size: Float, spacerComposer: Composer) =
            groupThenHeightSpacer(composer, key, modifier, size, spacerComposer)
        @JvmStatic fun startGroupThenSpacer(composer: Composer, key: Int, modifier: Modifier, size: Float, spacerComposer: Composer) =
            groupThenHeightSpacer(composer, key, modifier, size, spacerComposer)
        @JvmStatic fun verticalSpaceKeyed(composer: Composer, key: Int, modifier: Modifier, size: Float, spacerComposer: Composer) =
            groupThenHeightSpacer(composer, key, modifier, size, spacerComposer)
        @JvmStatic fun groupWithWidthSpacer(composer: Composer, key: Int, modifier: Modifier, size: Float, spacerComposer: Composer) =
            groupThenWidthSpacer(composer, key, modifier, size, spacerComposer)
        /**
         * endNodeThenSpacer and verticalSpace close first and then add height; node still picks
         * between endNode and endReplaceGroup.
         */
        @JvmStatic fun endNodeThenSpacer(composer: Composer, node: Boolean, modifier: Modifier, size: Float, spacerComposer: Composer) =
            endThenHeightSpacer(composer, node, modifier, size, spacerComposer)
        @JvmStatic fun verticalSpace(composer: Composer, node: Boolean, modifier: Modifier, size: Float, spacerComposer: Composer) =
            endThenHeightSpacer(composer, node, modifier, size, spacerComposer)
        // ... and under GroupHelpers' and CommonCode's names (panels and card sections, stacked in Columns)
        @JvmStatic fun startWithHeightSpacer(composer: Composer, key: Int, modifier: Modifier, size: Float, spacerComposer: Composer) =
            groupThenHeightSpacer(composer, key, modifier, size, spacerComposer)
        /**
         * endNodeWithSpacer is endThenHeightSpacer, so the caller's node flag must match what is
         * open.
         */
        @JvmStatic fun endNodeWithSpacer(composer: Composer, node: Boolean, modifier: Modifier, size: Float, spacerComposer: Composer) =
            endThenHeightSpacer(composer, node, modifier, size, spacerComposer)

        // --- composed modifiers (ui ComposedModifier.kt)
        @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
        /**
         * materialize turns composed modifiers in the chain into plain ones using the composer's
         * current composition, so it has to run during composition.
         */
        @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
        /**
         * other is appended after modifier, so modifier's elements apply first: padding then
         * background paints only inside the padded area.
         */
        @JvmStatic fun then(modifier: Modifier, other: Modifier): Modifier = modifier.then(other)

        // --- window insets: a key names one kind of system inset; insetsPadding pads by it
        @JvmField val NAVIGATION_BARS: (Modifier) -> Modifier = { it.navigationBarsPadding() }
        /**
         * Each key is a function that applies one inset padding to whatever modifier it gets. The
         * aliases point at the same lambda object, so BOTTOM_BAR_INSETS is identical to
         * NAVIGATION_BARS.
         */
        @JvmField val BOTTOM_BAR_INSETS: (Modifier) -> Modifier = NAVIGATION_BARS
        @JvmField val STATUS_BARS: (Modifier) -> Modifier = { it.statusBarsPadding() }
        @JvmField val TOP_BAR_INSETS: (Modifier) -> Modifier = STATUS_BARS
        @JvmField val STATUS_BAR_INSETS: (Modifier) -> Modifier = STATUS_BARS
        @JvmField val NAVIGATION_BAR_INSETS: (Modifier) -> Modifier = NAVIGATION_BARS
        /**
         * imePadding pads by the keyboard's height while the keyboard is shown.
         */
        @JvmField val IME_INSETS: (Modifier) -> Modifier = { it.imePadding() }
        @JvmField val KEYBOARD_INSETS: (Modifier) -> Modifier = IME_INSETS
        @JvmField val SYSTEM_BARS: (Modifier) -> Modifier = { it.systemBarsPadding() }
        /**
         * safeDrawingPadding pads by the system bars, the display cutout and the keyboard
         * together.
         */
        @JvmField val SAFE_DRAWING: (Modifier) -> Modifier = { it.safeDrawingPadding() }
        /**
         * safeContentPadding adds the system gesture areas to what safeDrawing covers.
         */
        @JvmField val contentInsets: (Modifier) -> Modifier = { it.safeContentPadding() }
        @JvmField val CAPTION_BAR: (Modifier) -> Modifier = { it.captionBarPadding() }
        @JvmField val DISPLAY_CUTOUT: (Modifier) -> Modifier = { it.displayCutoutPadding() }
        /**
         * insetsPadding, withInsets and this windowInsetsPadding just call the key on the
         * modifier: insetsPadding(m, STATUS_BARS) is m.statusBarsPadding().
         */
        @JvmStatic fun insetsPadding(modifier: Modifier, insets: (Modifier) -> Modifier): Modifier = insets(modifier)
        @JvmStatic fun withInsets(modifier: Modifier, insets: (Modifier) -> Modifier): Modifier = insets(modifier)
        @JvmStatic fun windowInsetsPadding(modifier: Modifier, insets: (Modifier) -> Modifier): Modifier = insets(modifier)
        /**
         * This overload takes a real WindowInsets, for any inset set the keys above do not cover.
         */
        @JvmStatic fun windowInsetsPadding(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
    }
}

/**
 * ModifierSizing's statics sit beside the inherited LayoutBase ones for Java. Where a name and
 * signature match, its own member wins for callers naming ModifierSizing or a subclass, as root
 * does.
 */
open class ModifierSizing : LayoutBase() {
    /**
     * root here is fillMaxSize, while LayoutBase.root is the empty Modifier; which one a caller
     * gets depends on the class it names.
     */
    companion object {
        /** The line run page's root (StationRowComposable): the whole screen. */
        @JvmField val root: Modifier = Modifier.fillMaxSize()
        /** The crash reports row's icon, as the security page's rows (ScreenComposable kind 11) ask Spacers for it. */
        @JvmStatic fun bugIcon() = AppIcons.bug
        /**
         * This fillWidth is a method taking a fraction, whereas LayoutBase's fillWidth is a ready
         * full-width field. Java keeps fields and methods apart.
         */
        @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
        /**
         * A one-argument full-width fillMaxWidth, which LayoutBase offers only as d or with a
         * fraction.
         */
        @JvmStatic fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()
        /**
         * One float pads all four sides by the same dp.
         */
        @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
        /**
         * Only top and bottom get the value; start and end stay 0.
         */
        @JvmStatic fun paddingVertical(modifier: Modifier, vertical: Float): Modifier = modifier.padding(vertical = Dp(vertical))
        /**
         * Only start and end get the value; top and bottom stay 0.
         */
        @JvmStatic fun paddingHorizontal(modifier: Modifier, horizontal: Float): Modifier = modifier.padding(horizontal = Dp(horizontal))
        @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
            modifier.padding(Dp(horizontal), Dp(vertical))
    }
}

class SizeModifiers : ModifierSizing() {
    // The members the files tab (GitPanelUtils.kt) names here from Kotlin, which can't reach the inherited statics.
    companion object {
        /**
         * fillMaxSizeElement is rebuilt here rather than read from LayoutBase, so it is a separate
         * object with the same setting.
         */
        @JvmField val fillMaxSizeElement: Modifier = Modifier.fillMaxSize()
        /**
         * These forward to LayoutBase's statics, so any change there reaches these callers too.
         */
        @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = LayoutBase.fillMaxWidth(modifier, fraction)
        @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = LayoutBase.height(modifier, height)
        @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = LayoutBase.width(modifier, width)
        @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = LayoutBase.size(modifier, size)
        /**
         * The mask keeps heightIn's meaning: bit 1 opens the minimum, bit 2 the maximum.
         */
        @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = LayoutBase.heightIn(modifier, min, max, mask)
    }
}
/**
 * Paddings adds no members; Java calls made through its name reach the inherited ModifierSizing
 * and LayoutBase statics.
 */
class Paddings : ModifierSizing()
class ModifierCompanion : ModifierSizing() {
    companion object {
        /**
         * INSTANCE and instance repeat the empty Modifier with the same value as LayoutBase's.
         */
        @JvmField val INSTANCE: Modifier = Modifier
        @JvmField val instance: Modifier = Modifier
    }
}
class EmptyModifier : ModifierSizing()
/**
 * ij3 extends ModifierSizing with no members of its own.
 */
class ij3 : ModifierSizing()
class ModifierOps : ModifierSizing()
class ModifierMaterializer : ModifierSizing()

/**
 * Arrangement.spacedBy as the compiled callers build it: `space` dp between the children, mirrored
 * in RTL when `rtlMirror`, and the group placed by `alignment(free space, direction)` when it
 * leaves room over.
 */
open class SpacedArrangement(
    private val space: Float,
    private val rtlMirror: Boolean,
    private val alignment: ((Int, LayoutDirection) -> Int)?,
) : Arrangement.HorizontalOrVertical {
    /**
     * spacing reports the configured gap; Row and Column read it to reserve the gaps when sizing
     * weighted children.
     */
    override val spacing: Dp get() = Dp(space)

    /**
     * Children are laid along the axis in order, each followed by up to one gap, and each is
     * clamped to end within totalSize. The packed group is then shifted as one block when
     * alignment is given and room is left over.
     */
    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        // With no children nothing is written, and outPositions keeps what it held.
        if (sizes.isEmpty()) return
        // roundToPx converts at the current density: 8 dp at density 2.5 is 20 px.
        val spacePx = Dp(space).roundToPx()
        var occupied = 0
        var lastSpace = 0
        // Mirroring needs both rtlMirror and an RTL direction; calls through the no-direction
        // overload arrive as Ltr and are never reversed.
        val reversed = rtlMirror && layoutDirection == LayoutDirection.Rtl
        // In reversed order the last child is placed first, at 0, so the first child ends up
        // furthest along the axis.
        val order = if (reversed) sizes.indices.reversed() else sizes.indices
        for (index in order) {
            val size = sizes[index]
            // The clamp keeps each child's end inside totalSize: a child that no longer fits is
            // pulled back to totalSize - size and overlaps the one before it.
            outPositions[index] = minOf(occupied, totalSize - size)
            // The gap after a child shrinks to the room left. With total 100, sizes 30, 30, 30 and
            // 10 px spacing, positions are 0, 40 and 70, and the last gap is 0.
            lastSpace = minOf(spacePx, totalSize - outPositions[index] - size)
            // occupied is where the next child would start.
            occupied = outPositions[index] + size + lastSpace
        }
        // Dropping the last gap makes occupied the span from the first child's start to the last
        // child's end. Sizes 20 and 20 in 100 with 10 px spacing reach occupied 60, which becomes
        // 50.
        occupied -= lastSpace
        // Only leftover room is shared out. When the children fill or overflow the axis, or
        // alignment is null, they stay packed from 0.
        if (alignment != null && occupied < totalSize) {
            // The lambda gets the free space and the direction and returns the shift. Centring 50
            // free px returns 25, moving positions 0 and 30 to 25 and 55.
            val groupPosition = alignment.invoke(totalSize - occupied, layoutDirection)
            // Every child moves by the same amount, so the gaps between them stay as computed.
            for (index in outPositions.indices) outPositions[index] += groupPosition
        }
    }

    /**
     * Callers without a direction, such as a Column, get Ltr, so the vertical axis is never
     * mirrored.
     */
    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        arrange(totalSize, sizes, LayoutDirection.Ltr, outPositions)

    /**
     * The text shows only the dp value, so arrangements that differ in rtlMirror or alignment
     * print alike.
     */
    override fun toString() = "SpacedArrangement($space)"
}

/**
 * WeightedSpacer, WeightSpacer, SpacerWeight and LogicalExtent add nothing; each builds a
 * SpacedArrangement under another class name.
 */
class WeightedSpacer(space: Float, rtlMirror: Boolean, alignment: ((Int, LayoutDirection) -> Int)?) : SpacedArrangement(space, rtlMirror, alignment)
class WeightSpacer(space: Float, rtlMirror: Boolean, alignment: ((Int, LayoutDirection) -> Int)?) : SpacedArrangement(space, rtlMirror, alignment)
class SpacerWeight(space: Float, rtlMirror: Boolean, alignment: ((Int, LayoutDirection) -> Int)?) : SpacedArrangement(space, rtlMirror, alignment)
class LogicalExtent(space: Float, rtlMirror: Boolean, alignment: ((Int, LayoutDirection) -> Int)?) : SpacedArrangement(space, rtlMirror, alignment)

// The callers' other names for the same holder.
class ClipKt : ModifierSizing()
/**
 * ClipModifiers and the names after it, up to WidgetSize, only inherit; none but SpacerKt declares
 * a member.
 */
class ClipModifiers : ModifierSizing()
class ClipOps : ModifierSizing()
class ClipUtils : ModifierSizing()
class Clipping : ModifierSizing()
class Clips : ModifierSizing()
class ComposeModifiers : ModifierSizing()
class ComposedModifiers : ModifierSizing()
/**
 * DrawModifierKt carries only the inherited ModifierSizing and LayoutBase statics.
 */
class DrawModifierKt : ModifierSizing()
class LayoutSpacing : ModifierSizing()
class LogExtKt : ModifierSizing()
class Materializer : ModifierSizing()
class ModifierCompanionHelper : ModifierSizing()
class ModifierEffects : ModifierSizing()
class ModifierExtensions : ModifierSizing()
class ModifierTools : ModifierSizing()
class ShapeScrollKit : ModifierSizing()
class SizeKt : ModifierSizing()
class SizeOps : ModifierSizing()
class SpacerKit : ModifierSizing()
/**
 * SpacerKt adds d(composer, modifier), which forwards to LayoutBase.spacer. The inherited
 * one-argument d, a fillMaxWidth, stays reachable beside it because the arities differ.
 */
class SpacerKt : ModifierSizing() {
    companion object {
        /** A Spacer, as AgentScreensKt.AgentsScreen names it. */
        @JvmStatic fun d(composer: Composer, modifier: Modifier) = LayoutBase.spacer(composer, modifier)
    }
}
class SpacerLayout : ModifierSizing()
class Spacers : ModifierSizing()
class SpacerHelpers : ModifierSizing()
class WidgetSize : ModifierSizing()

/**
 * One alignment constant that the callers read under a single name for a Box, a Row and a Column
 * alike: it places as `box` in two dimensions, as `horizontal` across a Column and as `vertical`
 * across a Row.
 */
class AxisAlignment(
    private val box: Alignment,
    private val horizontal: Alignment.Horizontal,
    private val vertical: Alignment.Vertical,
) : Alignment, HorizontalAlignment, VerticalAlignment {
    /**
     * The two-dimensional align serves a Box's children and goes to box.
     */
    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset =
        box.align(size, space, layoutDirection)
    /**
     * The int form with a direction is Alignment.Horizontal's, used across a Column's width, where
     * RTL swaps Start and End. For CENTER, a 20 px child in 100 px sits at 40.
     */
    override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int = horizontal.align(size, space, layoutDirection)
    /**
     * The two-int form is Alignment.Vertical's, used across a Row's height, where direction plays
     * no part.
     */
    override fun align(size: Int, space: Int): Int = vertical.align(size, space)

    /**
     * Each constant is created once and bundles the three readings of one position.
     */
    companion object {
        @JvmField val START = AxisAlignment(Alignment.TopStart, Alignment.Start, Alignment.Top)
        @JvmField val END = AxisAlignment(Alignment.TopEnd, Alignment.End, Alignment.Top)
        // BOTTOM is bottom-start in a Box and start across a Column, not centred.
        @JvmField val BOTTOM = AxisAlignment(Alignment.BottomStart, Alignment.Start, Alignment.Bottom)
        @JvmField val CENTER = AxisAlignment(Alignment.Center, Alignment.CenterHorizontally, Alignment.CenterVertically)
        // CENTER_START centres vertically in a Row but sits at the start in a Column.
        @JvmField val CENTER_START = AxisAlignment(Alignment.CenterStart, Alignment.Start, Alignment.CenterVertically)
        @JvmField val CENTER_END = AxisAlignment(Alignment.CenterEnd, Alignment.End, Alignment.CenterVertically)
        @JvmField val TOP_CENTER = AxisAlignment(Alignment.TopCenter, Alignment.CenterHorizontally, Alignment.Top)
        @JvmField val BOTTOM_CENTER = AxisAlignment(Alignment.BottomCenter, Alignment.CenterHorizontally, Alignment.Bottom)
    }
}

/**
 * Arrangement.Start across a Row and Arrangement.Top down a Column, for the names the callers read
 * for both; where they read the same name as an alignment it places at the start and top.
 */
/** A column's vertical arrangement, as the new tournament's sheet (CrewDecideLambda) declares AxisArrangement.INSTANCE: AxisArrangement is one. */
interface VerticalArrangement : Arrangement.Vertical

/**
 * Delegating to AxisAlignment.START makes this object align like START in a Box, a Column and a
 * Row; its two arrange overloads pick Start or Top.
 */
object AxisArrangement : Arrangement.HorizontalOrVertical, VerticalArrangement, Alignment by AxisAlignment.START,
    Alignment.Horizontal by AxisAlignment.START, Alignment.Vertical by AxisAlignment.START {
    /**
     * The overload with a direction is the Row one: Arrangement.Start packs children from the
     * start edge, the right edge in RTL.
     */
    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
        with(Arrangement.Start) { arrange(totalSize, sizes, layoutDirection, outPositions) }
    /**
     * The overload without a direction is the Column one: Arrangement.Top packs from the top. Both
     * leave spacing at the interface default of 0 dp.
     */
    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        with(Arrangement.Top) { arrange(totalSize, sizes, outPositions) }
}

/** The padded box that ContentLambda6 (kind 1) shows its content in. */
object BoxDefaults {
    /**
     * Created once at load and shared by every show call.
     */
    @JvmField val defaultPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp)

    /**
     * content runs inside one Box padded 16 dp on the sides and 8 dp above and below; whatever
     * content returns is dropped.
     */
    @JvmStatic @Composable fun show(content: @Composable () -> Any?) =
        Box(Modifier.padding(defaultPadding)) { content() }
}

/** Modifier under the names that the Kotlin callers give it. */
typealias ComposeModifier = Modifier
/**
 * Both aliases are Modifier itself, so values pass between the names with no conversion.
 */
typealias Modifier2 = Modifier

// The Box, Row and Column measure-policy holders under the callers' other names.
class Boxes : BoxMeasurePolicies()
/**
 * These extend the measure-policy holders with no members of their own; Columns is the only one
 * built on ColumnLayout.
 */
class BoxViews : BoxMeasurePolicies()
class Rows : BoxMeasurePolicies()
class Columns : ColumnLayout()
class ColumnLayouts : BoxMeasurePolicies()
class MeasurePolicies : BoxMeasurePolicies()

// Arrangements under AgentUiKt's and AgentComponentsKt's name.
class Layouts : Arrangements() {
    /**
     * Column emits androidx.glance.layout.Column, so it belongs in a Glance composition rather
     * than a Compose UI one.
     */
    companion object {
        /**
         * Glance's Column, as the agents widget's Java calls it (StatusSummaryUi.showLabel): its alignments as the
         * ints the callers pass (0 top or start, 1 the centre, 2 bottom or end).
         */
        @JvmStatic
        @Composable
        fun Column(
            modifier: androidx.glance.GlanceModifier = androidx.glance.GlanceModifier,
            verticalAlignment: Int = 0,
            horizontalAlignment: Int = 0,
            content: Function3<*, *, *, *>,
        ) = androidx.glance.layout.Column(
            modifier,
            when (verticalAlignment) {
                // 1 centres and 2 goes to the bottom; 0 and any other value fall back to Top, so
                // an unknown int still lays out.
                1 -> androidx.glance.layout.Alignment.Vertical.CenterVertically
                2 -> androidx.glance.layout.Alignment.Vertical.Bottom
                else -> androidx.glance.layout.Alignment.Vertical.Top
            },
            when (horizontalAlignment) {
                // Same mapping across: 1 centres, 2 goes to the end, and anything else to the
                // start.
                1 -> androidx.glance.layout.Alignment.Horizontal.CenterHorizontally
                2 -> androidx.glance.layout.Alignment.Horizontal.End
                else -> androidx.glance.layout.Alignment.Horizontal.Start
            },
        ) {
            // The Glance ColumnScope is wrapped in LayoutScope before content sees it, so Java
            // code that casts the receiver to LayoutScope succeeds.
            @Suppress("UNCHECKED_CAST")
            val scope = LayoutScope(this)
            // A ComposableLambda is invoked with the scope, the current composer and 0 changed
            // flags; any other content is cast to a three-argument function and called the same
            // way.
            if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(scope, currentComposer, 0)
            else (content as (androidx.glance.layout.ColumnScope, Composer, Int) -> Unit)(scope, currentComposer, 0)
        }
    }
}

// RowKt's group steps (startGroupWithSpacer, widthSpacerAndEnd, invokeAndEnd) under the callers' other names.
class CommonCode : RowKt()
/**
 * CommonCode and GroupHelpers add nothing to RowKt; calls through their names reach its statics.
 */
class GroupHelpers : RowKt()

// The spacedBy group's placement lambda (AlignmentLambda, kind 28) under the callers' other names.
class ArrangementAlignment(kind: Byte) : AlignmentLambda(kind)
/**
 * Each of these passes kind straight to AlignmentLambda, so behaviour depends on kind alone, not
 * on which name built the object.
 */
class SpacingAlignment(kind: Byte) : AlignmentLambda(kind)
class IndexedLambda(kind: Byte) : AlignmentLambda(kind)
class AlignmentFunction(kind: Byte) : AlignmentLambda(kind)
class AlignLambda(kind: Byte) : AlignmentLambda(kind)
class SpacingLambda(kind: Byte) : AlignmentLambda(kind)
class ArrangementLambda(kind: Byte) : AlignmentLambda(kind)
class ArrangementAlign(kind: Byte) : AlignmentLambda(kind)
class c(kind: Byte) : AlignmentLambda(kind)
class LambdaC(kind: Byte) : AlignmentLambda(kind)
class LogMessage(kind: Byte) : AlignmentLambda(kind)

/** PaddingValues(start, top, end, bottom) in dp, as the card callers build their content padding. */
open class Insets(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom)), PaddingValuesSpec

// The same content padding under the callers' other names (PaddingValues, the real interface's name, in its own file)
class ContentPadding(start: Float, top: Float, end: Float, bottom: Float) : Insets(start, top, end, bottom)
/**
 * ContentPadding and PaddingInsets only rename Insets; each delegates every PaddingValues call to
 * the PaddingValues built from its four floats.
 */
class PaddingInsets(start: Float, top: Float, end: Float, bottom: Float) : Insets(start, top, end, bottom)

/** Alignment.Horizontal and Alignment.Vertical under the names the compiled callers hold an AxisAlignment by. */
interface HorizontalAlignment : Alignment.Horizontal
interface VerticalAlignment : Alignment.Vertical

/**
 * BoxScope.align under the callers' names (r20.a.a(modifier, alignment)): the box's child placed at
 * the alignment within the box (as wide and high as the box lets it, then wrapped at the alignment).
 */
object r20 {
    /**
     * a is one BoxAlign created when r20 loads and shared by every caller.
     */
    @JvmField val a = BoxAlign()
}

class BoxAlign {
    /**
     * fillMaxSize first stretches to the incoming maximum constraints; wrapContentSize then
     * measures the content at its own size and places it at alignment within that area. On an
     * unbounded axis fillMaxSize has nothing to fill.
     */
    fun a(modifier: Modifier, alignment: Alignment): Modifier = modifier.fillMaxSize().wrapContentSize(alignment)
}
/**
 * Padding is one more Insets name, taking start, top, end and bottom in dp.
 */
class Padding(start: Float, top: Float, end: Float, bottom: Float) : Insets(start, top, end, bottom)
class LayoutLambda(kind: Byte) : AlignmentLambda(kind)

/** kotlin's listOf and a Row's default (start) arrangement under the workspace tab bar's holder name. */
object CommonValues {
    /**
     * The vararg array is copied into a new list, so later changes to the array do not reach it;
     * no arguments give an empty list.
     */
    @JvmStatic fun listOf(vararg items: Any?): List<Any?> = items.toList()
    /**
     * Arrangement.Start packs from the layout's start, which is the right edge in RTL.
     */
    @JvmField val defaultArrangement: Arrangement.Horizontal = Arrangement.Start
}

/** The Modifier a tab of the workspace tab bar starts from (the companion), under the bar's name. */
class ClipBase {
    companion object {
        /**
         * The empty Modifier that each tab's chain builds on.
         */
        @JvmField val INSTANCE: Modifier = Modifier
    }
}

class UiUtil : ModifierSizing()

/** The tab bar's step that opens a group and puts a Spacer of `size` dp across its Row. */
object GroupOps {
    /**
     * Forwards to the width variant; the group opened here must be closed by the caller after the
     * tab's content.
     */
    @JvmStatic fun spacerGroup(composer: Composer, key: Int, modifier: Modifier, size: Float, spacerComposer: Composer) =
        LayoutBase.groupThenWidthSpacer(composer, key, modifier, size, spacerComposer)
}

/** The material ripple, the indication a tab of the workspace tab bar names. */
object Indications {
    /**
     * ripple() is called once when Indications loads, so every tab shares this indication. With no
     * colour given, it takes the content colour where it is used.
     */
    @JvmField val standard: androidx.compose.foundation.Indication = androidx.compose.material3.ripple()
}
class PaddingSpec(start: Float, top: Float, end: Float, bottom: Float) : Insets(start, top, end, bottom)

/** The workspace page's column spacing alignment lambda (as LayoutLambda). */
class Assertions(kind: Byte) : AlignmentLambda(kind)

/** The badge background of AgentSearchUi.LoadingIcon under the name it calls. */
class UiOps : ModifierSizing() {
    /**
     * Both effects run in the caller's composition through withComposer, so they are valid only
     * while composer is composing.
     */
    companion object {
        /** LaunchedEffect(key) of a compiled suspend lambda (SearchPanel's focus effect). */
        @JvmStatic fun launchedEffect(effect: Callback2, composer: Composer, key: Any?) = withComposer(composer) {
            // LaunchedEffect restarts the block when key changes and cancels it when it leaves the
            // composition. The block hands effect its CoroutineScope and continuation, and a
            // COROUTINE_SUSPENDED return keeps the effect suspended until effect resumes that
            // continuation.
            androidx.compose.runtime.LaunchedEffect(key) { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { effect.invoke(this, it) } }
        }

        /** LaunchedEffect(key1, key2) of a compiled suspend lambda (SearchPanel's file search). */
        @JvmStatic fun launchedEffect2(key1: Any?, key2: Any?, effect: Callback2, composer: Composer) = withComposer(composer) {
            // A change in either key1 or key2 cancels the running effect and starts it again.
            androidx.compose.runtime.LaunchedEffect(key1, key2) { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { effect.invoke(this, it) } }
        }
    }
}

/** The floor's needs row's spacing (ScreenContentLambda tag 18) under the name it builds. */
class Spacing(space: Float, rtlMirror: Boolean, alignment: ((Int, LayoutDirection) -> Int)?) : SpacedArrangement(space, rtlMirror, alignment) {
    /**
     * glowHeight is a static float on the class; Spacing instances themselves are plain
     * SpacedArrangements.
     */
    companion object {
        /** The scaffold header's glow below its fill (ChartDrawer kind 2), in dp. */
        @JvmField val glowHeight = 16f
    }
}

/** Glance's column scope under the name the agents widget's Java casts a column's receiver to (Layouts.Column hands it). */
class LayoutScope(scope: androidx.glance.layout.ColumnScope) : androidx.glance.layout.ColumnScope by scope {
    /**
     * fill builds a GlanceModifier holding only a HeightModifier of Dimension.Expand, so in a
     * column the element takes the height the other children leave.
     */
    companion object {
        /** A column's default weight: the room left (a spacer that takes it). */
        @JvmStatic fun fill(): androidx.glance.GlanceModifier =
            androidx.glance.GlanceModifier.then(androidx.glance.layout.HeightModifier(androidx.glance.unit.Dimension.Expand))
    }
}
