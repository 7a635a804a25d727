package unnamed

import androidx.compose.runtime.Composer

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.inputmethod.DeleteGesture
import android.view.inputmethod.DeleteRangeGesture
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InsertGesture
import android.view.inputmethod.JoinOrSplitGesture
import android.view.inputmethod.RemoveSpaceGesture
import android.view.inputmethod.SelectGesture
import android.view.inputmethod.SelectRangeGesture

import androidx.camera.camera2.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk

import com.privinix.mobile.protocol.Approval
import com.privinix.mobile.protocol.ConnectionState
import com.privinix.mobile.protocol.Rationale
import com.privinix.mobile.protocol.Workspace
import com.privinix.mobile.ui.nav.DecideRoute
import com.privinix.mobile.ui.nav.WorkspaceRoute

import java.io.File
import java.lang.reflect.InvocationTargetException
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass

@JvmField
var cachedState: CachedState? = null

@JvmField
var cachedResource: CachedResource? = null

@JvmField
var cachedConfig: CachedConfig? = null

/** A short human label for a [LineRange], e.g. "Lines 40–58" or "Whole file". */
fun describeLineRange(range: LineRange): String {
    // A null start means whole file even when end is set. An end that is null or equal to start
    // gives a single line; for example, 40..40 is "Line 40".
    val s = range.start
    val e = range.end
    return when {
        s == null -> "Whole file"
        e != null && e != s -> "Lines $s–$e"
        else -> "Line $s"
    }
}

fun createEntryWithName(source: EntrySource, name: String, index: Int): SourceEntry =
    SourceEntry(source, name, index)

fun createEntry(source: EntrySource): SourceEntry = SourceEntry(source)

/** Hands [content] to the content receiver found in the current coroutine context. */
suspend fun provideContent(content: ComposableLambda): Nothing {
    // A missing receiver throws IllegalStateException via error.
    val receiver = coroutineContext[SingletonKeys.contentReceiverKey] as ContentReceiver?
        ?: error("provideContent requires a ContentReceiver and should only be called from GlanceAppWidget.provideGlance")
    receiver.provideContent(content)
}

/** True on Google devices whose upper-cased model is in the quirk's device list. */
internal fun hasExtraSurfaceQuirk(): Boolean {
    // Either manufacturer or brand may match, case-insensitively.
    val isGoogle = Build.MANUFACTURER.equals("Google", ignoreCase = true) ||
        Build.BRAND.equals("Google", ignoreCase = true)
    if (!isGoogle) return false
    return Build.MODEL.uppercase() in ExtraSupportedSurfaceCombinationsQuirk.c
}

/** True on Samsung devices whose upper-cased model starts with one of the quirk's prefixes. */
internal fun isSamsungQuirkDevice(): Boolean {
    val isSamsung = Build.MANUFACTURER.equals("Samsung", ignoreCase = true) ||
        Build.BRAND.equals("Samsung", ignoreCase = true)
    if (!isSamsung) return false
    val model = Build.MODEL.uppercase()
    // This is a prefix match on the model, unlike the exact set lookup for Google devices.
    return (ExtraSupportedSurfaceCombinationsQuirk.d as Set<String>).any { model.startsWith(it, false) }
}

/** Tries to send without suspending; on failure, sends inside a blocking coroutine. */
fun sendBlocking(channel: MessageChannel, element: Any?): Any? {
    val result = channel.trySend(element)
    // Any result other than ChannelFailure returns Unit at once. Only a failure blocks the calling
    // thread inside runBlocking until the send finishes.
    if (result !is ChannelFailure) {
        return Unit
    }
    val block = SuspendBlock(channel, element, null, 15.toByte())
    return (BlockingRunner.runBlocking(EmptyContext.INSTANCE, block) as ChannelResultBox).holder
}

/** Walks the base chain until a source can answer the lookup for [type]. */
fun ThemeSource?.findInAncestorChain(type: KClass<*>): Any? {
    if (this is ThemeLookup) {
        return query(type)
    }
    if (this is ThemeSource) {
        // self() returning this marks the end of the chain and gives null; otherwise the lookup
        // recurses on the base.
        if (self() !== this) {
            val base = self()
            return base.findInAncestorChain(type)
        }
    }
    return null
}

