package unnamed
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.CoroutineSingletons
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
import androidx.compose.runtime.ProvidedValue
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

// The rest of GitPanelUtils, out of the build (see build/out-of-build.txt).
object GitPanelUtils {
    @JvmField
    val emptyHolder: EmptyHolder = EmptyHolder()

    @JvmField
    val chaCha20Poly1305KeyWrapper: ParametersSerializer =
        ParametersSerializer(ChaCha20Poly1305Parameters::class.java, SerializerFunction(2.toByte()))

    @JvmField
    val chaCha20Poly1305KeyTemplate: ParametersParser =
        ParametersParser("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", SerializerFunction(3.toByte()))

    @JvmField
    val chaCha20Poly1305KeyManager: KeySerializer =
        KeySerializer(ChaCha20Poly1305Key::class.java, SerializerFunction(4.toByte()))

    @JvmField
    val chaCha20Poly1305KeyTemplateCreator: KeyParser =
        KeyParser("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", SerializerFunction(5.toByte()))

    @JvmField
    val textFieldSemantics: NodeFunction = NodeFunction(22.toByte())

    @JvmField
    val layoutModifierNode: NodeFunction = NodeFunction(23.toByte())

    @JvmField
    val whitePointC: WhitePoint = WhitePoint(0.31006f, 0.31616f)

    @JvmField
    val whitePointD50: WhitePoint = WhitePoint(0.34567f, 0.3585f)

    @JvmField
    val whitePointD55: WhitePoint = WhitePoint(0.32168f, 0.33767f)

    @JvmField
    val whitePointD65: WhitePoint = WhitePoint(0.31271f, 0.32902f)

    @JvmField
    val zeroIntSize: IntSize = IntSize(0, 0)

    @JvmField
    val xChaCha20Poly1305KeyWrapper: ParametersSerializer =
        ParametersSerializer(XChaCha20Poly1305Parameters::class.java, TransformFunction(17.toByte()))

    @JvmField
    val xChaCha20Poly1305KeyTemplate: ParametersParser =
        ParametersParser("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", TransformFunction(18.toByte()))

    @JvmField
    val xChaCha20Poly1305KeyManager: KeySerializer =
        KeySerializer(XChaCha20Poly1305Key::class.java, TransformFunction(19.toByte()))

    @JvmField
    val xChaCha20Poly1305KeyTemplateCreator: KeyParser =
        KeyParser("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", TransformFunction(20.toByte()))

