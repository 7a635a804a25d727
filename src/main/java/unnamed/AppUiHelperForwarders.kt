package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.contentDescription

/*
 * The names AppUiHelpers gives to real Compose APIs and to the theme's pieces, each forwarding to the
 * one the build already has.
 */

/** The path builder that AppUiHelpers' icons draw with; the step name it adds is PathBuilder's moveBy (reflectiveCurveToRelative is PathBuilder's). */
class PathNodeBuilder(kind: Byte) : PathBuilder(kind) {
    fun moveToRelative(dx: Float, dy: Float) = moveBy(dx, dy)
}

/** The spacedBy group's placement lambda (AlignmentLambda, kind 28) under AppUiHelpers' name. */
class ArrangementAligner(kind: Byte) : AlignmentLambda(kind)

/** The card glow colours under the name AppUiHelpers' gradient stops read them by. */
object GlowTone {
    @JvmField val Peach = PaletteColor.Peach
    @JvmField val Mint = PaletteColor.Mint
}

/** rememberSaveable as ErrorMessageBlock calls it: (inputs, init, composer, changed), the value saved by the default saver. */
object SaveableState {
    @JvmStatic fun rememberSaveable(inputs: Array<Any?>, init: () -> Any, composer: androidx.compose.runtime.Composer, changed: Int): Any =
        withComposer(composer) { androidx.compose.runtime.saveable.rememberSaveable(*inputs, init = init) }
}

/** KeyboardOptions as compiled: (capitalization, imeAction, mask), mask bits 1, 2, 4, 5 and 6 leaving the other options at their defaults. */
open class KeyboardOptionsSpec(capitalization: Int, imeAction: Int, @Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField val options = androidx.compose.foundation.text.KeyboardOptions(
        capitalization = when (capitalization) {
            1 -> androidx.compose.ui.text.input.KeyboardCapitalization.Characters
            2 -> androidx.compose.ui.text.input.KeyboardCapitalization.Words
            3 -> androidx.compose.ui.text.input.KeyboardCapitalization.Sentences
            else -> androidx.compose.ui.text.input.KeyboardCapitalization.None
        },
        imeAction = when (imeAction) {
            0 -> androidx.compose.ui.text.input.ImeAction.None
            2 -> androidx.compose.ui.text.input.ImeAction.Go
            3 -> androidx.compose.ui.text.input.ImeAction.Search
            4 -> androidx.compose.ui.text.input.ImeAction.Send
            5 -> androidx.compose.ui.text.input.ImeAction.Previous
            6 -> androidx.compose.ui.text.input.ImeAction.Next
            7 -> androidx.compose.ui.text.input.ImeAction.Done
            else -> androidx.compose.ui.text.input.ImeAction.Default
        },
    )
}

/** BasicTextField as ErrorMessageBlock calls it: TextFieldKt's, with the keyboard options it builds as a KeyboardOptionsSpec. */
object TextFieldKit {
    @JvmStatic fun basicTextField(
        value: String, onValueChange: (String) -> Unit, modifier: androidx.compose.ui.Modifier?, enabledOrReadOnly: Boolean,
        textStyle: androidx.compose.ui.text.TextStyle?, keyboardOptions: KeyboardOptionsSpec?,
        keyboardActions: androidx.compose.foundation.text.KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        visualTransformation: androidx.compose.ui.text.input.VisualTransformation?,
        onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, cursorBrush: androidx.compose.ui.graphics.Brush?,
        decorationBox: (@androidx.compose.runtime.Composable (@androidx.compose.runtime.Composable () -> Unit) -> Unit)?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, mask: Int,
    ) = TextFieldKt.BasicTextField(
        value, onValueChange, modifier, enabledOrReadOnly, textStyle, keyboardOptions?.options, keyboardActions, singleLine, maxLines,
        minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, composer, changed, changed1, mask,
    )
}