/** Fills the [EditorInfo] from the IME options, the selection and the current text. */
fun EditorInfo.applyImeOptions(
    value: CharSequence,
    selection: Long,
    options: ImeOptions,
    contentMimeTypes: Array<String>?,
) {
    val imeAction = options.imeAction
    val keyboardType = options.keyboardType
    val singleLine = options.singleLine

    // Only code 1 depends on singleLine: single-line fields get 6, the platform's done action, and
    // multi-line fields get 0, unspecified. Any code not listed throws IllegalStateException.
    this.imeOptions = when (imeAction) {
        1 -> if (!singleLine) 0 else 6
        0 -> 1
        2 -> 2
        6 -> 5
        5 -> 7
        3 -> 3
        4 -> 4
        7 -> 6
        else -> error("invalid ImeAction")
    }

    val imeHintLocales = options.hintLocales
    // The shared empty list maps to null hintLocales; any other list is converted locale by
    // locale, in order.
    if (imeHintLocales == LocaleListHolder.EMPTY) {
        hintLocales = null
    } else {
        val localeArray = imeHintLocales.locales.map { it.platformLocale }.toTypedArray()
        hintLocales = LocaleList(*localeArray)
    }

    var type: Int = when (keyboardType) {
        1 -> 1
        2 -> {
            // 0x80000000 is IME_FLAG_FORCE_ASCII; apart from that, code 2 is plain text like code
            // 1.
            this.imeOptions = this.imeOptions or 0x80000000.toInt()
            1
        }
        3 -> 2
        4 -> 3
        5 -> 17
        6 -> 33
        7 -> 129
        8 -> 18
        9 -> 8194
        10 -> 145
        11 -> 113
        12 -> 97
        13 -> 49
        14 -> 65
        15 -> 81
        16 -> 177
        17 -> 193
        18 -> 4
        19 -> 20
        20 -> 36
        21 -> 4098
        22 -> 12290
        23 -> 8210
        24 -> 4114
        25 -> 12306
        else -> error("Invalid Keyboard Type")
    }
    // inputType is rewritten after each flag added to type, so the two stay equal until the API 37
    // step.
    inputType = type
    // Multi-line text fields; a new-line action also suppresses the enter action.
    if (!singleLine && (type and 0xf) == 1) {
        type = type or 0x20000
        inputType = type
        if (options.imeAction == 1) {
            this.imeOptions = this.imeOptions or 0x40000000
        }
    }

    // Capitalization and autoCorrect flags apply only to the text class, where the low four bits
    // equal 1; other classes ignore them.
    if ((type and 0xf) == 1) {
        when (options.capitalization) {
            1 -> {
                type = type or 0x1000
                inputType = type
            }
            2 -> {
                type = type or 0x2000
                inputType = type
            }
            3 -> {
                type = type or 0x4000
                inputType = type
            }
        }
        if (options.autoCorrect) {
            type = type or 0x8000
            inputType = type
        }
        if (Build.VERSION.SDK_INT >= 37) {
            // This bit goes to inputType only and is not added to type.
            inputType = 0x200000 or type
        }
    }

    // selection packs start in the high 32 bits and end in the low 32. Start 3 and end 7 is
    // 0x0000000300000007.
    initialSelStart = (selection shr 32).toInt()
    initialSelEnd = (selection and 0xffffffffL).toInt()
    ButtonElevation.setInitialSurroundingText(this, value)

    if (contentMimeTypes != null) {
        this.contentMimeTypes = contentMimeTypes
    }

    // 0x2000000 is IME_FLAG_NO_FULLSCREEN, set for every keyboard type.
    this.imeOptions = this.imeOptions or 0x2000000

    // Stylus handwriting stays off for password and numeric-password keyboards.
    if (StylusHandwriting.enabled && keyboardType != 7 && keyboardType != 10 && keyboardType != 8 &&
        keyboardType != 23 && keyboardType != 24 && keyboardType != 25
    ) {
        // The excluded codes are the ones mapped above to 129, 145, 18, 8210, 4114 and 12306; keep
        // both lists in step. The platform setter exists from API 35, while the extras flag is
        // written on every level.
        if (Build.VERSION.SDK_INT >= 35) {
            EditorInfoStylusCompat.setStylusHandwritingEnabled(this, true)
        }
        // extras may be null and is created on demand.
        var bundle = extras
        if (bundle == null) {
            bundle = Bundle()
            extras = bundle
        }
        bundle.putBoolean(
            "androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED",
            true,
        )
        setSupportedHandwritingGestures(
            listOf(
                SelectGesture::class.java,
                DeleteGesture::class.java,
                SelectRangeGesture::class.java,
                DeleteRangeGesture::class.java,
                JoinOrSplitGesture::class.java,
                InsertGesture::class.java,
                RemoveSpaceGesture::class.java,
            )
        )
        // Only the select and delete gestures get previews, a subset of the supported list.
        setSupportedHandwritingGesturePreviews(
            setOf(
                SelectGesture::class.java,
                DeleteGesture::class.java,
                SelectRangeGesture::class.java,
                DeleteRangeGesture::class.java,
            )
        )
        // Returning here skips the disable path below.
        return
    }
    if (Build.VERSION.SDK_INT >= 35) {
        EditorInfoStylusCompat.setStylusHandwritingEnabled(this, false)
    }
    var bundle = extras
    if (bundle == null) {
        bundle = Bundle()
        extras = bundle
    }
    bundle.putBoolean(
        "androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED",
        false,
    )
}

