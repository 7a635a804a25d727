package unnamed
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

import androidx.compose.runtime.Composer

import android.content.ComponentName
import android.content.Context
import android.content.res.Resources
import android.os.Build

import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService

import com.privinix.mobile.R
import com.privinix.mobile.protocol.FileEntry

import java.security.GeneralSecurityException
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Executor

import sun.misc.Unsafe
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.DurationUnit
import kotlinx.coroutines.Delay

object GitPanelUtils {
    // Lazily built icon caches
    @JvmField
    var accountTreeIcon: ImageVector? = null

    @JvmField
    var autoAwesomeIcon: ImageVector? = null

    @JvmField
    var folderOpenIcon: ImageVector? = null

    /** The default-tab picker's "Contextual" mark (WorkspaceSettingsContent); its art is missing: AppIcons' placeholder. */
    @JvmStatic
    fun contextualIcon(): ImageVector = AppIcons.contextual

    @JvmField
    val d50WhiteXyz: FloatArray = floatArrayOf(0.964212f, 1.0f, 0.825188f)

    @JvmField
    val emptyStackTrace: Array<StackTraceElement> = arrayOf<StackTraceElement>()

    // Marks a removed slot in an IntObjectArray
    @JvmField
    val removedSentinel: Any = Any()

    @JvmStatic
    fun horizontalScrollModifier(modifier: Modifier, state: ScrollState): Modifier {
        return scrollModifier(modifier, state, false, false)
    }

    @JvmStatic
    fun validateMinMaxLines(minLines: Int, maxLines: Int) {
        // Both limits must be positive and minLines must not exceed maxLines; on violation this
        // throws IllegalArgumentException.
        if (!(minLines > 0 && maxLines > 0)) {
            Preconditions.throwIllegalArgument("both minLines $minLines and maxLines $maxLines must be greater than zero")
        }
        if (!(minLines <= maxLines)) {
            Preconditions.throwIllegalArgument("minLines $minLines must be less than or equal to maxLines $maxLines")
        }
    }

    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic
    fun provideNestedContent(value: ProvidedValue, content: TwoArgFunction, composer: Composer, changed: Int) {
        // Starts a restart group so that this provider can recompose by itself through the lambda
        // set at the end.
        composer.startRestartGroup(-149765515)
        composer.startProvider(value)
        content.invoke(composer, (changed shr 3) and 0xe)
        composer.endProvider()
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ProviderRestartLambda(1.toByte(), changed, value, content))
        }
    }

    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic
    fun provideNestedContents(values: Array<ProvidedValue>, content: TwoArgFunction, composer: Composer, changed: Int) {
        composer.startRestartGroup(415205898)
        composer.startProviders(values)
        content.invoke(composer, (changed shr 3) and 0xe)
        composer.endProviders()
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ProviderRestartLambda(2.toByte(), changed, values, content))
        }
    }

    @JvmStatic
    fun packFloats(first: Float, second: Float): Long {
        val bits = first.toRawBits().toLong()
        // The low half is masked so that a float with the sign bit set does not sign-extend over
        // the high half.
        return (second.toRawBits().toLong() and 0xffffffffL) or (bits shl 32)
    }

    @JvmStatic
    fun boxInt(value: Int) {
        Integer(value)
    }

    // --- Added: the modifier steps under the names the callers use, handing on to the real
    // foundation ones (LayoutForwarders); the first commit's copies of them are in GitPanelUtils.2.kt.
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = LayoutBase.clip(modifier, shape)

    @JvmStatic
    fun clipToShape(modifier: Modifier, shape: Shape): Modifier = clip(modifier, shape)

    @JvmStatic
    fun sizeOf(modifier: Modifier, shape: Shape): Modifier = clip(modifier, shape)

    @JvmStatic
    fun clipToBounds(modifier: Modifier): Modifier = clip(modifier, LayoutBase.RECTANGLE)

    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollState = LayoutBase.rememberScroll(composer)

    @JvmStatic
    fun rememberScroll(composer: Composer): ScrollState = LayoutBase.rememberScroll(composer)

    @JvmStatic
    fun scrollModifier(modifier: Modifier, state: ScrollState, reverseScrolling: Boolean, isVertical: Boolean): Modifier =
        LayoutBase.scroll(modifier, state, reverseScrolling, isVertical)

    @JvmStatic
    fun scroll(modifier: Modifier, state: ScrollState, reverseScrolling: Boolean, isVertical: Boolean): Modifier =
        scrollModifier(modifier, state, reverseScrolling, isVertical)

    @JvmStatic
    fun scrollable(modifier: Modifier, state: ScrollState, reverseScrolling: Boolean, isVertical: Boolean): Modifier =
        scrollModifier(modifier, state, reverseScrolling, isVertical)

    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState, reverseScrolling: Boolean, isVertical: Boolean): Modifier =
        scrollModifier(modifier, state, reverseScrolling, isVertical)

    @JvmStatic
    fun horizontalScroll(modifier: Modifier, state: ScrollState, reverseScrolling: Boolean, isVertical: Boolean): Modifier =
        scrollModifier(modifier, state, reverseScrolling, isVertical)
}