/** The send arrow of the message row. */
object IconSet {
    @JvmStatic fun sendIcon(): androidx.compose.ui.graphics.vector.ImageVector =
        Icons.AutoMirrored.Filled.Send
}

/** The message row's initial and no-op lambdas: kind 9 and 10 do nothing (the detail card's default actions), 11 makes the row's empty text state. */
class DefaultLambdas(private val kind: Byte) : () -> Any {
    override fun invoke(): Any = when (kind.toInt()) {
        11 -> androidx.compose.runtime.mutableStateOf("")
        else -> Unit
    }
}

/** The typed text's change handler: the state takes each new value. */
class TextUpdater(private val state: androidx.compose.runtime.MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (String) -> Unit {
    override fun invoke(value: String) { state.value = value }
}

/** The send button's click: hands the typed text on and empties the field. */
class SendClickHandler(
    private val onSend: (Any?) -> Any?, private val state: androidx.compose.runtime.MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Unit {
    override fun invoke() {
        onSend(state.value)
        state.value = ""
    }
}

/** The text field's semantics: it is described by its placeholder. */
class ContentDescriptionSetter(private val description: String, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
    }
}

/**
 * The message row's semantics lambdas: kind 9 describes the icon-only send button as "Send"; kind 21
 * marks CountBadge's section header a heading. IconsKt's program row reads them as Callbacks: kind 4 is
 * its merged row's (nothing added), kind 1 the percent bar's stop mark, drawn in its DrawScope (none).
 */
class SemanticsLambdas(private val kind: Byte) : Callback {
    override fun invoke(receiver: Any?): Any? {
        if (kind.toInt() == 9) (receiver as SemanticsPropertyReceiver).contentDescription = "Send"
        if (kind.toInt() == 21) (receiver as SemanticsPropertyReceiver).heading()
        return Unit
    }
}

/** The chip an agent's avatar wears: none, working, or needs you. */
enum class AttentionChip { None, Working, NeedsYou, Idle }

/**
 * An agent's avatar in the compiled calling style (harness, chip, modifier, size, description, composer,
 * changed, defaults; defaults bit 2 modifier, 3 size 32, 4 no description): a disc in the harness' colour
 * with its one-letter code, and a dot at the lower right while the agent works (accent) or needs you
 * (warning). The agents' art is missing: the disc and letter are its plain placeholder.
 */
object AgentAvatar {
    /** The avatar as AgentScreensKt.AgentsScreen draws it. */
    @JvmStatic
    fun a(harness: AgentHarness, chip: AttentionChip, modifier: Modifier?, size: Float, description: String?, composer: Composer,
        changed: Int, defaults: Int) = render(harness, chip, modifier, size, description, composer, changed, defaults)

    /** The avatar as DiffViewKt.CommentItem draws it beside a line's ask. */
    @JvmStatic
    fun draw(harness: AgentHarness, chip: AttentionChip, modifier: Modifier?, size: Float, description: String?, composer: Composer,
        changed: Int, defaults: Int) = render(harness, chip, modifier, size, description, composer, changed, defaults)

    @JvmStatic
    fun render(harness: AgentHarness, chip: AttentionChip?, modifier: Modifier?, size: Float, description: String?,
        composer: Composer, changed: Int, defaults: Int) = withComposer(composer) {
        val colors = LocalAppColors.current
        val disc = when (harness) {
            AgentHarness.Claude -> colors.secondary
            AgentHarness.Codex -> colors.accent
            AgentHarness.OpenCode -> colors.tertiary
            else -> colors.textMuted
        }
        val side = (if (defaults and 8 != 0) 32f else size).dp
        val base = (if (defaults and 4 != 0 || modifier == null) Modifier else modifier).size(side)
        val label = if (defaults and 16 != 0) null else description
        Box(if (label != null) base.clearAndSetSemantics { contentDescription = label } else base) {
            Box(Modifier.fillMaxSize().clip(CircleShape).background(disc), contentAlignment = Alignment.Center) {
                Text(harness.code, color = Color(0xFF101418), fontSize = (side.value * 0.42f).sp, fontWeight = FontWeight.SemiBold)
            }
            if (chip == AttentionChip.Working || chip == AttentionChip.NeedsYou || chip == AttentionChip.Idle) {
                Box(
                    Modifier.align(Alignment.BottomEnd).size(side * 0.3f).clip(CircleShape)
                        .background(when (chip) { AttentionChip.Working -> colors.accent; AttentionChip.NeedsYou -> colors.warning; else -> colors.textMuted })
                        .border(1.5.dp, colors.surface, CircleShape)
                )
            }
        }
    }
}

/**
 * The glass card in the compiled calling style (modifier, glow spots, column content, composer, changed,
 * defaults; defaults bit 0 modifier, full width): the theme's card fill inside a hairline border, each
 * spot's radial glow drawn behind the content.
 */
object GlassCard {
    /** A settings card (the theme's surface card, Dividers.card's) with the column content as the compiled callers remember it. */
    @JvmStatic
    fun card(modifier: Modifier?, shape: androidx.compose.ui.graphics.Shape?, content: androidx.compose.runtime.internal.ComposableLambda,
        composer: Composer, changed: Int, mask: Int) = Dividers.card(modifier, shape, content, composer, changed, mask)

    @JvmStatic
    fun render(modifier: Modifier?, glows: List<GradientStop>?, content: Function3<Any?, Composer, Int, Any?>,
        composer: Composer, changed: Int, defaults: Int) = withComposer(composer) {
        val theme = LocalAppTheme.current
        val shape = AppShapes.card
        Column(
            (if (defaults and 1 != 0 || modifier == null) Modifier.fillMaxWidth() else modifier).clip(shape)
                .background(theme.cardBackground())
                .drawBehind {
                    for (glow in glows.orEmpty()) {
                        val tint = if (glow.color == PaletteColor.Mint) Color(0xFF7FE0C0) else Color(0xFFFFB48A)
                        val center = Offset(size.width * glow.fracX, size.height * glow.fracY)
                        val radius = glow.offset.dp.toPx()
                        drawCircle(Brush.radialGradient(listOf(tint.copy(alpha = 0.3f), Color.Transparent), center, radius), radius, center)
                    }
                }
                .border(1.dp, theme.colors.border, shape)
                .padding(16.dp),
        ) { content.invoke(this, currentComposer, 0) }
    }
}

/**
 * AgentCard's content: the agent's row (avatar, title, subtitle in [subtitleColor], then the [header]
 * slot), taking [onClick] when there is one, and the [body] slot below it.
 */
class AgentCardBody(
    private val onClick: (() -> Any?)?, private val colors: AppColors, private val chip: AttentionChip?,
    private val harness: AgentHarness, private val title: String, private val subtitle: String, private val subtitleColor: Long,
    private val body: ((Composer, Int) -> Any?)?, private val header: ((Composer, Int) -> Any?)?,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = withComposer(composer) {
        val typography = LocalAppTypography.current
        val click = onClick
        Row(
            if (click != null) Modifier.fillMaxWidth().clickable { click() } else Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AgentAvatar.render(harness, chip, null, 40f, null, currentComposer, 0, 4 or 16)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(title, color = colors.textPrimary, style = typography.titleStyle, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(subtitle, color = Color(subtitleColor.toULong()), style = typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
            header?.invoke(currentComposer, 0)
        }
        body?.invoke(currentComposer, 0)
        Unit
    }
}

/** The ring round a starting agent's avatar (kind 3): a thin accent circle just inside the drawing's bounds. */
class PulseRingDrawer(private val colors: AppColors, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit {
    override fun invoke(scope: androidx.compose.ui.graphics.drawscope.DrawScope) = with(scope) {
        val stroke = 2.dp.toPx()
        drawCircle(colors.accent.copy(alpha = 0.5f), size.minDimension / 2f - stroke / 2f,
            style = androidx.compose.ui.graphics.drawscope.Stroke(stroke))
    }
}