/** Updates every placed instance of this widget. */
@Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class,
)
suspend fun AppWidget.updateAll(context: Context) {
    val manager = WidgetManager(context)
    // Widgets are updated one at a time, in the order getWidgetIds returns; an exception stops the
    // rest.
    val ids = manager.getWidgetIds(javaClass, ) as Iterable<*>
    for (id in ids) {
        update(context, id as WidgetId)
    }
}

/** Clickable container with the given colors, shape and content padding. */
internal fun StyledContainer(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    shape: Shape,
    colors: ButtonColors,
    elevation: ButtonElevation?,
    contentPadding: PaddingValues,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1310015664)
    // Each parameter owns a three-bit slot of changed: onClick at bits 1–3, modifier at 4–6, and
    // so on. Bit 0 forces a run. A slot whose low bits are zero means the caller could not tell,
    // so the value is compared here and marked 2 (same) or 4 (different), shifted into the slot.
    var dirty = if ((changed and 6) == 0) {
        changed or (if (!composer.changedInstance(onClick)) 2 else 4)
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (!composer.changed(enabled)) 128 else 256)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(shape)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(colors)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(elevation)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(null)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(contentPadding)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(null)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 536870912 else 268435456)
    }
    // The second argument is false only when all nine slots report 'same' and bit 0 is clear:
    // dirty & 0x12492493 then equals 0x12492492, and the body can be skipped.
    if (((0x12492493 and dirty) != 306783378 || !composer.skipping)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        composer.startReplaceGroup(1691738187)
        val remembered = composer.rememberedValue()
        val empty = RememberSentinel.EMPTY
        var interactionSource = (if (remembered === empty) {
            SharedHelpers.rememberInteractionSource(composer)
        } else {
            remembered
        }) as MutableInteractionSource?
        composer.endReplaceGroup()
        val containerColor = if (enabled) colors.containerColor else colors.disabledContainerColor
        val contentColor = if (enabled) colors.contentColor else colors.disabledContentColor
        composer.startReplaceGroup(1691921830)
        composer.endReplaceGroup()
        var semanticsBlock = composer.rememberedValue()
        if (semanticsBlock === empty) {
            semanticsBlock = SemanticsBlock(27.toByte())
            composer.updateRememberedValue(semanticsBlock)
        }
        val semanticsModifier = SemanticsModifiers.semantics(modifier, false, semanticsBlock as (Any?) -> Any?)
        val wrappedContent = SharedUtils.rememberComposableLambda(
            -535639973,
            ButtonContent(contentColor, contentPadding, content, 0.toByte()),
            composer,
        )
        if (interactionSource == null) {
            composer.startReplaceGroup(-1701037204)
            val fresh = composer.rememberedValue()
            interactionSource = (if (fresh === empty) {
                SharedHelpers.rememberInteractionSource(composer)
            } else {
                fresh
            }) as MutableInteractionSource?
        } else {
            composer.startReplaceGroup(2023337163)
        }
        composer.endReplaceGroup()
        val tonalElevation = SurfaceLocals.absoluteTonalElevation
        // This adds the surface's own tonal elevation, here 0, to the inherited absolute value
        // before providing it to children.
        val absoluteElevation = (composer.consume(tonalElevation) as Dp).value + 0.0f
        val provided = arrayOf(
            ContentColors.localContentColor.provides(Color(contentColor)),
            tonalElevation.provides(Dp(absoluteElevation)),
        )
        UiHelpers.provideLocals(
            provided,
            SharedUtils.rememberComposableLambda(
                849208527,
                SurfaceContent(
                    semanticsModifier,
                    shape,
                    containerColor,
                    absoluteElevation,
                    interactionSource,
                    enabled,
                    onClick,
                    0.0f,
                    wrappedContent,
                ),
                composer,
            ),
            composer,
            56,
        )
    } else {
        composer.skipToGroupEnd()
    }
    // When the group read state, the restart block re-invokes this function with the same
    // arguments.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(StyledRestart(onClick, modifier, enabled, shape, colors, elevation, contentPadding, content, changed))
    }
}

