/*
 * Builds the files tab of a workspace with Jetpack Compose. FilesPanel collects the view model's
 * file list and keeps three pieces of state: the search query, the changed-only filter and the set
 * of collapsed directories. It groups the files by directory and shows one of four things: a
 * loading skeleton, an empty state, a flat list while searching, or a directory-grouped list.
 * DirectoryHeader and FileRow draw the rows those lists show, SearchField and FilterToggle report
 * edits back to FilesPanel's state, and highlightMatches marks query hits in names. Every
 * composable opens a restart group, emits its layout nodes through the Composer in a fixed order
 * and registers a restart lambda so the runtime can re-run it with the same arguments. Around them
 * sit thin forwarders for clipping, scrolling and composition-local providers, plus a lazily
 * cached open-folder icon.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.foundation.layout.Arrangement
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

    /**
     * Nothing in this object assigns this cache, so anyone reading it must handle null.
     */
    @JvmField
    var autoAwesomeIcon: ImageVector? = null

    /**
     * Stays null until buildFolderOpenIcon runs the first time. After that it holds the built
     * icon, which later calls return as-is.
     */
    @JvmField
    var folderOpenIcon: ImageVector? = null

    /** The default-tab picker's "Contextual" mark (WorkspaceSettingsContent); its art is missing: AppIcons' placeholder. */
    @JvmStatic
    fun contextualIcon(): ImageVector = AppIcons.contextual

    /**
     * A single shared FloatArray, and its elements are writable. A write by any caller changes the
     * values every other reader sees.
     */
    @JvmField
    val d50WhiteXyz: FloatArray = floatArrayOf(0.964212f, 1.0f, 0.825188f)

    /**
     * One shared zero-length array. Returning it avoids allocating a new empty array each time,
     * and with no elements there is nothing in it to change.
     */
    @JvmField
    val emptyStackTrace: Array<StackTraceElement> = arrayOf<StackTraceElement>()

    // Marks a removed slot in an IntObjectArray
    @JvmField
    val removedSentinel: Any = Any()

    /**
     * Fixes reverseScrolling and isVertical to false, giving the non-reversed horizontal case of
     * scrollModifier.
     */
    @JvmStatic
    fun horizontalScrollModifier(modifier: Modifier, state: ScrollState): Modifier {
        return scrollModifier(modifier, state, false, false)
    }

    /**
     * Checks the limits in two separate steps so the message names the rule that broke. (0, 3)
     * stops at the first check, (4, 2) at the second, and (1, 1) passes both. The function returns
     * without effect only when 0 < minLines <= maxLines.
     */
    @JvmStatic
    fun validateMinMaxLines(minLines: Int, maxLines: Int) {
        if (!(minLines > 0 && maxLines > 0)) {
            Preconditions.throwIllegalArgument("both minLines $minLines and maxLines $maxLines must be greater than zero")
        }
        if (!(minLines <= maxLines)) {
            Preconditions.throwIllegalArgument("minLines $minLines must be less than or equal to maxLines $maxLines")
        }
    }

    /**
     * Runs content with one composition-local value in force. startProvider and endProvider
     * bracket the call, and both sit inside the restart group, so re-running this scope provides
     * the value again before content runs.
     */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic
    fun provideNestedContent(value: ProvidedValue, content: TwoArgFunction, composer: Composer, changed: Int) {
        composer.startRestartGroup(-149765515)
        composer.startProvider(value)
        // Shifts the flags of content, the second parameter, from bits 4 to 6 down to bits 1 to 3,
        // the lambda's first slot. For example, changed = 16 (content reported unchanged) becomes
        // (16 shr 3) and 0xe = 2.
        content.invoke(composer, (changed shr 3) and 0xe)
        composer.endProvider()
        // endRestartGroup hands back a scope only when the runtime may need to re-run this group.
        // The scope then stores a lambda holding the same value, content and original changed, so
        // a later re-run gets identical arguments.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ProviderRestartLambda(1.toByte(), changed, value, content))
        }
    }

    /** The same with a composable lambda as the content (WorkspaceScreen's body under the conversation metrics). */
    @JvmStatic
    fun provideNestedContent(value: ProvidedValue, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) =
        @Suppress("UNCHECKED_CAST") provideNestedContent(value, content as TwoArgFunction, composer, changed)

    /** The same under the name DiffContent calls it by (the file's list under the diff palette). */
    @JvmStatic
    fun provide(value: ProvidedValue, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) =
        provideNestedContent(value, content, composer, changed)

    /**
     * Multi-value form of provideNestedContent. startProviders installs every ProvidedValue in the
     * array together and endProviders removes them. An empty array provides nothing, but content
     * still runs. Restart handling matches the single-value form.
     */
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

    /**
     * Packs the raw IEEE 754 bits of first into the high 32 bits and those of second into the low
     * 32 bits. For example, packFloats(1.0f, 2.0f) gives 0x3F800000_40000000.
     */
    @JvmStatic
    fun packFloats(first: Float, second: Float): Long {
        val bits = first.toRawBits().toLong()
        // The 0xffffffffL mask is needed because toLong sign-extends. -1.0f has the bits
        // 0xBF800000, a negative Int, so without the mask every high bit would be set and first
        // would be wiped out. first needs no mask, since shl 32 pushes its extended bits out of
        // the Long.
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

    /**
     * Gives the same result as clip, reached under another name.
     */
    @JvmStatic
    fun clipToShape(modifier: Modifier, shape: Shape): Modifier = clip(modifier, shape)

    /**
     * Also routes to clip, so it clips to shape and applies no size of its own.
     */
    @JvmStatic
    fun sizeOf(modifier: Modifier, shape: Shape): Modifier = clip(modifier, shape)

    /**
     * Clips with LayoutBase.RECTANGLE as the shape.
     */
    @JvmStatic
    fun clipToBounds(modifier: Modifier): Modifier = clip(modifier, LayoutBase.RECTANGLE)

    /**
     * Both remember helpers return LayoutBase.rememberScroll's state. The state lives in the
     * composer's remembered slot at the call's position, so a call must stay in the same place
     * across recompositions to get the same ScrollState back.
     */
    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollState = LayoutBase.rememberScroll(composer)

    @JvmStatic
    fun rememberScroll(composer: Composer): ScrollState = LayoutBase.rememberScroll(composer)

    /**
     * Every scroll forwarder below ends here. Direction comes only from isVertical and reversal
     * only from reverseScrolling, never from the forwarder's name.
     */
    @JvmStatic
    fun scrollModifier(modifier: Modifier, state: ScrollState, reverseScrolling: Boolean, isVertical: Boolean): Modifier =
        LayoutBase.scroll(modifier, state, reverseScrolling, isVertical)

    @JvmStatic
    fun scroll(modifier: Modifier, state: ScrollState, reverseScrolling: Boolean, isVertical: Boolean): Modifier =
        scrollModifier(modifier, state, reverseScrolling, isVertical)

    /** The same over the glass Decide pane's scroll as it remembers it (DiffSummary, DecisionComposablesKt.decideModifier). */
    @JvmStatic
    fun scroll(modifier: Modifier, state: DiffSummary, reverseScrolling: Boolean, isVertical: Boolean): Modifier =
        scrollModifier(modifier, state.scroll, reverseScrolling, isVertical)

    @JvmStatic
    fun scrollable(modifier: Modifier, state: ScrollState, reverseScrolling: Boolean, isVertical: Boolean): Modifier =
        scrollModifier(modifier, state, reverseScrolling, isVertical)

    /**
     * Despite its name, this scrolls in whichever direction isVertical says; passing false makes
     * it horizontal.
     */
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState, reverseScrolling: Boolean, isVertical: Boolean): Modifier =
        scrollModifier(modifier, state, reverseScrolling, isVertical)

    /**
     * Likewise, horizontalScroll scrolls vertically when isVertical is true.
     */
    @JvmStatic
    fun horizontalScroll(modifier: Modifier, state: ScrollState, reverseScrolling: Boolean, isVertical: Boolean): Modifier =
        scrollModifier(modifier, state, reverseScrolling, isVertical)

    /** FileRow under the name the folders list's rows (FileEntryItemContent, FileEntryTask) call it by. */
    @JvmStatic
    fun FileEntryRow(entry: FileEntry, query: String, showDirectory: Boolean, indented: Boolean, onClick: NoArgFunction,
        modifier: Modifier, composer: Composer, changed: Int) = FileRow(entry, query, showDirectory, indented, onClick, modifier, composer, changed)

    /** The workspace's files tab (WorkspaceTabContent's files page): FilesPanel over the workspace's model; a file opens by its path. */
    @JvmStatic
    fun content(viewModel: WorkspaceViewModel, onOpenFile: Function1<*, *>?, composer: Composer, changed: Int) =
        FilesPanel(viewModel, (onOpenFile ?: { _: Any? -> }) as OneArgFunction, composer, 0)

    /**
     * Builds the 24-by-24 outlined open-folder vector on the first call and stores it in
     * folderOpenIcon. Later calls return that same instance without rebuilding it.
     */
    @JvmStatic
    fun buildFolderOpenIcon(): ImageVector {
        val cached = folderOpenIcon
        if (cached != null) {
            return cached
        }
        val builder = VectorIconBuilder("Outlined.FolderOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val defaultFillType = VectorDefaults.defaultFillType
        val fill = SolidColor(Color.Black)
        val path = PathBuilder(1.toByte())
        // Outer outline: it starts at (20, 6) and runs left to the tab at (12, 6) and (10, 4). It
        // goes down the left side from (4, 4) to (2, 18), along the bottom to (20, 20) and up the
        // right side to (22, 8). The relative curves round its corners.
        path.moveTo(20.0f, 6.0f)
        path.horizontalLineToRelative(-8.0f)
        path.lineToRelative(-2.0f, -2.0f)
        path.lineTo(4.0f, 4.0f)
        path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
        path.lineTo(2.0f, 18.0f)
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.horizontalLineToRelative(16.0f)
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.lineTo(22.0f, 8.0f)
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        OutlinedHelpers.closeMoveToLineTo(path, 20.0f, 18.0f, 4.0f, 18.0f)
        // With the points (4, 8), (20, 8) and (20, 18), this second subpath outlines the open area
        // of the folder inside the outer shape.
        path.lineTo(4.0f, 8.0f)
        path.horizontalLineToRelative(16.0f)
        path.verticalLineToRelative(10.0f)
        path.close()
        // Adds the finished path with a solid black fill. build() then creates the icon, and also
        // stores it in the cache before returning it.
        VectorIconBuilder.addPath(builder, path.nodes, fill, null, 1.0f, 0, 2, 1.0f, 14336)
        return builder.build().also { folderOpenIcon = it }
    }

    @JvmStatic
    fun highlightMatches(text: String, query: String, colors: AppColors, baseStyle: SpanStyle): AnnotatedString {
        val builder = AnnotatedStringBuilder()
        // Popping in finally keeps the builder's style stack balanced even if append throws. The
        // base style then covers exactly the appended text.
        val styleIndex = builder.pushStyle(baseStyle)
        try {
            builder.append(text)
        } finally {
            builder.pop(styleIndex)
        }
        if (!StringUtils.isBlank(query)) {
            val locale = Locale.ROOT
            val lowerText = text.lowercase(locale)
            val lowerQuery = query.lowercase(locale)
            var index = StringUtils.indexOf(lowerText, lowerQuery, 0, false, 6)
            while (index >= 0) {
                // Each match gets the accent color at 22% alpha as its background and semi-bold
                // primary text, layered over the base span.
                val highlight = colors.accent.copy(alpha = 0.22f)
                val textColor = colors.textPrimary
                val semiBold = FontWeight.semiBold
                builder.addStyle(
                    SpanStyle(textColor, 0L, semiBold, null, null, null, null, 0L, null, null, null, highlight, null, null, 63482),
                    index,
                    lowerQuery.length + index
                )
                // The next search starts just after the current match, so matches never overlap.
                // Text "aaaa" with query "aa" highlights 0..2 and 2..4, while "aaa" highlights
                // only 0..2.
                index = StringUtils.indexOf(lowerText, lowerQuery, lowerQuery.length + index, false, 4)
            }
        }
        return builder.toAnnotatedString()
    }

    /**
     * Draws one clickable directory row: a rotating chevron, a closed or open folder icon, the
     * path as a muted parent plus a medium-weight last segment, an optional "N changed" badge, and
     * the group's file count. onClick goes straight to clickable, so collapsing and expanding is
     * up to the caller.
     */
    @JvmStatic
    fun DirectoryHeader(group: DirectoryGroup, collapsed: Boolean, onClick: NoArgFunction, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1986403519)
        // Each parameter owns three flag bits, starting at bit 1: 4/2 for group, 32/16 for
        // collapsed and 256/128 for onClick. In each pair the higher value means changed and the
        // lower means the same as last time. ORing with the caller's changed keeps any bits the
        // caller already set.
        val dirty = changed or (if (composer.changed(group)) 4 else 2) or
            (if (composer.changed(collapsed)) 32 else 16) or
            (if (composer.changedInstance(onClick)) 256 else 128)
        // 0x93 selects bit 0 and the "same" bit of all three slots. The result equals 146 only
        // when every parameter is unchanged and bit 0 is clear, and only then, if the composer
        // allows, is the body skipped. A new parameter must add its slot to both numbers.
        if (((dirty and 0x93) != 146 || !composer.skipping)) {
            val colors = composer.consume(ThemeLocals.colors) as AppColors
            // Animates between 0 and -90 degrees, so the chevron turns when collapsed flips
            // instead of jumping.
            val chevronRotation = AnimationHelpers.animateFloatAsState(if (collapsed) -90.0f else 0.0f, null, "chev", composer, 3072, 22)
            val path = group.path
            val changedCount = group.changedCount
            // Splits the path for display. "src/main/" trims to "src/main", the last slash sits at
            // 3, so parent is "src" and name is "main". "lib" has no slash, so parent is empty and
            // name falls back to "lib". "" and "/" both trim to "".
            val trimmed = StringUtils.trimEnd(path, '/')
            val slash = StringUtils.lastIndexOf(trimmed, '/', 0, 6)
            val parent = if (slash == -1) "" else trimmed.substring(0, slash)
            val name = StringUtils.substringAfterLast('/', trimmed, trimmed)
            val companion = ModifierCompanion.INSTANCE
            val fullWidth = SizeModifiers.fillMaxWidth(companion, 1.0f)
            val headerBackground = colors.headerBackground
            val rectangle = PaddingHelpers.rectangleShape
            // Read the chain from the inside out: fillMaxWidth, background, a 10-unit rounded
            // clip, clickable, a 44-unit minimum height, then 6 units of horizontal padding inside
            // the click area.
            val rowModifier = PaddingHelpers.symmetricPadding(
                SizeModifiers.heightIn(
                    ComposeExtensions.clickable(
                        clip(EffectHelpers.background(fullWidth, headerBackground, rectangle), Shapes.roundedCorner(10.0f)),
                        false, null, Role(0), onClick, 11
                    ), 44.0f, 0.0f, 2
                ), 6.0f, 0.0f, 2
            )
            // The semantics block is rebuilt when group or collapsed is flagged changed, or when
            // trimmed differs. The code uses or rather than ||, so composer.changed(trimmed) runs
            // on every pass; skipping it would shift every later remembered slot.
            val semanticsChanged = ((dirty and 0xe) == 4) or composer.changed(trimmed) or ((dirty and 0x70) == 32)
            var semanticsBlock = composer.rememberedValue()
            val empty = ComposerEmpty.EMPTY
            // rememberedValue returns ComposerEmpty.EMPTY on the first composition. So the block
            // is built then, and afterwards only when an input changed.
            if (semanticsChanged || semanticsBlock === empty) {
                semanticsBlock = DirectorySemantics(trimmed, group, collapsed)
                composer.updateRememberedValue(semanticsBlock)
            }
            // clearAndSetSemantics drops the children's semantics, so accessibility services see
            // the row only through DirectorySemantics.
            val semanticsModifier = SemanticsModifiers.clearAndSetSemantics(rowModifier, semanticsBlock as OneArgFunction)
            val centerVertically = CommonKeys.centerVertically
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
            val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash.toLong())
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierHelpers.materializeModifier(composer, semanticsModifier)
            // Opens the Row's layout node: the existing one is reused when recomposing and a new
            // one is created when inserting. Measure policy, locals, key hash and modifier are
            // then set on it in that order.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(LayoutNode.nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(CommonKeys.setMeasurePolicy, composer, rowPolicy)
            NodeUpdater.set(CommonKeys.setCompositionLocalMap, composer, localMap)
            NodeUpdater.set(CommonKeys.setCompositeKeyHash, composer, keyHash)
            NodeUpdater.applyCompositeKeyHash(composer)
            NodeUpdater.set(CommonKeys.setModifier, composer, materialized)
            val chevron = NodeHelpers.chevronIcon()
            val mutedColor = colors.textMuted
            val chevronSize = SizeModifiers.size(companion, 18.0f)
            // Remembered against chevronRotation, so a new layer lambda is made only when the
            // state object itself changes, not on every animation frame.
            val rotationChanged = composer.changed(chevronRotation)
            var rotationBlock = composer.rememberedValue()
            if (rotationChanged || rotationBlock === empty) {
                rotationBlock = RotationLambda(chevronRotation, 1.toByte())
                composer.updateRememberedValue(rotationBlock)
            }
            IconComposable.icon(chevron, null, chevronSize.graphicsLayer(rotationBlock as GraphicsLayerScope.() -> Unit), mutedColor, composer, 48, 0)
            PrimitiveHelpers.spacer(composer, SizeModifiers.width(companion, 4.0f))
            // Collapsed groups show FolderIcons.folderIcon and expanded ones the open folder. The
            // folder is tinted with the changed color at 85% alpha when changedCount > 0, and with
            // the secondary text color otherwise.
            val folderIcon = if (collapsed) FolderIcons.folderIcon() else buildFolderOpenIcon()
            val folderTint = if (changedCount > 0) colors.changed.copy(alpha = 0.85f) else colors.textSecondary
            IconComposable.icon(folderIcon, null, SizeModifiers.size(companion, 18.0f), folderTint, composer, 432, 0)
            PrimitiveHelpers.spacer(composer, SizeModifiers.width(companion, 8.0f))
            val builder = AnnotatedStringBuilder()
            // An empty trimmed path is shown as "./" in the secondary color.
            if (trimmed.length == 0) {
                val index = builder.pushStyle(
                    SpanStyle(colors.textSecondary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
                )
                try {
                    builder.append("./")
                } finally {
                    builder.pop(index)
                }
            } else {
                // The parent is shown with its trailing slash in the muted color, then the name in
                // primary, medium weight. For example, "src/main" shows "src/" muted and "main" in
                // medium weight.
                if (parent.length > 0) {
                    val index = builder.pushStyle(
                        SpanStyle(colors.textMuted, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
                    )
                    try {
                        builder.append(parent + "/")
                    } finally {
                        builder.pop(index)
                    }
                }
                val index = builder.pushStyle(
                    SpanStyle(colors.textPrimary, 0L, FontWeight.medium, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530)
                )
                try {
                    builder.append(name)
                } finally {
                    builder.pop(index)
                }
            }
            val label = builder.toAnnotatedString()
            val typographyLocal = ThemeLocals.typography
            val labelStyle = TextStyle.copyStyle(
                (composer.consume(typographyLocal) as AppTypography).bodySmall, 0L, TextUnits.spFromDouble(12.5),
                null, null, null, 0L, 0L, null, null, 16777213
            )
            // The weight of 1 gives the label all remaining width, which pushes the badge and
            // count to the end of the row.
            TextComposables.annotatedText(
                label, LayoutWeightElement(1.0f, true), 0L, 0L, 0L, null, 0L, 4, false, 1, 0, null, null,
                labelStyle, composer, 0, 24960, 241660
            )
            // The two branches use different replace-group keys so the slot table stays aligned
            // when the badge appears or disappears. The empty else group is still required.
            if (changedCount > 0) {
                composer.startReplaceGroup(-1326841280)
                // Badge text such as "3 changed", on a pill in the changed color at 12% alpha with
                // 7 by 1 padding.
                val changedLabel = "$changedCount changed"
                val badgeStyle = TextStyle.copyStyle(
                    (composer.consume(typographyLocal) as AppTypography).labelMedium, 0L, TextUnits.spFromInt(11),
                    null, null, null, 0L, 0L, null, null, 16777213
                )
                val changedColor = colors.changed
                TextComposables.text(
                    changedLabel,
                    PaddingHelpers.padding(
                        EffectHelpers.background(clip(companion, Shapes.pill()), colors.changed.copy(alpha = 0.12f), rectangle),
                        7.0f, 1.0f
                    ),
                    changedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 0, 0, 131064
                )
                OutlinedHelpers.spacerAndEnd(companion, 8.0f, composer, false)
            } else {
                composer.startReplaceGroup(-1326559707)
                composer.endReplaceGroup()
            }
            // Shows how many files the group holds, changed or not.
            val fileCount = group.files.size.toString()
            val countStyle = (composer.consume(typographyLocal) as AppTypography).bodySmall
            TextComposables.text(
                fileCount, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                countStyle, composer, 0, 0, 131066
            )
            OutlinedHelpers.spacerAndEnd(companion, 6.0f, composer, true)
        } else {
            // Every input is the same, so the nodes built last time stay as they are.
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda keeps the caller's original changed, not dirty, so a re-run works
            // out the flags afresh.
            scope.updateScope(RowRestartLambda(group, collapsed, onClick, changed, 0.toByte()))
        }
    }

    /**
     * Draws one clickable file row: a file-type icon from the path, a weighted column with the
     * highlighted name and an optional directory line, and a status badge when the entry's status
     * maps to a GitStatus.
     */
    @JvmStatic
    fun FileRow(
        entry: FileEntry,
        query: String,
        showDirectory: Boolean,
        indented: Boolean,
        onClick: NoArgFunction,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(391268203)
        val entryDirty = changed or (if (composer.changed(entry)) 4 else 2)
        // query's flags (32/16) are looked up only when the caller left its slot at 0. onClick
        // uses 16384/8192 and modifier 131072/65536. showDirectory and indented carry only what
        // the caller passed in.
        val dirty = (if ((changed and 0x30) == 0) entryDirty or (if (composer.changed(query)) 32 else 16) else entryDirty) or
            (if (composer.changedInstance(onClick)) 16384 else 8192) or
            (if (composer.changed(modifier)) 131072 else 65536)
        // 0x12493 selects bit 0 and the "same" bit of all six slots, and 74898 is that set minus
        // bit 0. So the row is skipped only when all six are reported unchanged and the composer
        // is skipping.
        if (((0x12493 and dirty) != 74898 || !composer.skipping)) {
            val colors = composer.consume(ThemeLocals.colors) as AppColors
            val parts = PathUtils.splitPath(entry.path)
            val directory = parts.first as String
            val fileName = parts.second as String
            val status = entry.status
            val normalized: String?
            if (status != null) {
                // The status is trimmed and lowercased with Locale.ROOT before matching, so " A "
                // and "a" map alike.
                normalized = StringUtils.trim(status).toString().lowercase(Locale.ROOT)
            } else {
                normalized = null
            }
            val gitStatus: GitStatus?
            if (normalized != null) {
                // Accepts both short codes and words. An empty string means no status, and any
                // unlisted value, such as "m", "modified" or "xyz", falls to Modified.
                gitStatus = when (normalized) {
                    "conflict" -> GitStatus.Conflicted
                    "unmerged" -> GitStatus.Conflicted
                    "" -> null
                    "?" -> GitStatus.Untracked
                    "a" -> GitStatus.Added
                    "d" -> GitStatus.Deleted
                    "r" -> GitStatus.Renamed
                    "u" -> GitStatus.Untracked
                    "??" -> GitStatus.Untracked
                    "uu" -> GitStatus.Conflicted
                    "new" -> GitStatus.Added
                    "added" -> GitStatus.Added
                    "moved" -> GitStatus.Renamed
                    "untracked" -> GitStatus.Untracked
                    "conflicted" -> GitStatus.Conflicted
                    "removed" -> GitStatus.Deleted
                    "renamed" -> GitStatus.Renamed
                    "deleted" -> GitStatus.Deleted
                    else -> GitStatus.Modified
                }
            } else {
                gitStatus = null
            }
            // The first padding value is 30 when indented and 8 otherwise. The row has a 48-unit
            // minimum height, a 10-unit rounded clip and the click label "Open file".
            val rowModifier = PaddingHelpers.paddingEach(
                SizeModifiers.heightIn(
                    ComposeExtensions.clickable(
                        clip(SizeModifiers.fillMaxWidth(modifier, 1.0f), Shapes.roundedCorner(10.0f)),
                        false, "Open file", Role(0), onClick, 9
                    ), 48.0f, 0.0f, 2
                ),
                if (indented) 30.0f else 8.0f, 6.0f, 8.0f, 6.0f
            )
            // Semantics are rebuilt when the name, directory or status changes. A null status is
            // keyed as -1 so it differs from every ordinal. The code uses or, not ||, so all three
            // changed slots are taken on every pass.
            val semanticsChanged = composer.changed(fileName) or composer.changed(directory) or
                composer.changed(if (gitStatus == null) -1 else gitStatus.ordinal)
            var semanticsBlock = composer.rememberedValue()
            if (semanticsChanged || semanticsBlock === ComposerEmpty.EMPTY) {
                semanticsBlock = FileRowSemantics(fileName, directory, gitStatus, 4.toByte())
                composer.updateRememberedValue(semanticsBlock)
            }
            val semanticsModifier = SemanticsModifiers.clearAndSetSemantics(rowModifier, semanticsBlock as OneArgFunction)
            val centerVertically = CommonKeys.centerVertically
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
            val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash.toLong())
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierHelpers.materializeModifier(composer, semanticsModifier)
            composer.startReusableNode()
            val inserting = composer.inserting
            val factory = LayoutNode.nodeFactory
            if (inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = CommonKeys.setMeasurePolicy
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
            val setCompositionLocalMap = CommonKeys.setCompositionLocalMap
            NodeUpdater.set(setCompositionLocalMap, composer, localMap)
            val setCompositeKeyHash = CommonKeys.setCompositeKeyHash
            NodeUpdater.set(setCompositeKeyHash, composer, keyHash)
            NodeUpdater.applyCompositeKeyHash(composer)
            val setModifier = CommonKeys.setModifier
            NodeUpdater.set(setModifier, composer, materialized)
            // The file-type icon is chosen from the whole path, drawn at 24 units.
            FileIcons.fileTypeIcon(entry.path, null, 24.0f, composer, 384)
            val companion = ModifierCompanion.INSTANCE
            PrimitiveHelpers.spacer(composer, SizeModifiers.width(companion, 10.0f))
            // The text column takes the remaining width, so the badge keeps its room at the end of
            // the row.
            val weight = LayoutWeightElement(1.0f, true)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, CommonKeys.start, composer, 0)
            val columnKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash.toLong())
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnModifier = ModifierHelpers.materializeModifier(composer, weight)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
            NodeUpdater.set(setCompositionLocalMap, composer, columnLocalMap)
            InlineHelpers.setCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer)
            NodeUpdater.set(setModifier, composer, columnModifier)
            // The name is primary color when it has a status and primary at 92% alpha without one.
            // The highlights from highlightMatches sit on top.
            val nameText = highlightMatches(
                fileName, query, colors,
                SpanStyle(
                    if (gitStatus != null) colors.textPrimary else colors.textPrimary.copy(alpha = 0.92f),
                    0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534
                )
            )
            val typographyLocal = ThemeLocals.typography
            TextComposables.annotatedText(
                nameText, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, null,
                TextStyle.copyStyle(
                    (composer.consume(typographyLocal) as AppTypography).bodyMedium, 0L, TextUnits.spFromDouble(13.5),
                    if (gitStatus != null) FontWeight.medium else FontWeight.normal, null, null, 0L, 0L, null, null, 16777209
                ),
                composer, 0, 24960, 241662
            )
            // The directory line appears only when showDirectory is set and the path has a
            // directory part. Its trailing slash is dropped, and query hits in it are highlighted
            // as well.
            if (showDirectory && directory.length > 0) {
                composer.startReplaceGroup(-75288142)
                TextComposables.annotatedText(
                    highlightMatches(
                        StringUtils.trimEnd(directory, '/'), query, colors,
                        SpanStyle(colors.textMuted, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
                    ),
                    null, 0L, 0L, 0L, null, 0L, 4, false, 1, 0, null, null,
                    TextStyle.copyStyle(
                        (composer.consume(typographyLocal) as AppTypography).bodySmall, 0L, TextUnits.spFromDouble(11.5),
                        null, null, null, 0L, 0L, null, null, 16777213
                    ),
                    composer, 0, 24960, 241662
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-75062307)
                composer.endReplaceGroup()
            }
            // This endNode closes the column and the one after the badge closes the row. Their
            // order must mirror the two startReusableNode calls above.
            composer.endNode()
            // Only entries whose status mapped to a GitStatus get an 8-unit spacer and a badge.
            // startGroupWithSpacer is paired with the endReplaceGroup below.
            if (gitStatus != null) {
                OutlinedHelpers.startGroupWithSpacer(composer, 576768731, companion, 8.0f, composer)
                EffectHelpers.statusBadge(gitStatus, null, 0.0f, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(576853299)
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Stores the caller's changed, not dirty, with every argument, so a re-run repeats the
            // same call.
            scope.updateScope(FileRowRestart(entry, query, showDirectory, indented, onClick, modifier, changed))
        }
    }

    // Skeleton rows shown while the file list loads
    @JvmStatic
    fun FileListPlaceholder(changed: Int, composer: Composer) {
        // Draws a loading skeleton of nine rows in a padded, full-size column. changed has no
        // parameter slots here, so the body is skipped only when changed is 0 and the composer is
        // skipping; FilesPanel passes 0.
        val setModifier = CommonKeys.setModifier
        val setCompositeKeyHash = CommonKeys.setCompositeKeyHash
        val setCompositionLocalMap = CommonKeys.setCompositionLocalMap
        val setMeasurePolicy = CommonKeys.setMeasurePolicy
        composer.startRestartGroup(1814769821)
        if ((changed != 0 || !composer.skipping)) {
            val colors = composer.consume(ThemeLocals.colors) as AppColors
            val columnModifier = PaddingHelpers.padding(SizeModifiers.fillMaxSizeElement, 16.0f, 8.0f)
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, CommonKeys.start, composer, 0)
            val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash.toLong())
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierHelpers.materializeModifier(composer, columnModifier)
            composer.startReusableNode()
            val inserting = composer.inserting
            val factory = LayoutNode.nodeFactory
            if (inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
            NodeUpdater.set(setCompositionLocalMap, composer, localMap)
            NodeUpdater.set(setCompositeKeyHash, composer, keyHash)
            NodeUpdater.applyCompositeKeyHash(composer)
            NodeUpdater.set(setModifier, composer, materialized)
            composer.startReplaceGroup(1591988048)
            // Rows where row % 4 == 0 (rows 0, 4 and 8) start at the left with an 18-unit icon.
            // The other rows are indented 24 with a 24-unit icon.
            for (row in 0 until 9) {
                val column = row % 4
                val indent = if (column == 0) 0.0f else 24.0f
                val companion = ModifierCompanion.INSTANCE
                val rowModifier = PaddingHelpers.paddingEachDefault(companion, indent, 10.0f, 0.0f, 10.0f, 4)
                val centerVertically = CommonKeys.centerVertically
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                val rowKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash.toLong())
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowMaterialized = ModifierHelpers.materializeModifier(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                NodeUpdater.set(setCompositionLocalMap, composer, rowLocalMap)
                NodeUpdater.set(setCompositeKeyHash, composer, rowKeyHash)
                NodeUpdater.applyCompositeKeyHash(composer)
                NodeUpdater.set(setModifier, composer, rowMaterialized)
                val iconModifier = clip(SizeModifiers.size(companion, if (column == 0) 18.0f else 24.0f), Shapes.roundedCorner(6.0f))
                val placeholder = colors.placeholder
                val rectangle = PaddingHelpers.rectangleShape
                BoxHelpers.box(EffectHelpers.background(iconModifier, placeholder, rectangle), composer, 0)
                PrimitiveHelpers.spacer(composer, SizeModifiers.width(companion, 10.0f))
                // The bar width varies by row as row * 37 % 120 + 80, so it always lies between 80
                // and 199. Rows 0 to 3 give 80, 117, 154 and 191, and row 4 wraps to 148 % 120 +
                // 80 = 108.
                BoxHelpers.box(
                    EffectHelpers.background(
                        clip(
                            SizeModifiers.height(SizeModifiers.width(companion, (row * 37 % 120 + 80).toFloat()), 11.0f),
                            Shapes.roundedCorner(4.0f)
                        ),
                        colors.placeholder, rectangle
                    ),
                    composer, 0
                )
                // Closes each row node. The column closes after the loop's replace group ends.
                composer.endNode()
            }
            composer.endReplaceGroup()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(NodeFunction(changed))
        }
    }

    /**
     * Keeps the query and the changed-only filter with rememberSaveable and the
     * collapsed-directory set with a plain remembered state, so only the first two go through
     * saveable state. Flag 4 marks viewModel changed and 32 marks onOpenFile changed. Comparing
     * 0x13 against 18 skips the body only when both are the same.
     */
    @JvmStatic
    fun FilesPanel(viewModel: FilesViewModel, onOpenFile: OneArgFunction, composer: Composer, changed: Int) {
        composer.startRestartGroup(-726053533)
        val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2) or
            (if (composer.changedInstance(onOpenFile)) 32 else 16)
        if (((dirty and 0x13) != 18 || !composer.skipping)) {
            val colors = composer.consume(ThemeLocals.colors) as AppColors
            val queryInputs = arrayOfNulls<Any>(0)
            var queryInit = composer.rememberedValue()
            val empty = ComposerEmpty.EMPTY
            // The initializer lambda is itself remembered, so rememberSaveable gets the same
            // instance on every pass. The empty input array means no key ever resets the state.
            if (queryInit === empty) {
                queryInit = InitialValueFactory(24.toByte())
                composer.updateRememberedValue(queryInit)
            }
            val queryState = SaveableHelpers.rememberSaveable(queryInputs, queryInit as NoArgFunction, composer, 48) as MutableState<Any?>
            val changedOnlyInputs = arrayOfNulls<Any>(0)
            var changedOnlyInit = composer.rememberedValue()
            if (changedOnlyInit === empty) {
                changedOnlyInit = InitialValueFactory(25.toByte())
                composer.updateRememberedValue(changedOnlyInit)
            }
            val changedOnlyState = SaveableHelpers.rememberSaveable(changedOnlyInputs, changedOnlyInit as NoArgFunction, composer, 48) as MutableState<Any?>
            var collapsedRemembered = composer.rememberedValue()
            // Collapsed directories start as the shared empty set from EmptySetHolder. This state
            // holder is handed to FileListContent in grouped mode.
            if (collapsedRemembered === empty) {
                collapsedRemembered = SaveableHelpers.mutableStateOf(EmptySetHolder.INSTANCE)
                composer.updateRememberedValue(collapsedRemembered)
            }
            val collapsedDirectories = collapsedRemembered as MutableState<Any?>
            // filesState is read as a LoadState, and its data, loading, cached and error fields
            // drive every branch below.
            val filesState = StateHelpers.collectAsState(viewModel.filesState, composer)
            val query = queryState.value as String
            val changedOnly = changedOnlyState.value as Boolean
            // The effect lambda is rebuilt when either state holder or viewModel changes.
            // launchedEffect gets the current query and changedOnly values as keys.
            val effectChanged = composer.changed(queryState) or
                ((dirty and 0xe) == 4 || composer.changedInstance(viewModel)) or
                composer.changed(changedOnlyState)
            var effect = composer.rememberedValue()
            if (effectChanged || effect === empty) {
                effect = FilesEffect(viewModel, queryState, changedOnlyState, null)
                composer.updateRememberedValue(effect)
            }
            EffectHelpers.launchedEffect(query, changedOnly, effect as TwoArgFunction, composer)
            // Null data, as before the first load, is treated as an empty list so grouping and
            // counting still work.
            var files = (filesState.value as LoadState).data as List<*>?
            if (files == null) {
                files = EmptyListHolder.INSTANCE
            }
            val filesChanged = composer.changed(files)
            var groups = composer.rememberedValue()
            // Grouping is remembered against the files list and redone only when
            // composer.changed(files) reports a different list.
            if (filesChanged || groups === empty) {
                // Group files by directory, sorted by directory and then by file
                val byDirectory = LinkedHashMap<Any?, Any?>()
                // Files are bucketed by the directory part that PathUtils.splitPath returns, so
                // two files in the same directory end up in one bucket.
                val iterator = files.iterator()
                while (iterator.hasNext()) {
                    val file = iterator.next()
                    val directory = PathUtils.splitPath((file as FileEntry).path).first as String
                    var bucket = byDirectory.get(directory)
                    if (bucket == null) {
                        val list = ArrayList<Any?>()
                        byDirectory.put(directory, list)
                        bucket = list
                    }
                    @Suppress("UNCHECKED_CAST")
                    (bucket as MutableList<Any?>).add(file)
                }
                // Directories are ordered by FileComparator(4) through a sorted map, and files
                // within each directory by FileComparator(5). Each directory then becomes one
                // DirectoryGroup.
                val directoryComparator = FileComparator(4.toByte())
                val sorted = MapUtils.toSortedMap(byDirectory, ComparatorAdapter(directoryComparator))
                val size = sorted.size
                val list = ArrayList<Any?>(size)
                groups = list
                for (entry in sorted.entries) {
                    val key = entry.key as String
                    val value = entry.value as List<*>
                    val sortedFiles = CollectionUtils.sortedWith(value, FileComparator(5.toByte()))
                    list.add(DirectoryGroup(key, sortedFiles))
                }
                composer.updateRememberedValue(groups)
            }
            val directoryGroups = groups as List<*>
            // A second changed(files) call is needed because each remembered value has its own
            // slot, and reusing the first result would change the sequence of slots.
            val filesChangedForCount = composer.changed(files)
            var changedCountValue = composer.rememberedValue()
            // Counts entries with a non-null status; a list of 5 where 2 have a status gives 2.
            // The ++count < 0 test catches Int overflow and hands it to CountOverflow.Z().
            if (filesChangedForCount || changedCountValue === empty) {
                var count: Int
                if (files.isEmpty()) {
                    count = 0
                } else {
                    val iterator = files.iterator()
                    count = 0
                    while (iterator.hasNext()) {
                        if ((iterator.next() as FileEntry).status != null && ++count < 0) {
                            CountOverflow.Z()
                        }
                    }
                }
                changedCountValue = count
                composer.updateRememberedValue(changedCountValue)
            }
            val changedCount = (changedCountValue as Number).toInt()
            // queryBlank is computed once and reused for the summary wording and for choosing the
            // list branch.
            val queryBlank = StringUtils.isBlank(queryState.value as String)
            val fillMaxSize = SizeModifiers.fillMaxSizeElement
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, CommonKeys.start, composer, 0)
            val columnKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash.toLong())
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnModifier = ModifierHelpers.materializeModifier(composer, fillMaxSize)
            composer.startReusableNode()
            val inserting = composer.inserting
            val factory = LayoutNode.nodeFactory
            if (inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = CommonKeys.setMeasurePolicy
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
            val setCompositionLocalMap = CommonKeys.setCompositionLocalMap
            NodeUpdater.set(setCompositionLocalMap, composer, columnLocalMap)
            val setCompositeKeyHash = CommonKeys.setCompositeKeyHash
            NodeUpdater.set(setCompositeKeyHash, composer, columnKeyHash)
            NodeUpdater.applyCompositeKeyHash(composer)
            val setModifier = CommonKeys.setModifier
            NodeUpdater.set(setModifier, composer, columnModifier)
            val companion = ModifierCompanion.INSTANCE
            // Search row: 16 units of side padding, 12 on top and 8 below. The field takes the
            // free width and the toggle follows after an 8-unit spacer.
            val searchRowModifier = PaddingHelpers.paddingEach(SizeModifiers.fillMaxWidth(companion, 1.0f), 16.0f, 12.0f, 16.0f, 8.0f)
            val centerVertically = CommonKeys.centerVertically
            val arrangementStart = Arrangement.Start
            val searchRowPolicy = RowPolicies.rowMeasurePolicy(arrangementStart, centerVertically, composer, 48)
            val searchRowKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash.toLong())
            val searchRowLocalMap = composer.currentCompositionLocalMap
            val searchRowMaterialized = ModifierHelpers.materializeModifier(composer, searchRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setMeasurePolicy, composer, searchRowPolicy)
            NodeUpdater.set(setCompositionLocalMap, composer, searchRowLocalMap)
            InlineHelpers.setCompositeKeyHash(searchRowKeyHash, composer, setCompositeKeyHash, composer)
            NodeUpdater.set(setModifier, composer, searchRowMaterialized)
            val currentQuery = queryState.value as String
            val queryStateChanged = composer.changed(queryState)
            var onQueryChange = composer.rememberedValue()
            // QueryLambda wraps queryState and is remembered per state holder, so SearchField
            // receives a stable onQueryChange between passes.
            if (queryStateChanged || onQueryChange === empty) {
                onQueryChange = QueryLambda(queryState, 1.toByte())
                composer.updateRememberedValue(onQueryChange)
            }
            SearchField(currentQuery, onQueryChange as OneArgFunction, LayoutWeightElement(1.0f, true), composer, 0)
            PrimitiveHelpers.spacer(composer, SizeModifiers.width(companion, 8.0f))
            val changesIcon = AppIcons.changes
            val isChangedOnly = changedOnlyState.value as Boolean
            val toggleStateChanged = composer.changed(changedOnlyState)
            var onToggle = composer.rememberedValue()
            // ToggleLambda wraps changedOnlyState and, like onQueryChange, is rebuilt only when
            // that holder changes.
            if (toggleStateChanged || onToggle === empty) {
                onToggle = ToggleLambda(changedOnlyState, 3.toByte())
                composer.updateRememberedValue(onToggle)
            }
            FilterToggle(changesIcon, isChangedOnly, onToggle as NoArgFunction, composer, 6)
            composer.endNode()
            val changedOnlyForEmpty: androidx.compose.runtime.State<Any?>
            // The summary row appears only when the list has at least one file.
            if (!files.isEmpty()) {
                composer.startReplaceGroup(-748919537)
                val summaryModifier = PaddingHelpers.paddingEachDefault(
                    PaddingHelpers.symmetricPadding(companion, 18.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 4.0f, 7
                )
                var summarySemantics = composer.rememberedValue()
                if (summarySemantics === empty) {
                    summarySemantics = SemanticsBlock(8.toByte())
                    composer.updateRememberedValue(summarySemantics)
                }
                val summarySemanticsModifier = SemanticsModifiers.semantics(summaryModifier, true, summarySemantics as OneArgFunction)
                val summaryPolicy = RowPolicies.rowMeasurePolicy(arrangementStart, centerVertically, composer, 48)
                val summaryKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash.toLong())
                val summaryLocalMap = composer.currentCompositionLocalMap
                val summaryMaterialized = ModifierHelpers.materializeModifier(composer, summarySemanticsModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, summaryPolicy)
                NodeUpdater.set(setCompositionLocalMap, composer, summaryLocalMap)
                InlineHelpers.setCompositeKeyHash(summaryKeyHash, composer, setCompositeKeyHash, composer)
                NodeUpdater.set(setModifier, composer, summaryMaterialized)
                val summary = AnnotatedStringBuilder()
                val size = files.size
                val sizeForPlural = files.size
                // The wording follows the mode and the count: "1 file", "12 files", "1 match", "3
                // matches". In search mode the same files.size is described as matches.
                summary.append(
                    if (!queryBlank) "$size match" + (if (sizeForPlural == 1) "" else "es")
                    else "$size file" + (if (sizeForPlural == 1) "" else "s")
                )
                // The changed count is added only when the filter is off and at least one file has
                // a status, as in "40 files · 3 changed".
                if (!(changedOnlyState.value as Boolean) && changedCount > 0) {
                    val muted = colors.textMuted
                    val index = summary.pushStyle(
                        SpanStyle(muted, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
                    )
                    try {
                        summary.append("  \u00b7  ")
                    } finally {
                        summary.pop(index)
                    }
                    val changedColor = colors.changed
                    val index1 = summary.pushStyle(
                        SpanStyle(changedColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
                    )
                    try {
                        summary.append("$changedCount changed")
                    } finally {
                        summary.pop(index1)
                    }
                }
                val summaryText = summary.toAnnotatedString()
                val typographyLocal = ThemeLocals.typography
                val summaryStyle = TextStyle.copyStyle(
                    (composer.consume(typographyLocal) as AppTypography).labelMedium, 0L, TextUnits.spFromInt(12),
                    null, null, null, 0L, 0L, null, null, 16777213
                )
                val secondary = colors.textSecondary
                // changedOnlyForEmpty is set to changedOnlyState in both branches, so the empty
                // states below can read it whichever way this if went.
                changedOnlyForEmpty = changedOnlyState
                TextComposables.annotatedText(
                    summaryText, null, secondary, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                    summaryStyle, composer, 0, 0, 262138
                )
                // A 13-unit icon and a "Cached" label appear when LoadState flags the data as
                // cached.
                if ((filesState.value as LoadState).cached) {
                    OutlinedHelpers.startGroupWithSpacer(composer, -482600905, companion, 10.0f, composer)
                    val cachedIcon = AppIcons.cached
                    val mutedColor = colors.textMuted
                    IconComposable.icon(cachedIcon, null, SizeModifiers.size(companion, 13.0f), mutedColor, composer, 432, 0)
                    PrimitiveHelpers.spacer(composer, SizeModifiers.width(companion, 4.0f))
                    val cachedStyle = TextStyle.copyStyle(
                        (composer.consume(typographyLocal) as AppTypography).labelMedium, 0L, TextUnits.spFromInt(12),
                        null, null, null, 0L, 0L, null, null, 16777213
                    )
                    TextComposables.text(
                        "Cached", null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        cachedStyle, composer, 6, 0, 131066
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-482305878)
                    composer.endReplaceGroup()
                }
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                changedOnlyForEmpty = changedOnlyState
                composer.startReplaceGroup(-1740540951)
                composer.endReplaceGroup()
            }
            // Branch order decides what is shown. The skeleton appears only while loading with no
            // data at all, then come the empty states, then a flat list when searching, and
            // otherwise the grouped list. Loading with earlier data keeps the old list on screen.
            if ((filesState.value as LoadState).loading && (filesState.value as LoadState).data == null) {
                composer.startReplaceGroup(-748880952)
                FileListPlaceholder(0, composer)
                composer.endReplaceGroup()
            } else if (files.isEmpty()) {
                composer.startReplaceGroup(-748879002)
                // Empty-state priority: the error message first, then "No matches" when there is a
                // query, then "No changed files" when the filter is on, and "No files" last.
                if ((filesState.value as LoadState).error != null) {
                    composer.startReplaceGroup(-748877923)
                    val errorIcon = AppIcons.error
                    val error = (filesState.value as LoadState).error
                    EmptyStates.emptyState(errorIcon, "Files unavailable", error ?: "", null, null, composer, 48, 24)
                    composer.endReplaceGroup()
                } else if (!queryBlank) {
                    composer.startReplaceGroup(-748874765)
                    EmptyStates.emptyState(
                        AppIcons.search, "No matches",
                        InlineHelpers.concat3("Nothing in this workspace matches \u201c", queryState.value as String, "\u201d."),
                        null, null, composer, 48, 24
                    )
                    composer.endReplaceGroup()
                } else if (changedOnlyForEmpty.value as Boolean) {
                    composer.startReplaceGroup(-748870866)
                    EmptyStates.emptyState(AppIcons.clean, "No changed files", "The working tree matches HEAD.", null, null, composer, 432, 24)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-748867360)
                    EmptyStates.emptyState(AppIcons.empty, "No files", "This workspace looks empty.", null, null, composer, 432, 24)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            } else if (!queryBlank) {
                composer.startReplaceGroup(-748863568)
                val contentPadding = PaddingValues(8.0f, 4.0f, 8.0f, 32.0f)
                // The flat list content is rebuilt when the files list or the queryState holder
                // changes, or when onOpenFile's slot bits (0x70) equal 32.
                val contentChanged = composer.changed(files) or composer.changed(queryState) or ((dirty and 0x70) == 32)
                var content = composer.rememberedValue()
                if (contentChanged || content === empty) {
                    content = FileListContent(files, onOpenFile, queryState)
                    composer.updateRememberedValue(content)
                }
                // The list fills the panel. Its content padding is 8, 4, 8 and 32 for start, top,
                // end and bottom, leaving room below the last row.
                PrimitiveHelpers.lazyColumn(fillMaxSize, null, contentPadding, null, null, null, false, null, content as OneArgFunction, composer, 6, 506)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-748852518)
                val contentPadding = PaddingValues(8.0f, 4.0f, 8.0f, 32.0f)
                // The grouped content depends on the remembered groups and onOpenFile.
                // collapsedDirectories is the same remembered object on every pass, so it is not a
                // key.
                val contentChanged = composer.changed(directoryGroups) or ((dirty and 0x70) == 32)
                var content = composer.rememberedValue()
                if (contentChanged || content === empty) {
                    content = FileListContent(directoryGroups, collapsedDirectories, onOpenFile)
                    composer.updateRememberedValue(content)
                }
                PrimitiveHelpers.lazyColumn(fillMaxSize, null, contentPadding, null, null, null, false, null, content as OneArgFunction, composer, 6, 506)
                composer.endReplaceGroup()
            }
            // Closes the outer column opened at the start of the body.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(FilesPanelRestart(4.toByte(), changed, viewModel, onOpenFile))
        }
    }

    /**
     * A pill at least 48 units high showing the given icon and "Changed". When selected it is
     * tinted with the changed color at 14% fill and 45% border, otherwise it uses the field and
     * border colors. Clicking only calls onClick, so the caller flips the state.
     */
    @JvmStatic
    fun FilterToggle(icon: ImageVector, selected: Boolean, onClick: NoArgFunction, composer: Composer, changed: Int) {
        composer.startRestartGroup(-174579316)
        // icon, selected and onClick flag as 32/16, 256/128 and 2048/1024. Comparing 0x493 against
        // 1170 skips the body only when these three slots, plus bit 1 from the caller, all report
        // unchanged.
        val dirty = changed or (if (composer.changed(icon)) 32 else 16) or
            (if (composer.changed(selected)) 256 else 128) or
            (if (composer.changedInstance(onClick)) 2048 else 1024)
        if (((dirty and 0x493) != 1170 || !composer.skipping)) {
            val colors = composer.consume(ThemeLocals.colors) as AppColors
            val companion = ModifierCompanion.INSTANCE
            val toggleModifier = ComposeExtensions.clickable(
                ModifierHelpers.border(
                    EffectHelpers.background(
                        clip(SizeModifiers.heightIn(companion, 48.0f, 0.0f, 2), Shapes.roundedCorner(14.0f)),
                        if (selected) colors.changed.copy(alpha = 0.14f) else colors.fieldBackground,
                        PaddingHelpers.rectangleShape
                    ),
                    1.0f,
                    if (selected) colors.changed.copy(alpha = 0.45f) else colors.border,
                    Shapes.roundedCorner(14.0f)
                ),
                false, null, Role(2), onClick, 11
            )
            // (dirty and 0x380) == 256 is true only when selected was flagged changed.
            // ToggleSemantics is then rebuilt to carry the new selection value.
            val selectedChanged = (dirty and 0x380) == 256
            var semanticsBlock = composer.rememberedValue()
            if (selectedChanged || semanticsBlock === ComposerEmpty.EMPTY) {
                semanticsBlock = ToggleSemantics(selected)
                composer.updateRememberedValue(semanticsBlock)
            }
            val rowModifier = PaddingHelpers.symmetricPadding(
                SemanticsModifiers.semantics(toggleModifier, false, semanticsBlock as OneArgFunction), 12.0f, 0.0f, 2
            )
            val centerVertically = CommonKeys.centerVertically
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
            val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash.toLong())
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierHelpers.materializeModifier(composer, rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(LayoutNode.nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(CommonKeys.setMeasurePolicy, composer, rowPolicy)
            NodeUpdater.set(CommonKeys.setCompositionLocalMap, composer, localMap)
            NodeUpdater.set(CommonKeys.setCompositeKeyHash, composer, keyHash)
            NodeUpdater.applyCompositeKeyHash(composer)
            NodeUpdater.set(CommonKeys.setModifier, composer, materialized)
            val tint = if (selected) colors.changed else colors.textSecondary
            // Shifting dirty right by 3 and masking with 0xe moves the icon's flags from bits 4 to
            // 6 into IconComposable.icon's first slot; an icon flagged changed (32) becomes 4
            // there. 0x1b0 is the same fixed value (432) the other icon calls pass.
            IconComposable.icon(icon, null, SizeModifiers.size(companion, 16.0f), tint, composer, ((dirty shr 3) and 0xe) or 0x1b0, 0)
            PrimitiveHelpers.spacer(composer, SizeModifiers.width(companion, 6.0f))
            val labelStyle = (composer.consume(ThemeLocals.typography) as AppTypography).labelMedium
            TextComposables.text(
                "Changed", null, if (selected) colors.textPrimary else colors.textSecondary, 0L, null, null, 0L, null, 0L,
                0, false, 0, 0, null, labelStyle, composer, 6, 0, 131066
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RowRestartLambda(icon, selected, onClick, changed, 1.toByte()))
        }
    }

    /**
     * A rounded, bordered row with a search icon, a single text field that shows "Find file" while
     * query is empty, and a clear button once text is present. The text is held by the caller: the
     * field shows query and reports edits through onQueryChange.
     */
    @JvmStatic
    fun SearchField(query: String, onQueryChange: OneArgFunction, modifier: Modifier, composer: Composer, changed: Int) {
        composer.startRestartGroup(1985535660)
        // query, onQueryChange and modifier flag as 4/2, 32/16 and 256/128. Comparing 0x93 against
        // 146 skips the body only when all three are unchanged.
        val dirty = changed or (if (composer.changed(query)) 4 else 2) or
            (if (composer.changedInstance(onQueryChange)) 32 else 16) or
            (if (composer.changed(modifier)) 256 else 128)
        if (((dirty and 0x93) != 146 || !composer.skipping)) {
            val colors = composer.consume(ThemeLocals.colors) as AppColors
            val focusManager = composer.consume(FocusLocals.focusManager) as FocusManager
            // The field has a minimum height of 48, a 14-unit rounded clip and a 1-unit border,
            // with 12 and 4 units of inner padding on its two sides.
            val fieldModifier = PaddingHelpers.paddingEachDefault(
                ModifierHelpers.border(
                    EffectHelpers.background(
                        clip(SizeModifiers.heightIn(modifier, 48.0f, 0.0f, 2), Shapes.roundedCorner(14.0f)),
                        colors.fieldBackground, PaddingHelpers.rectangleShape
                    ),
                    1.0f, colors.border, Shapes.roundedCorner(14.0f)
                ),
                12.0f, 0.0f, 4.0f, 0.0f, 10
            )
            val centerVertically = CommonKeys.centerVertically
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
            val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash.toLong())
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierHelpers.materializeModifier(composer, fieldModifier)
            composer.startReusableNode()
            val inserting = composer.inserting
            val factory = LayoutNode.nodeFactory
            if (inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = CommonKeys.setMeasurePolicy
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
            val setCompositionLocalMap = CommonKeys.setCompositionLocalMap
            NodeUpdater.set(setCompositionLocalMap, composer, localMap)
            val setCompositeKeyHash = CommonKeys.setCompositeKeyHash
            NodeUpdater.set(setCompositeKeyHash, composer, keyHash)
            NodeUpdater.applyCompositeKeyHash(composer)
            val setModifier = CommonKeys.setModifier
            NodeUpdater.set(setModifier, composer, materialized)
            val searchIcon = AppIcons.search
            val mutedColor = colors.textMuted
            val companion = ModifierCompanion.INSTANCE
            IconComposable.icon(searchIcon, null, SizeModifiers.size(companion, 18.0f), mutedColor, composer, 432, 0)
            PrimitiveHelpers.spacer(composer, SizeModifiers.width(companion, 10.0f))
            // The box takes the free width and places both the placeholder and the text field at
            // its top-start, so the placeholder sits under the empty field.
            val boxModifier = PaddingHelpers.symmetricPadding(LayoutWeightElement(1.0f, true), 0.0f, 12.0f, 1)
            val boxPolicy = BoxHelpers.boxMeasurePolicy(CommonKeys.topStart, false)
            val boxKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash.toLong())
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxMaterialized = ModifierHelpers.materializeModifier(composer, boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
            NodeUpdater.set(setCompositionLocalMap, composer, boxLocalMap)
            InlineHelpers.setCompositeKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer)
            NodeUpdater.set(setModifier, composer, boxMaterialized)
            // The placeholder is drawn only while query is empty. The else branch still opens a
            // replace group, so the single endReplaceGroup after the if closes either one.
            if (query.length == 0) {
                composer.startReplaceGroup(1138669)
                val placeholderStyle = (composer.consume(ThemeLocals.typography) as AppTypography).titleSmall
                TextComposables.text(
                    "Find file", null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    placeholderStyle, composer, 6, 0, 131066
                )
            } else {
                composer.startReplaceGroup(1199212)
            }
            composer.endReplaceGroup()
            val textStyle = TextStyle.copyStyle(
                (composer.consume(ThemeLocals.typography) as AppTypography).bodyMedium, colors.textPrimary, TextUnits.spFromInt(14),
                null, null, null, 0L, 0L, null, null, 16777212
            )
            val cursorBrush = SolidColor(colors.accent)
            val keyboardOptions = KeyboardOptions(0, 3, 119)
            val focusManagerChanged = composer.changedInstance(focusManager)
            var onSearch = composer.rememberedValue()
            val empty = ComposerEmpty.EMPTY
            // The search action is remembered per FocusManager and runs FocusLambda with it when
            // the keyboard action fires.
            if (focusManagerChanged || onSearch === empty) {
                onSearch = FocusLambda(focusManager, 12.toByte())
                composer.updateRememberedValue(onSearch)
            }
            val searchAction = onSearch as OneArgFunction
            val keyboardActions = KeyboardActions(47, searchAction)
            val fullWidth = SizeModifiers.fillMaxWidth(companion, 1.0f)
            var fieldSemantics = composer.rememberedValue()
            if (fieldSemantics === empty) {
                fieldSemantics = SemanticsBlock(5.toByte())
                composer.updateRememberedValue(fieldSemantics)
            }
            val textFieldModifier = SemanticsModifiers.semantics(fullWidth, false, fieldSemantics as OneArgFunction)
            // The query bits (0xe) and onQueryChange bits (0x70) pass straight on because they
            // occupy the same slots in basicTextField's parameter list. They are combined with the
            // fixed bits 0x6180000.
            val onQueryChangeDirty = dirty and 0x70
            TextFields.basicTextField(
                query, onQueryChange, textFieldModifier, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0,
                null, null, null, cursorBrush, null, composer, (dirty and 0xe) or 0x6180000 or onQueryChangeDirty, 0, 48664
            )
            composer.endNode()
            // Once text exists, a clear button takes the place of the trailing 8-unit spacer.
            // ClearLambda is rebuilt when onQueryChange's slot bits equal 32, which means changed.
            if (query.length > 0) {
                composer.startReplaceGroup(694298382)
                val callbackChanged = onQueryChangeDirty == 32
                var onClear = composer.rememberedValue()
                if (callbackChanged || onClear === empty) {
                    onClear = ClearLambda(onQueryChange, 8.toByte())
                    composer.updateRememberedValue(onClear)
                }
                ModifierHelpers.iconButton(
                    onClear as NoArgFunction, null, false, null, null,
                    PaddingHelpers.rememberComposableLambda(-279144503, ClearIconContent(colors, 8.toByte()), composer),
                    composer, 1572864, 62
                )
                composer.endReplaceGroup()
            } else {
                OutlinedHelpers.startGroupWithSpacer(composer, 694303500, companion, 8.0f, composer)
                composer.endReplaceGroup()
            }
            // Closes the outer row. The inner box was closed right after the text field.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // As in the other composables, the restart scope stores the caller's changed rather
            // than dirty.
            scope.updateScope(SearchFieldRestart(query, onQueryChange, modifier, changed, 2.toByte()))
        }
    }
}