    @JvmStatic
    fun buildAutoAwesomeIcon(): ImageVector {
        val cached = autoAwesomeIcon
        // The icon is built once and cached in the field; building twice on a race gives an equal
        // vector, so this is harmless.
        if (cached != null) {
            return cached
        }
        val builder = ImageVectorBuilder("Outlined.AutoAwesome", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val defaultFillType = VectorDefaults.defaultFillType
        val black = ColorUtils.black
        val fill = SolidColor(black)
        val path = OutlinedHelpers.moveToLineToRelative(19.0f, 9.0f, 1.25f, -2.75f)
        path.lineToRelative(2.75f, -1.25f)
        path.lineToRelative(-2.75f, -1.25f)
        path.lineToRelative(-1.25f, -2.75f)
        path.lineToRelative(-1.25f, 2.75f)
        path.lineToRelative(-2.75f, 1.25f)
        path.lineToRelative(2.75f, 1.25f)
        path.close()
        ImageVectorBuilder.addPath(builder, path.nodes, fill, null, 1.0f, 0, 2, 1.0f, 14336)
        val fill1 = SolidColor(black)
        val path1 = OutlinedHelpers.moveToLineToRelative(19.0f, 15.0f, -1.25f, 2.75f)
        path1.lineToRelative(-2.75f, 1.25f)
        path1.lineToRelative(2.75f, 1.25f)
        path1.lineToRelative(1.25f, 2.75f)
        path1.lineToRelative(1.25f, -2.75f)
        path1.lineToRelative(2.75f, -1.25f)
        path1.lineToRelative(-2.75f, -1.25f)
        path1.close()
        ImageVectorBuilder.addPath(builder, path1.nodes, fill1, null, 1.0f, 0, 2, 1.0f, 14336)
        val fill2 = SolidColor(black)
        val path2 = OutlinedHelpers.moveToLineTo(11.5f, 9.5f, 9.0f, 4.0f)
        path2.lineTo(6.5f, 9.5f)
        path2.lineTo(1.0f, 12.0f)
        path2.lineToRelative(5.5f, 2.5f)
        path2.lineTo(9.0f, 20.0f)
        path2.lineToRelative(2.5f, -5.5f)
        OutlinedHelpers.lineToLineToClose(path2, 17.0f, 12.0f, 11.5f, 9.5f)
        path2.moveTo(9.99f, 12.99f)
        path2.lineTo(9.0f, 15.17f)
        path2.lineToRelative(-0.99f, -2.18f)
        path2.lineTo(5.83f, 12.0f)
        path2.lineToRelative(2.18f, -0.99f)
        path2.lineTo(9.0f, 8.83f)
        path2.lineToRelative(0.99f, 2.18f)
        OutlinedHelpers.lineToLineToClose(path2, 12.17f, 12.0f, 9.99f, 12.99f)
        ImageVectorBuilder.addPath(builder, path2.nodes, fill2, null, 1.0f, 0, 2, 1.0f, 14336)
        return builder.build().also { autoAwesomeIcon = it }
    }

    @JvmStatic
    fun getDispatcherOrDefault(context: CoroutineContext): Delay {
        // Uses the interceptor as the Delay source only when it implements Delay; otherwise the
        // shared default delay is used.
        val element = context.get(CommonKeys.continuationInterceptorKey)
        val delay: Delay?
        if (element is Delay) {
            delay = element
        } else {
            delay = null
        }
        return delay ?: DefaultDelayHolder.delay
    }

    @JvmStatic
    fun hasToggleState(node: SemanticsNode): Boolean {
        val config = node.unmergedConfig
        val toggleableStateKey = SemanticsProperties.toggleableState
        val toggleableState = config.props.get(toggleableStateKey) as ToggleableState?
        val props = node.unmergedConfig.props
        val role = props.get(SemanticsProperties.role) as Role?
        val isToggleable = toggleableState != null
        val selected = props.get(SemanticsProperties.selected) as Boolean?
        // A selected flag counts unless the node is a tab
        if (selected != null && (role == null || role.value != 4)) {
            return true
        }
        return isToggleable
    }

    @JvmStatic
    fun getStateDescription(node: SemanticsNode, resources: Resources): String? {
        val config = node.unmergedConfig
        val unmergedConfig = node.unmergedConfig
        val stateDescriptionKey = SemanticsProperties.stateDescription
        var stateDescription: Any? = config.props.get(stateDescriptionKey)
        var emptyDescription: String? = null
        val props = unmergedConfig.props
        val toggleableState = props.get(SemanticsProperties.toggleableState) as ToggleableState?
        val role = props.get(SemanticsProperties.role) as Role?
        if (toggleableState != null) {
            val ordinal = toggleableState.ordinal
            // The ordinal order is on, off, indeterminate. On and off text is added only for the
            // role with value 2, while indeterminate text is added for any role.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        WhenErrors.throwNoWhenBranchMatched()
                        return null
                    }
                    // An explicit stateDescription always wins; the defaults below only fill it
                    // when it is still null.
                    if (stateDescription == null) {
                        stateDescription = resources.getString(R.string.indeterminate)
                    }
                } else if (role != null && role.value == 2 && stateDescription == null) {
                    stateDescription = resources.getString(R.string.state_off)
                }
            } else if (role != null && role.value == 2 && stateDescription == null) {
                stateDescription = resources.getString(R.string.state_on)
            }
        }
        val selected = props.get(SemanticsProperties.selected) as Boolean?
        if (selected != null) {
            val isSelected: Boolean = selected
            if ((role == null || role.value != 4) && stateDescription == null) {
                if (isSelected) {
                    stateDescription = resources.getString(R.string.selected)
                } else {
                    stateDescription = resources.getString(R.string.not_selected)
                }
            }
        }
        val rangeInfo = props.get(SemanticsProperties.progressBarRangeInfo) as ProgressRangeInfo?
        if (rangeInfo != null) {
            if (rangeInfo !== ProgressRangeInfo.indeterminate) {
                if (stateDescription == null) {
                    val range = rangeInfo.range
                    val end = range.end
                    val start = range.start
                    var fraction: Float
                    // An empty range gives fraction 0 instead of dividing by zero.
                    if (end - start == 0.0f) {
                        fraction = 0.0f
                    } else {
                        fraction = (rangeInfo.current - start) / (range.end - start)
                    }
                    // The fraction is clamped to [0, 1], so a current value outside the range
                    // still gives a valid percentage.
                    if (fraction < 0.0f) {
                        fraction = 0.0f
                    }
                    if (fraction > 1.0f) {
                        fraction = 1.0f
                    }
                    // Only exact ends give 0% and 100%; any fraction strictly between them is
                    // clamped to 1–99 after rounding, so 0.004 shows as 1% and 0.996 as 99%, never
                    // as a finished or empty state.
                    stateDescription = resources.getString(
                        R.string.template_percent,
                        if (fraction == 0.0f) 0 else if (fraction == 1.0f) 100 else NumberHelpers.coerceIn(Math.round(fraction * 100.0f), 1, 99)
                    )
                }
            } else if (stateDescription == null) {
                stateDescription = resources.getString(R.string.in_progress)
            }
        }
        val editableTextKey = SemanticsProperties.editableText
        if (props.contains(editableTextKey)) {
            // Text fields only describe themselves when they are empty
            val mergedProps = SemanticsNode(node.outerSemanticsNode, true, node.layoutNode, unmergedConfig).mergedConfig().props
            val contentDescription = mergedProps.get(SemanticsProperties.contentDescription) as Collection<*>?
            if (contentDescription == null || contentDescription.isEmpty()) {
                val text = mergedProps.get(SemanticsProperties.text) as Collection<*>?
                if (text == null || text.isEmpty()) {
                    val editableText = mergedProps.get(editableTextKey) as CharSequence?
                    if (editableText == null || editableText.length == 0) {
                        emptyDescription = resources.getString(R.string.state_empty)
                    }
                }
            }
            // For editable text this replaces any state found above: it becomes the empty-field
            // string or null.
            stateDescription = emptyDescription
        }
        return stateDescription as String?
    }

    @JvmStatic
    fun getTextContent(node: SemanticsNode): AnnotatedString? {
        val config = node.unmergedConfig
        val editableTextKey = SemanticsProperties.editableText
        val editableText = config.props.get(editableTextKey) as AnnotatedString?
        var firstText: AnnotatedString? = null
        val config1 = node.unmergedConfig
        val textKey = SemanticsProperties.text
        val texts = config1.props.get(textKey) as List<*>?
        if (texts != null) {
            firstText = CollectionUtils.firstOrNull(texts) as AnnotatedString?
        }
        // Editable text takes priority over the first plain text entry when both are present.
        if (editableText == null) {
            return firstText
        }
        return editableText
    }

    // Claims the reusable slot of a dispatched continuation, resetting a claimed instance for reuse
    @JvmStatic
    fun getOrCreateCancellableContinuation(continuation: Continuation): CancellableContinuationImpl? {
        if (continuation !is DispatchedContinuation) {
            return CancellableContinuationImpl(1, continuation)
        }
        val dispatched: DispatchedContinuation = continuation
        val offset = DispatchedContinuation.reusableContinuationOffset
        lateinit var unsafe: Unsafe
        var reusable: CancellableContinuationImpl? = null
        var claimed: CancellableContinuationImpl? = null
        // Spins on the reusable slot: null means free, the claimed marker or a Throwable means
        // another user holds it, and a CancellableContinuationImpl can be taken over with a
        // compare-and-swap.
        outer@ while (true) {
            unsafe = UnsafeHolder.unsafe
            val state = unsafe.getObjectVolatile(dispatched, offset)
            reusable = null
            val claimedMarker = ReusableMarkers.reusableClaimed
            // An empty slot is marked claimed with a plain volatile write, and a fresh
            // continuation is created below because there is nothing to reuse.
            if (state == null) {
                unsafe.putObjectVolatile(dispatched, offset, claimedMarker)
                claimed = null
                break
            }
            if (state is CancellableContinuationImpl) {
                // The CAS can fail if the slot changes underneath; the inner loop retries only
                // while the slot still holds the same instance, otherwise the outer loop reads the
                // slot again.
                do {
                    unsafe = UnsafeHolder.unsafe
                    if (unsafe.compareAndSwapObject(dispatched, DispatchedContinuation.reusableContinuationOffset, state, claimedMarker)) {
                        claimed = state
                        break@outer
                    }
                } while (unsafe.getObjectVolatile(dispatched, offset) === state)
                continue
            }
            // Any other state breaks the slot protocol and is reported as an inconsistent state
            // instead of being overwritten.
            if (state !== claimedMarker && state !is Throwable) {
                SerializerFunction.throwInconsistentState(state, "Inconsistent state ")
                return null
            }
        }
        // A claimed instance is reused only if it did not finish with an idempotent resume; in
        // that case it is detached from its parent and a new continuation is allocated instead.
        if (claimed != null) {
            val stateOffset = CancellableContinuationImpl.stateOffset
            val state = unsafe.getObjectVolatile(claimed, stateOffset)
            if (state is CompletedContinuation && state.idempotentResume != null) {
                claimed.detachChild()
            } else {
                // The decision field and the state are reset before reuse, so the old instance
                // behaves like a new, active continuation.
                unsafe.putIntVolatile(claimed, CancellableContinuationImpl.decisionOffset, 536870911)
                unsafe.putObjectVolatile(claimed, stateOffset, ActiveState.INSTANCE)
                reusable = claimed
            }
            if (reusable != null) {
                return reusable
            }
        }
        // Reached when the slot was empty or the claimed instance could not be reused.
        return CancellableContinuationImpl(2, continuation)
    }

    @JvmStatic
    fun hasNoSemanticsLabel(node: SemanticsNode, resources: Resources): Boolean {
        // Hidden nodes never count as labelled.
        if (!NodeHelpers.isHidden(node)) {
            val config = node.unmergedConfig
            // A node that merges its descendants is treated as labelled without checking its own
            // content.
            if (!config.isMergingSemanticsOfDescendants) {
                val contentDescriptionKey = SemanticsProperties.contentDescription
                val contentDescription = config.props.get(contentDescriptionKey) as List<*>?
                if ((if (contentDescription != null) CollectionUtils.firstOrNull(contentDescription) as String? else null) == null
                    && getTextContent(node) == null && getStateDescription(node, resources) == null
                    && !hasToggleState(node) || !isUnmergedLeafNode(node)
                ) {
                    return false
                }
            }
            return true
        }
        return false
    }

    @JvmStatic
    fun isUnmergedLeafNode(node: SemanticsNode): Boolean {
        val isFake = node.isFake()
        // Fake nodes are never unmerged leaves.
        if (!isFake) {
            val children = SemanticsNode.childrenOf(4, node)
            val size = children.size
            // Any visible child disqualifies the node; only hidden children are allowed.
            for (index in 0 until size) {
                if (!StateHelpers.isHiddenChild(children[index] as SemanticsNode)) {
                    return false
                }
            }
            // No ancestor may merge the semantics of its descendants
            var parent = node.layoutNode.parent()
            while (parent != null) {
                val semantics = parent.collapsedSemantics()
                if (semantics != null && semantics.isMergingSemanticsOfDescendants) {
                    break
                }
                parent = parent.parent()
            }
            // The loop ends with a non-null parent only when a merging ancestor was found, so null
            // here means no ancestor merges.
            return parent == null
        }
        return false
    }

    @JvmStatic
    fun layoutAtPosition(view: HolderView, layoutNode: LayoutNode) {
        // localToRoot returns a packed pair: x is in the high 32 bits and y in the low 32 bits,
        // each a raw float.
        val position = layoutNode.nodes.innerCoordinator.localToRoot(0L)
        val x = Math.round(Float.fromBits((position shr 32).toInt()))
        val y = Math.round(Float.fromBits((position and 0xffffffffL).toInt()))
        // Keeps the view's measured size and only moves it to the rounded root position of the
        // node.
        view.layout(x, y, view.measuredWidth + x, view.measuredHeight + y)
    }

    @JvmStatic
    fun onPlacedWith(modifier: Modifier, callback: PlacedCallback): Modifier {
        return modifier.then(OnPlacedElement(callback))
    }

    @JvmStatic
    fun removeKeyElement(element: CoroutineContextElement, key: CoroutineContextKey): CoroutineContext {
        // Removing the element's own key leaves an empty context; any other key leaves the element
        // as it is.
        return if (Equality.areEqual(element.key, key)) EmptyCoroutineContext.INSTANCE else element
    }

    @JvmStatic
    fun nestedScrollWith(modifier: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher): Modifier {
        return modifier.then(NestedScrollElement(connection, dispatcher))
    }

    @JvmStatic
    fun plusContext(element: CoroutineContextElement, context: CoroutineContext): CoroutineContext {
        // Adding to an empty context returns just the element, so the fold is skipped.
        if (context === EmptyCoroutineContext.INSTANCE) {
            return element
        }
        return context.foldWith(NodeFunction(18.toByte()), element) as CoroutineContext
    }

    @JvmStatic
    fun rememberBuffer(label: String, composer: Composer, changed: Int): InfiniteTransition {
        var remembered = composer.rememberedValue()
        // The transition is created once per call site and then kept across recompositions.
        if (remembered === ComposerEmpty.EMPTY) {
            remembered = InfiniteTransition()
            composer.updateRememberedValue(remembered)
        }
        val transition = remembered as InfiniteTransition
        transition.run(0, composer)
        return transition
    }

    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollState {
        val inputs = arrayOfNulls<Any>(0)
        val changed = composer.changed(0)
        var remembered = composer.rememberedValue()
        // A new initializer is remembered when the key changes; rememberSaveable restores the
        // scroll state through ScrollState.saver.
        if (changed || remembered === ComposerEmpty.EMPTY) {
            remembered = StateFactory(8.toByte())
            composer.updateRememberedValue(remembered)
        }
        val init = remembered as NoArgFunction
        return SaveableHelpers.rememberSaveableWithSaver(inputs, ScrollState.saver, init, composer, 0) as ScrollState
    }

    @JvmStatic
    fun scrollModifier(modifier: Modifier, state: ScrollState, reverseScrolling: Boolean, isVertical: Boolean): Modifier {
        val vertical = Orientation.Vertical
        val orientation: Orientation
        if (isVertical) {
            orientation = vertical
        } else {
            orientation = Orientation.Horizontal
        }
        val interactionSource = state.interactionSource
        val companion = ModifierCompanion.INSTANCE
        // Clipping comes before scrolling, so content that scrolls out stays clipped to the
        // viewport.
        return modifier.then(if (orientation == vertical) clip(companion, ClipShape.verticalScrollClip) else clip(companion, ClipShape.horizontalScrollClip))
            .then(ScrollableElement(null, null, null, interactionSource, orientation, state, true, reverseScrolling, true))
            .then(ScrollingLayoutElement(state, reverseScrolling, isVertical))
    }

    // Rounds a positive duration up to whole milliseconds
    @JvmStatic
    fun toDelayMillis(duration: Long): Long {
        val durationCompanion = DurationValue.companion
        val sign: Int
        // Zero and negative durations both map to 0, so callers never see a negative delay.
        if (duration > 0L) {
            sign = 1
        } else {
            sign = 0
        }
        if (sign == 1) {
            return DurationValue.inWholeMilliseconds(DurationValue.plus(duration, NodeHelpers.toDuration(999999L, DurationUnit.NANOSECONDS)))
        }
        if (sign == 0) {
            return 0L
        }
        WhenErrors.throwNoWhenBranchMatched()
        return 0L
    }

    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun serializeVariant(variant: PrefixType?): OutputPrefixType {
        // Maps each supported variant to the output prefix written in key format; any other value,
        // null included, fails instead of falling back to a default.
        if (variant !== PrefixType.TINK) {
            if (variant !== PrefixType.CRUNCHY) {
                if (variant !== PrefixType.NO_PREFIX) {
                    throw GeneralSecurityException("Unable to serialize variant: " + variant.toString())
                }
                return OutputPrefixType.RAW
            }
            return OutputPrefixType.CRUNCHY
        }
        return OutputPrefixType.TINK
    }

    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun serializeLegacyVariant(variant: PrefixType?): OutputPrefixType {
        // Same as serializeVariant, for the XChaCha variants.
        if (variant !== PrefixType.XCHACHA_TINK) {
            if (variant !== PrefixType.XCHACHA_CRUNCHY) {
                if (variant !== PrefixType.XCHACHA_NO_PREFIX) {
                    throw GeneralSecurityException("Unable to serialize variant: " + variant.toString())
                }
                return OutputPrefixType.RAW
            }
            return OutputPrefixType.CRUNCHY
        }
        return OutputPrefixType.TINK
    }

    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun parseOutputPrefix(prefixType: OutputPrefixType?): PrefixType {
        val crunchy = PrefixType.CRUNCHY
        // LEGACY is read as CRUNCHY, so a legacy key written again comes back as CRUNCHY rather
        // than LEGACY.
        if (prefixType === OutputPrefixType.TINK) {
            return PrefixType.TINK
        }
        if (prefixType === OutputPrefixType.CRUNCHY) {
            return crunchy
        }
        if (prefixType === OutputPrefixType.LEGACY) {
            return crunchy
        }
        // RAW maps to no prefix, and any other value, null included, is rejected.
        if (prefixType !== OutputPrefixType.RAW) {
            throw GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.toString())
        }
        return PrefixType.NO_PREFIX
    }

    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun parseLegacyOutputPrefix(prefixType: OutputPrefixType?): PrefixType {
        val crunchy = PrefixType.XCHACHA_CRUNCHY
        // Same mapping as parseOutputPrefix, but it yields the XChaCha variants.
        if (prefixType === OutputPrefixType.TINK) {
            return PrefixType.XCHACHA_TINK
        }
        if (prefixType === OutputPrefixType.CRUNCHY) {
            return crunchy
        }
        if (prefixType === OutputPrefixType.LEGACY) {
            return crunchy
        }
        if (prefixType !== OutputPrefixType.RAW) {
            throw GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.toString())
        }
        return PrefixType.XCHACHA_NO_PREFIX
    }

    @JvmStatic
    fun beginAsyncTrace(value: Long, name: String) {
        if (Build.VERSION.SDK_INT >= 29) {
            TraceApi29.setCounter(value, name)
        }
    }

    @JvmStatic
    fun checkOriginalOffset(offset: Int, textLength: Int, invokeCount: Int) {
        // The end offset equals textLength and is valid, so the check is inclusive on both ends.
        val isValid = offset >= 0 && offset <= textLength
        if (!isValid) {
            Preconditions.throwIllegalState(
                OutlinedHelpers.buildMappingMessage(
                    "OffsetMapping.originalToTransformed returned invalid mapping: ", " -> ", invokeCount, offset,
                    " is not in range of transformed text [0, "
                ).append(textLength).append("]").toString()
            )
        }
    }

    @JvmStatic
    fun checkTransformedOffset(offset: Int, textLength: Int, invokeCount: Int) {
        val isValid = offset >= 0 && offset <= textLength
        if (!isValid) {
            Preconditions.throwIllegalState(
                OutlinedHelpers.buildMappingMessage(
                    "OffsetMapping.transformedToOriginal returned invalid mapping: ", " -> ", invokeCount, offset,
                    " is not in range of original text [0, "
                ).append(textLength).append("]").toString()
            )
        }
    }

    @JvmStatic
    fun animateFloatState(
        transition: InfiniteTransition,
        initialValue: Float,
        targetValue: Float,
        spec: AnimationSpec,
        label: String,
        composer: Composer,
        changed: Int,
        defaults: Int
    ): AnimationState {
        val initial: Float? = initialValue
        val target: Float? = targetValue
        // Shifts the caller's change bits into the layout this helper reads when it compares
        // initial and target values.
        val flags = (changed and 0x3fe) or 0x8000 or ((changed shl 3) and 0x70000)
        var remembered = composer.rememberedValue()
        val empty = ComposerEmpty.EMPTY
        if (remembered === empty) {
            remembered = AnimationState(transition, initial, target, spec)
            composer.updateRememberedValue(remembered)
        }
        val state = remembered as AnimationState
        // The side effect that updates the animation is rebuilt when the values or the spec
        // change, and it runs after each successful composition.
        val valuesChanged = (((flags and 0x70) xor 0x30) > 32 && composer.changedInstance(initial) || (flags and 0x30) == 32) or
            (((flags and 0x380) xor 0x180) > 256 && composer.changedInstance(target) || (flags and 0x180) == 256) or
            composer.changedInstance(spec)
        var sideEffect = composer.rememberedValue()
        if (valuesChanged || sideEffect === empty) {
            sideEffect = AnimationSideEffect(initial, state, target, spec)
            composer.updateRememberedValue(sideEffect)
        }
        EffectHelpers.sideEffect(sideEffect as NoArgFunction, composer)
        val transitionChanged = composer.changedInstance(transition)
        var disposable = composer.rememberedValue()
        if (transitionChanged || disposable === empty) {
            disposable = TransitionEffect(transition, state, 12.toByte())
            composer.updateRememberedValue(disposable)
        }
        // The disposable effect is keyed on the state, so the animation is attached to the
        // transition and removed again when this leaves composition.
        EffectHelpers.disposableEffect(state, disposable as OneArgFunction, composer)
        return state
    }

    // Suspends until the calling coroutine is cancelled
    @JvmStatic
    fun awaitCancellation(continuation: ContinuationBase) {
        // The sign bit of label marks a frame being resumed; it is cleared and the frame reused,
        // otherwise a new frame wraps the caller.
        var frame: AwaitContinuation? = null
        if (continuation is AwaitContinuation) {
            val label = continuation.label
            if ((label and Int.MIN_VALUE) != 0) {
                continuation.label = label - Int.MIN_VALUE
                frame = continuation
            }
        }
        if (frame == null) {
            frame = AwaitContinuation(continuation)
        }
        val result = frame.result
        val label = frame.label
        // Label 1 means the frame has already suspended once. Resuming it only rethrows a failure,
        // because this call never completes normally.
        if (label != 0) {
            if (label != 1) {
                CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return
            }
            PrimitiveHelpers.throwOnFailure(result)
        } else {
            PrimitiveHelpers.throwOnFailure(result)
            frame.label = 1
            val cancellable = CancellableContinuationImpl(1, NodeUpdater.intercepted(frame))
            cancellable.initCancellability()
            // Nothing ever resumes the continuation with a value, so it stays suspended until
            // cancellation; falling through means it did not suspend.
            if (cancellable.resultOrSuspended() === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return
            }
        }
        SerializerFunction.throwNothingValue()
    }

    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier {
        // A graphics layer with clip set to true and the given shape; the other layer fields keep
        // their default values.
        return SharedHelpers.graphicsLayer(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, shape, true, 0L, 0L, 1042431)
    }

    @JvmStatic
    fun clipToBounds(modifier: Modifier): Modifier {
        return SharedHelpers.graphicsLayer(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, true, 0L, 0L, 1044479)
    }

    @JvmStatic
    fun withCoroutineScope(
        continuation: Continuation,
        collector: FlowCollector,
        arrayFactory: NoArgFunction,
        transform: ThreeArgFunction,
        flows: Array<Flow>
    ): Any? {
        val block = CombineBlock(null, collector, arrayFactory, transform, flows)
        val coroutine = FlowCoroutine(continuation, continuation.context)
        // Runs the combine block undispatched in its own scope; a suspension marker is passed up,
        // and otherwise the result becomes Unit.
        val result = NumberHelpers.startUndispatchedOrReturn(coroutine, true, coroutine, block)
        if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result
        }
        return UnitHolder.INSTANCE
    }

    @JvmStatic
    fun getObjectAt(array: IntObjectArray, key: Int): Any? {
        val keys = array.keys
        val index = ArrayUtils.binarySearch(array.size, key, keys)
        if (index >= 0) {
            val value = array.values[index]
            if (value !== removedSentinel) {
                return value
            }
        }
        return null
    }

    // Position of an item after a leading start, spacing between earlier items and one extra gap
    @JvmStatic
    fun itemOffset(start: Float, spacing: Float, extra: Float, index: Int, excludedIndex: Int): Int {
        if (index == excludedIndex) {
            return -1
        }
        // Spacing is counted only from the third item on, and the extra gap is applied at most
        // once. For start 10, spacing 4, extra 6 and index 4 the result is 10 + 4*2 + 6*1 = 24.
        // Index 0 gives start - extra, because extraItems is -1 there.
        val spacedItems = index - 2
        val extraItems = index - 1
        // Rounds to the nearest whole pixel only after the float sum, so rounding errors do not
        // add up per item.
        return PaddingHelpers.roundToInt(
            extra * (if (extraItems <= 1) extraItems else 1) + (spacing * (if (spacedItems < 0) 0 else spacedItems) + start)
        )
    }

    @JvmStatic
    fun createWorkManager(context: Context, configuration: WorkConfiguration): WorkManagerImpl {
        val taskExecutor = TaskExecutor(configuration.executor as Executor)
        val applicationContext = context.applicationContext
        val serialExecutor = taskExecutor.serialExecutor as SerialExecutor
        val clock = configuration.clock
        val builder: DatabaseBuilder
        // The test configuration uses an in-memory database that allows main-thread queries;
        // otherwise the on-disk database opens with a custom open-helper factory.
        if (context.resources.getBoolean(R.bool.workmanager_test_configuration)) {
            builder = DatabaseBuilder(applicationContext, WorkDatabase::class.java, null)
            builder.allowMainThreadQueries = true
        } else {
            builder = RoomHelpers.databaseBuilder(applicationContext, WorkDatabase::class.java, "androidx.work.workdb")
            builder.openHelperFactory = OpenHelperFactory(applicationContext, 4.toByte())
        }
        // All Room queries run on the serial task executor, so database work is ordered.
        builder.queryExecutor = serialExecutor
        val cleanupCallback = CleanupCallback()
        builder.callbacks.add(cleanupCallback)
        // Migrations are registered one step at a time; steps missing from this list are handled
        // by the destructive-migration flags below rather than failing the open.
        builder.addMigration(Migrations.migration1To2)
        builder.addMigration(RescheduleMigration(applicationContext, 2, 3))
        builder.addMigration(Migrations.migration3To4)
        builder.addMigration(Migrations.migration4To5)
        builder.addMigration(RescheduleMigration(applicationContext, 5, 6))
        builder.addMigration(Migrations.migration6To7)
        builder.addMigration(Migrations.migration7To8)
        builder.addMigration(Migrations.migration8To9)
        builder.addMigration(RescheduleMigration(applicationContext))
        builder.addMigration(RescheduleMigration(applicationContext, 10, 11))
        builder.addMigration(Migrations.migration11To12)
        builder.addMigration(Migrations.migration12To13)
        builder.addMigration(Migrations.migration15To16)
        builder.addMigration(Migrations.migration16To17)
        builder.addMigration(RescheduleMigration(applicationContext, 21, 22))
        // Without a required migration path, Room may drop and rebuild tables instead of throwing,
        // which loses queued work.
        builder.requireMigration = false
        builder.allowDestructiveMigrationOnDowngrade = true
        builder.allowDestructiveMigrationForAllTables = true
        val database = builder.build() as WorkDatabase
        val trackers = Trackers(Objects.requireNonNull(context.applicationContext), taskExecutor)
        val processor = Processor(context.applicationContext, configuration, taskExecutor, database)
        val minJobId = SchedulerConstants.minJobId
        val schedulers = SharedHelpers.createListBuilder()
        val schedulerTag = SystemJobSchedulerTag.TAG
        val systemJobScheduler = SystemJobScheduler(context, database, configuration)
        val packageHelperTag = PackageManagerHelper.TAG
        val packageManager = context.packageManager
        // The job service component is enabled before the scheduler is used, so scheduled jobs can
        // reach it.
        PackageManagerHelper.setComponentEnabled(packageManager, ComponentName(context, SystemJobService::class.java), true, ComponentFlag.DEFAULT)
        Logger.get().debug(SystemJobSchedulerTag.TAG, "Created SystemJobScheduler and enabled SystemJobService")
        schedulers.add(systemJobScheduler)
        // Two schedulers are used: the system job scheduler and a greedy scheduler that runs work
        // in-process.
        schedulers.add(GreedyScheduler(context, configuration, trackers, processor, WorkLauncher(processor, taskExecutor), taskExecutor))
        val schedulerList = SharedHelpers.buildList(schedulers)
        return WorkManagerImpl(context.applicationContext, configuration, taskExecutor, database, schedulerList, processor, trackers)
    }

    @JvmStatic
    fun debounce(flow: Flow, timeoutMillis: Long): Flow? {
        // A zero timeout returns the flow unchanged, and a negative one is rejected.
        if (timeoutMillis >= 0L) {
            if (timeoutMillis == 0L) {
                return flow
            }
            val timeout = FixedTimeout(timeoutMillis)
            val block = DebounceBlock(timeout, flow, null)
            return DebouncedFlow(block, 0.toByte())
        }
        SerializerFunction.throwIllegalArgument("Debounce timeout should not be negative")
        return null
    }

    @JvmStatic
    fun delay(timeMillis: Long, continuation: Continuation): Any? {
        // A zero or negative time returns at once without suspending.
        if (timeMillis > 0L) {
            val cancellable = CancellableContinuationImpl(1, NodeUpdater.intercepted(continuation))
            cancellable.initCancellability()
            // Long.MAX_VALUE means wait forever: the continuation suspends with no resume
            // scheduled and ends only on cancellation.
            if (timeMillis < Long.MAX_VALUE) {
                getDispatcherOrDefault(cancellable.context).scheduleResumeAfterDelay(timeMillis, cancellable)
            }
            val result = cancellable.resultOrSuspended()
            if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result
            }
        }
        return UnitHolder.INSTANCE
    }

    @JvmStatic
    fun isVisible(node: SemanticsNode): Boolean {
        val config = node.mergedConfig()
        val invisibleKey = SemanticsProperties.invisibleToUser
        return !config.props.contains(invisibleKey)
    }

    @JvmStatic
    fun enumEntries(entries: Array<Enum<*>>): EnumEntriesList {
        return EnumEntriesList(entries)
    }

    // Checks that the identity mapping stays within both texts
    @JvmStatic
    fun filterWithValidation(transformation: TransformFunction, text: AnnotatedString): TransformedText {
        // Both lengths come from the same text, so this checks the identity mapping against
        // itself.
        val originalLength = text.text.length
        val transformedLength = text.text.length
        // At most the first 100 offsets are checked in each direction, plus the end offset, to
        // bound the cost on long texts.
        val originalChecks = Math.min(originalLength, 100)
        for (offset in 0 until originalChecks) {
            checkOriginalOffset(offset, transformedLength, offset)
        }
        checkOriginalOffset(originalLength, transformedLength, originalLength)
        val transformedChecks = Math.min(transformedLength, 100)
        for (offset in 0 until transformedChecks) {
            checkTransformedOffset(offset, originalLength, offset)
        }
        checkTransformedOffset(transformedLength, originalLength, transformedLength)
        return TransformedText(text, IntSize(text.text.length, text.text.length))
    }

    @JvmStatic
    fun compactRemovedEntries(array: IntObjectArray) {
        val size = array.size
        val keys = array.keys
        val values = array.values
        var target = 0
        for (index in 0 until size) {
            val value = values[index]
            if (value !== removedSentinel) {
                if (index != target) {
                    keys[target] = keys[index]
                    values[target] = value
                    values[index] = null
                }
                target++
            }
        }
        // After compaction no sentinel is left, so the garbage flag is cleared and size becomes
        // the number of live entries.
        array.garbage = false
        array.size = target
    }

    @JvmStatic
    fun getElementByKey(element: CoroutineContextElement, key: CoroutineContextKey): CoroutineContextElement? {
        // A single element matches only its own key.
        if (Equality.areEqual(element.key, key)) {
            return element
        }
        return null
    }

    @JvmStatic
    fun buildAccountTreeIcon(): ImageVector {
        val cached = accountTreeIcon
        if (cached != null) {
            return cached
        }
        val builder = ImageVectorBuilder("Outlined.AccountTree", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val defaultFillType = VectorDefaults.defaultFillType
        val fill = SolidColor(ColorUtils.black)
        val path = PathBuilder(1.toByte())
        path.moveTo(22.0f, 11.0f)
        path.verticalLineTo(3.0f)
        path.horizontalLineToRelative(-7.0f)
        path.verticalLineToRelative(3.0f)
        path.horizontalLineTo(9.0f)
        path.verticalLineTo(3.0f)
        path.horizontalLineTo(2.0f)
        path.verticalLineToRelative(8.0f)
        path.horizontalLineToRelative(7.0f)
        path.verticalLineTo(8.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(10.0f)
        path.horizontalLineToRelative(4.0f)
        path.verticalLineToRelative(3.0f)
        path.horizontalLineToRelative(7.0f)
        path.verticalLineToRelative(-8.0f)
        path.horizontalLineToRelative(-7.0f)
        path.verticalLineToRelative(3.0f)
        path.horizontalLineToRelative(-2.0f)
        path.verticalLineTo(8.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(3.0f)
        path.horizontalLineTo(22.0f)
        path.close()
        path.moveTo(7.0f, 9.0f)
        path.horizontalLineTo(4.0f)
        path.verticalLineTo(5.0f)
        path.horizontalLineToRelative(3.0f)
        path.verticalLineTo(9.0f)
        path.close()
        path.moveTo(17.0f, 15.0f)
        path.horizontalLineToRelative(3.0f)
        path.verticalLineToRelative(4.0f)
        path.horizontalLineToRelative(-3.0f)
        path.verticalLineTo(15.0f)
        path.close()
        OutlinedHelpers.moveToHorizontalVerticalRelative(path, 17.0f, 5.0f, 3.0f, 4.0f)
        path.horizontalLineToRelative(-3.0f)
        path.verticalLineTo(5.0f)
        path.close()
        ImageVectorBuilder.addPath(builder, path.nodes, fill, null, 1.0f, 0, 2, 1.0f, 14336)
        return builder.build().also { accountTreeIcon = it }
    }
}