/** [StyledContainer] with text-style defaults for the enabled flag and colors. */
internal fun StyledTextContainer(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    shape: Shape,
    colors: ButtonColors,
    contentPadding: PaddingValues,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-1061374109)
    val dirtyClick = if ((changed and 6) == 0) {
        changed or (if (composer.changedInstance(onClick)) 4 else 2)
    } else {
        changed
    }
    // The modifier slot is preset to 0x30, both low bits set, so it is never compared.
    val withModifier = dirtyClick or 0x30
    val enabledDefault = defaults and 4
    val dirtyEnabled = if (enabledDefault != 0) {
        // With the enabled default (defaults bit 2), the enabled slot is preset the same way
        // (0x180), together with modifier's.
        dirtyClick or 0x1b0
    } else {
        withModifier or (if (composer.changed(enabled)) 256 else 128)
    }
    val withShape = dirtyEnabled or 0x400
    var currentColors = colors
    // Defaulted colors (defaults bit 4) are never compared; the slot reads 8192, 'same'.
    val colorBits = if ((defaults and 0x10) == 0) {
        if (composer.changed(colors)) 16384 else 8192
    } else {
        8192
    }
    // 0x6db0000 presets slots 5 to 8 with both low bits set, so StyledContainer does not compare
    // them.
    val dirty = withShape or colorBits or 0x6db0000
    var enabledValue = true
    var currentEnabled = enabled
    val currentShape: Shape
    val currentPadding: PaddingValues
    val currentModifier: Modifier
    if (((0x12492493 and dirty) != 306783378 || !composer.skipping)) {
        composer.startDefaults()
        val passed: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            currentPadding = contentPadding
            // Reusing the previous defaults clears the shape slot. The colors slot is cleared too
            // when colors is defaulted, since those values were not compared here.
            passed = if ((defaults and 0x10) != 0) dirty and 0xfc00.inv() else dirty and 0x1c00.inv()
            currentModifier = modifier
            currentShape = shape
        } else {
            if (enabledDefault == 0) {
                enabledValue = enabled
            }
            currentShape = ShapeResolver.resolve(ShapeKey.buttonShape, composer)
            var bits = dirty and 0x1c00.inv()
            if ((defaults and 0x10) != 0) {
                val scheme = composer.consume(ColorSchemes.localColorScheme) as ColorScheme
                // Text button colors are built once per ColorScheme instance and stored on it;
                // later calls with the same scheme reuse them.
                var cached = scheme.cachedTextButtonColors
                if (cached == null) {
                    val transparent = Color.transparent
                    cached = ButtonColors(
                        transparent,
                        ColorSchemes.fromToken(scheme, ColorToken.Primary),
                        transparent,
                        Color.copyDefault(
                            ColorSchemes.fromToken(scheme, TextButtonTokens.disabledLabelColor),
                            TextButtonTokens.disabledLabelOpacity,
                            0.0f,
                            0.0f,
                            0.0f,
                            14,
                        ),
                    )
                    scheme.cachedTextButtonColors = cached
                }
                currentColors = cached
                bits = dirty and 0xfc00.inv()
            }
            passed = bits
            currentPadding = ButtonDefaultValues.contentPadding
            currentEnabled = enabledValue
            currentModifier = EmptyModifier.INSTANCE
        }
        composer.endDefaults()
        StyledContainer(
            onClick,
            currentModifier,
            currentEnabled,
            currentShape,
            currentColors,
            null,
            currentPadding,
            content,
            composer,
            passed and 0x7ffffffe,
        )
    } else {
        composer.skipToGroupEnd()
        currentModifier = modifier
        currentShape = shape
        currentPadding = contentPadding
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(StyledTextRestart(
            onClick,
            currentModifier,
            currentEnabled,
            currentShape,
            currentColors,
            currentPadding,
            content,
            changed,
            defaults,
        ))
    }
}

/**
 * The rationale card: an upper-cased meta line (label, line range, time), the explanation,
 * and the task prompt in a rounded box when there is one.
 */
private fun RationaleCard(rationale: Rationale, markLabel: String, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1143708884)
    val dirty = changed or (if (composer.changed(rationale)) 4 else 2) or (if (composer.changed(markLabel)) 32 else 16)
    if (((dirty and 0x13) != 18 || !composer.skipping)) {
        val colors = composer.consume(AppTheme.localColors) as AppColors
        val arrangement = SpacedArrangement(10.0f, true, CommonLambda(28.toByte()))
        val start = LayoutConstants.start
        val policy = ColumnLayout.measurePolicy(arrangement, start, composer, 6)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val base = EmptyModifier.INSTANCE
        val materialized = ModifierMaterializer.materialize(composer, base)
        composer.startReusableNode()
        val inserting = composer.inserting
        val factory = LayoutNode.constructor
        if (inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = LayoutConstants.setMeasurePolicy
        ComposeSupport.setNodeProperty(setPolicy, composer, policy)
        val setLocalMap = LayoutConstants.setLocalMap
        ComposeSupport.setNodeProperty(setLocalMap, composer, localMap)
        val setKeyHash = LayoutConstants.setCompoundKeyHash
        ComposeSupport.setNodeProperty(setKeyHash, composer, keyHash)
        ComposeSupport.refreshKeyHash(composer)
        val setModifier = LayoutConstants.setModifier
        ComposeSupport.setNodeProperty(setModifier, composer, materialized)
        // This is the same range rule as describeLineRange, except that a null start adds no label
        // instead of "Whole file".
        val lineLabel = if (rationale.startLine == null) {
            null
        } else if (rationale.endLine != null && rationale.endLine != rationale.startLine) {
            val startLine = rationale.startLine
            val endLine = rationale.endLine
            "Lines " + startLine + "\u2013" + endLine
        } else {
            "Line " + rationale.startLine
        }
        val instant = TimeFormats.parseInstant(rationale.at)
        // The order is label, range, then time, joined with a middle dot; null parts drop out.
        val meta = listOfNotNull(
            markLabel,
            lineLabel,
            if (instant != null) TimeFormats.formatTimestamp(instant.toEpochMilli()) else null,
        ).joinToString(" \u00b7 ")
        // markLabel is non-null, so meta is empty only when markLabel is empty and there is no
        // range or time.
        if (meta.length > 0) {
            // Each branch opens its own replace group key, so the slot table tells the two shapes
            // apart.
            composer.startReplaceGroup(626045060)
            val upper = meta.uppercase()
            val style = (composer.consume(AppTheme.localTypography) as AppTypography).badge
            Texts.text(upper, null, colors.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066)
        } else {
            composer.startReplaceGroup(626114252)
        }
        composer.endReplaceGroup()
        TextContainers.selectionContainer(
            null,
            SharedUtils.rememberComposableLambda(1651669363, RationaleLambda(rationale, colors, 27.toByte()), composer),
            composer,
            48,
            1,
        )
        val prompt = rationale.prompt
        if (prompt == null) {
            composer.startReplaceGroup(626384261)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(626384262)
            val boxModifier = SharedUtils.padding(
                Effects.background(
                    UiHelpers.clip(SizeModifiers.fillMaxWidth(base, 1.0f), RoundedShapes.rounded(12.0f)),
                    colors.card,
                    SharedUtils.rectangleShape,
                ),
                12.0f,
            )
            val innerPolicy = ColumnLayout.measurePolicy(
                SpacedArrangement(4.0f, true, CommonLambda(28.toByte())),
                start,
                composer,
                6,
            )
            val innerHash = composer.compoundKeyHash.hashCode()
            val innerMap = composer.currentCompositionLocalMap
            val innerModifier = ModifierMaterializer.materialize(composer, boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeSupport.setNodeProperty(setPolicy, composer, innerPolicy)
            ComposeSupport.setNodeProperty(setLocalMap, composer, innerMap)
            OutlinedHelpers.setCompoundKeyHash(innerHash, composer, setKeyHash, composer)
            ComposeSupport.setNodeProperty(setModifier, composer, innerModifier)
            val style = (composer.consume(AppTheme.localTypography) as AppTypography).badge
            Texts.text("TASK", null, colors.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 131066)
            TextContainers.selectionContainer(
                null,
                SharedUtils.rememberComposableLambda(-1948833203, RationaleLambda(colors, prompt, 28.toByte()), composer),
                composer,
                48,
                1,
            )
            // end(true) closes the inner column node and end(false) its replace group; the outer
            // column node is closed after the branch.
            composer.endNode()
            composer.endReplaceGroup()
        }
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RationaleLambda(29.toByte(), changed, rationale, markLabel))
    }
}

/** Sheet showing a line range under [label]; [onClick] is passed as the sheet's first argument. */
private fun LineRangeLabel(
    cg: LineRange?,
    label: String,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(81565203)
    val dirty = changed or (if (composer.changed(cg)) 4 else 2) or (if (composer.changed(label)) 32 else 16) or
        (if (composer.changedInstance(onClick)) 256 else 128)
    if (((dirty and 0x93) != 146 || !composer.skipping)) {
        val colors = composer.consume(AppTheme.localColors) as AppColors
        BottomSheets.sheet(
            onClick,
            null,
            BottomSheets.rememberSheetState(0, 3, composer),
            0.0f,
            false,
            null,
            colors.background,
            colors.text,
            0L,
            null,
            null,
            null,
            SharedUtils.rememberComposableLambda(-1463594639, LineRangeContent(label, cg, colors, 13.toByte()), composer),
            composer,
            dirty shr 6 and 0xe,
            7994,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LineRangeRestart(cg, label, onClick, changed, 10.toByte()))
    }
}

/**
 * Derives the approval copy from the typed approval fields: a headline, the command (else the
 * first file, the reason or a non-blank title), a secondary line and a short SHA-256 digest of
 * the rendered parts.
 */
internal fun buildApprovalSummary(
    approval: Approval,
    agentName: String,
    hostName: String?,
    fallback: String?,
): ApprovalSummary {
    // Unknown action types fall back to "needs approval". An mcp approval without a tool reads
    // "wants to call a tool".
    val verb = when (approval.actionType) {
        "file_write" -> "wants to create"
        "package_install" -> "wants to install"
        "deploy" -> "wants to deploy"
        "file_edit" -> "wants to edit"
        "mcp" -> {
            val tool = approval.tool
            "wants to call " + (tool ?: "a tool")
        }
        "shell" -> "wants to run"
        "git_push" -> "wants to push"
        "file_delete" -> "wants to delete"
        "network" -> "wants network access"
        else -> "needs approval"
    }
    // Only title is checked for blankness; command, the first file and reason are used even when
    // blank.
    val command = approval.command
        ?: approval.files.firstOrNull()
        ?: approval.reason
        ?: approval.title.takeUnless { it.isBlank() }
    val reason = approval.reason
    // reason is dropped when blank or equal to command, so it is not shown twice. For example,
    // reason "disk full" on a high-risk approval gives "disk full · High risk". With neither part,
    // the result is an empty string, which becomes null below.
    var blast: String? = listOfNotNull(
        if (reason == null || reason.isBlank() || reason == approval.command) null else reason,
        if (approval.isHighRisk) "High risk" else null,
    ).joinToString(" \u00b7 ")
    if (blast!!.isBlank()) {
        blast = null
    }
    // A null hostName is rendered as the text "null".
    val headline = agentName + " \u00b7 " + hostName + " " + verb
    var digest: String? = null
    if (command != null) {
        val instance = MessageDigest.getInstance("SHA-256")
        val bytes = listOf(headline, command, blast ?: "\u0002").joinToString("\u0000").toByteArray(Charsets.UTF_8)
        // For a negative byte, "%02x" still yields two digits; for example, -1 gives "ff". The
        // 64-character SHA-256 hex is cut to its first 32 characters, which is 16 bytes.
        digest = instance.digest(bytes)?.joinToString("") { "%02x".format(it) }?.take(32)
    }
    // Without a command, the summary uses fallback, else an empty string, and digest stays null.
    val commandFirst = command ?: (fallback ?: "")
    return ApprovalSummary(headline, commandFirst, blast, digest)
}

fun ModifierChain.thenHolding(value: ModifierValue): ModifierChain = then(ModifierHolderImpl(value))

/**
 * Finds the nearest ancestor node that can bring content into view and asks it to show the
 * bounds from [bounds].
 */
suspend fun DelegatableNode.dispatchToAncestors(bounds: () -> Any?) {
    // A detached node does nothing, and bounds is never called.
    if ((this as ModifierNode).node.isAttached) {
        val self = this as ModifierNode
        if (!self.node.isAttached) {
            Preconditions.throwIllegalState("visitAncestors called on an unattached node")
        }
        var ancestor = self.node.parent
        var layoutNode: LayoutNode? = NodeHelpers.requireLayoutNode(this)
        var found: ModifierNode? = null
        search@ while (layoutNode != null) {
            // aggregateChildKindSet on the head lets a layout node with no node of kind 0x80000 be
            // skipped whole.
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x80000) != 0) {
                while (ancestor != null) {
                    if ((ancestor.kindSet and 0x80000) != 0) {
                        // This is a depth-first walk over the candidate and its delegates; the
                        // first BringIntoViewParent ends the whole search.
                        var candidate: ModifierNode? = ancestor
                        var stack: NodeVector? = null
                        while (candidate != null) {
                            if (candidate is BringIntoViewParent) {
                                found = candidate
                                break@search
                            }
                            if ((candidate.kindSet and 0x80000) != 0 && candidate is DelegatingNode) {
                                var delegate = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    // A single matching delegate replaces candidate directly. With
                                    // two or more, every matching delegate goes onto stack and is
                                    // popped in turn once this chain ends.
                                    if ((delegate.kindSet and 0x80000) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(0, arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = NodeHelpers.pop(stack)
                        }
                    }
                    ancestor = ancestor.parent
                }
            }
            // Move to the parent layout node, starting at its tail and following parent links
            // through all of its modifier nodes.
            layoutNode = layoutNode.parent()
            ancestor = layoutNode?.nodes?.tail
        }
        // With no such ancestor, the method returns without calling bounds.
        val parent = found as BringIntoViewParent? ?: return
        val coordinates = NodeHelpers.requireCoordinates(this)
        parent.bringChildIntoView(coordinates, AncestorCallback(bounds, coordinates, 15.toByte()))
    }
}

/**
 * Runs [block] against a recording editor and commits. If the commit fails, the recorded
 * previous string values are written back (null means remove) and false is returned.
 */
fun commitOrRollback(preferences: SharedPreferences, block: (PrefsRecorder) -> Unit): Boolean {
    // Insertion order keeps the rollback writes in the order the keys were first touched.
    val original = LinkedHashMap<String, String?>()
    val editor = preferences.edit()
    block(PrefsRecorder(editor, original, preferences))
    if (editor.commit()) {
        return true
    }
    val rollback = preferences.edit()
    for ((key, value) in original) {
        if (value == null) {
            rollback.remove(key)
            continue
        }
        rollback.putString(key, value)
    }
    // The rollback commit's result is not checked; false is returned either way.
    rollback.commit()
    return false
}

fun ModifierChain.thenDimension(size: Float): ModifierChain = then(DimensionElement(Dimension(size)))

/** Returns a copy of [table] with one more entry for [ch] at the current offset plus [offset]. */
fun appendToTable(table: OffsetTable, offset: Int, ch: Char, flags: Int): OffsetTable {
    val offsets = table.offsets
    val length = offsets.size
    val newSize = length + 1
    // The three arrays grow together and stay the same length. With 3 entries, currentOffset 10
    // and offset 2, index 3 gets 12.
    val newOffsets = offsets.copyOf(newSize)
    val chars = table.chars.copyOf(newSize)
    val inserted = table.inserted.copyOf(newSize)
    newOffsets[length] = table.currentOffset() + offset
    chars[length] = ch
    inserted[length] = true
    return table.copyWith(newOffsets, chars, inserted, flags)
}

fun combineCallbacks(vararg callbacks: ListEventCallbacks): ListEventCallbacks {
    val list = callbacks.asList()
    if (list.isEmpty()) {
        return NoOpCallbacks()
    }
    // A single callback is returned as is, without a wrapper.
    if (list.size == 1) {
        return list[0]
    }
    return MultiCallbacks(list)
}

fun SqlConnection.dropFtsSyncTriggers() {
    // Names are collected and the statement closed before any DROP runs, so the schema is not
    // changed while the query is still stepping.
    val existingTriggers = buildList {
        prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { statement ->
            while (statement.step()) {
                add(statement.getText(0))
            }
        }
    }
    existingTriggers.forEach {
        // Only triggers with the room_fts_content_sync_ prefix are dropped; IF EXISTS makes a
        // repeated drop a no-op.
        if (it.startsWith("room_fts_content_sync_")) {
            SqlHelpers.execSQL(this, "DROP TRIGGER IF EXISTS $it")
        }
    }
}

/** Clears the device-protected cache directory and reports 14 on success, 15 otherwise. */
fun Context.checkDeviceCacheDir(df: ResultHolder) {
    // API 34 and later clears the device-protected cacheDir; earlier levels clear its
    // codeCacheDir.
    val success = deleteRecursively(
        if (Build.VERSION.SDK_INT >= 34) createDeviceProtectedStorageContext().cacheDir
        else createDeviceProtectedStorageContext().codeCacheDir,
    )
    if (success) df.deliver(14, null)
    else df.deliver(15, null)
}

fun QueryService.transitiveClosure(s: String): List<String> {
    // mutableSetOf keeps insertion order, so names come out in the breadth-first order they are
    // first reached, and repeats collapse. s itself appears only if some reference leads back to
    // it.
    val resultsSet = mutableSetOf<String>()
    val closureQueue = referencesOf(s).toMutableList()
    while (closureQueue.isNotEmpty()) {
        val currentTableName = closureQueue.removeFirst()
        if (!resultsSet.add(currentTableName)) continue
        closureQueue.addAll(referencesOf(currentTableName))
    }
    return resultsSet.toList()
}

val ArrowForward: ImageVector
    get() {
        // The vector is built on first read and kept in _arrowForward; later reads return that
        // same vector.
        val cached = _arrowForward
        if (cached != null) {
            return cached
        }
        val builder = ImageVectorBuilder(
            "AutoMirrored.Outlined.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96,
        )
        val fill = SolidColor(Color.black)
        val path = SharedHelpers.startPathRelative(12.0f, 4.0f, -1.41f, 1.41f)
        path.lineTo(16.17f, 11.0f)
        path.horizontalLineTo(4.0f)
        path.verticalLineToRelative(2.0f)
        path.horizontalLineToRelative(12.17f)
        path.lineToRelative(-5.58f, 5.59f)
        path.lineTo(12.0f, 20.0f)
        path.lineToRelative(8.0f, -8.0f)
        path.lineToRelative(-8.0f, -8.0f)
        path.close()
        ImageVectorBuilder.addPath(builder, path.nodes, fill, null, 1.0f, 0, 2, 1.0f, 14336)
        val vector = builder.build()
        _arrowForward = vector
        return vector
    }

val Code: ImageVector
    get() {
        val cached = _code
        if (cached != null) {
            return cached
        }
        val builder = ImageVectorBuilder("Outlined.Code", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = SolidColor(Color.black)
        val path = SharedHelpers.startPath(9.4f, 16.6f, 4.8f, 12.0f)
        path.lineToRelative(4.6f, -4.6f)
        path.lineTo(8.0f, 6.0f)
        path.lineToRelative(-6.0f, 6.0f)
        path.lineToRelative(6.0f, 6.0f)
        path.lineToRelative(1.4f, -1.4f)
        path.close()
        path.moveTo(14.6f, 16.6f)
        path.lineToRelative(4.6f, -4.6f)
        path.lineToRelative(-4.6f, -4.6f)
        path.lineTo(16.0f, 6.0f)
        path.lineToRelative(6.0f, 6.0f)
        path.lineToRelative(-6.0f, 6.0f)
        path.lineToRelative(-1.4f, -1.4f)
        path.close()
        ImageVectorBuilder.addPath(builder, path.nodes, fill, null, 1.0f, 0, 2, 1.0f, 14336)
        val vector = builder.build()
        _code = vector
        return vector
    }

val HourglassBottom: ImageVector
    get() {
        val cached = _hourglassBottom
        if (cached != null) {
            return cached
        }
        val builder = ImageVectorBuilder("Outlined.HourglassBottom", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = SolidColor(Color.black)
        val path = SharedHelpers.startPathRelative(18.0f, 22.0f, -0.01f, -6.0f)
        path.lineTo(14.0f, 12.0f)
        path.lineToRelative(3.99f, -4.01f)
        path.lineTo(18.0f, 2.0f)
        path.horizontalLineTo(6.0f)
        path.verticalLineToRelative(6.0f)
        path.lineToRelative(4.0f, 4.0f)
        path.lineToRelative(-4.0f, 3.99f)
        path.verticalLineTo(22.0f)
        path.horizontalLineTo(18.0f)
        path.close()
        path.moveTo(8.0f, 7.5f)
        path.verticalLineTo(4.0f)
        path.horizontalLineToRelative(8.0f)
        path.verticalLineToRelative(3.5f)
        SharedHelpers.finishPath(path, -4.0f, 4.0f, 8.0f, 7.5f)
        ImageVectorBuilder.addPath(builder, path.nodes, fill, null, 1.0f, 0, 2, 1.0f, 14336)
        val vector = builder.build()
        _hourglassBottom = vector
        return vector
    }

/**
 * Registers a global snapshot write observer and, for every signal it sends, clears the
 * pending flag and advances the global snapshot when it has modified state. The observer
 * is removed when the loop ends.
 */
suspend fun watchSnapshotWrites() {
    val channel = Channels.create(1, null, null, 6)
    val updates: ReceiveChannel = channel
    val pending = AtomicBoolean(false)
    val observer = WriteObserver(pending, updates, 2.toByte())
    // The observer list is replaced, not mutated, under the snapshot lock.
    synchronized(SnapshotState.lock) {
        SnapshotState.globalWriteObservers = SnapshotState.globalWriteObservers + observer
    }
    SnapshotState.advanceGlobalSnapshot()
    val handle = ObserverHandle(observer, 3.toByte())
    try {
        try {
            val iterator = ChannelIterator(channel)
            while (iterator.hasNext()) {
                iterator.next()
                // pending is cleared before modified is read, so a write landing during the check
                // is not wiped by a later reset.
                pending.set(false)
                // The advance happens only when the global snapshot holds modified state; a null
                // or empty set skips it.
                val changed = synchronized(SnapshotState.lock) {
                    val modified = SnapshotState.globalSnapshot.modified
                    modified != null && modified.isNotEmpty()
                }
                if (changed) {
                    SnapshotState.advanceGlobalSnapshot()
                }
            }
        } catch (e: Throwable) {
            // Any failure, cancellation included, cancels the channel with that cause before
            // rethrowing.
            SharedUtils.cancelConsumed(updates, e)
            throw e
        }
        updates.cancel(null)
    } finally {
        // The handle is disposed on every exit, normal or not.
        handle.dispose()
    }
}
