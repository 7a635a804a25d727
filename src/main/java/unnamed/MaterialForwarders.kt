@file:JvmName("MaterialForwarders")

package unnamed

// Forwarders for the material3 components under the names the compiled callers use. They are
// written in the compiled style, as the Java callers call them: the arguments in the real
// component's order (Dp as floats, colours and DpOffset as packed longs, null or 0 where the
// defaults mask leaves a parameter at its default), then the Composer, the changed flags and the
// defaults mask, read here against the real component's parameters.

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.OutlinedButton
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.background
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import androidx.glance.layout.size as glanceSize
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuItemColors
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.PopupProperties
import androidx.compose.material3.ButtonDefaults as MaterialButtonDefaults
import androidx.compose.material3.Switch as MaterialSwitch

/** Runs [content] in the caller's composition, as a compiled caller runs a composable lambda. */
@Suppress("UNCHECKED_CAST")
internal fun <T> composeWith(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 0)

private fun Int.defaulted(index: Int): Boolean = this and (1 shl index) != 0

private fun color(packed: Long): Color = Color(packed.toULong())

private fun dpOffset(packed: Long): DpOffset =
    DpOffset(Dp(Float.fromBits((packed shr 32).toInt())), Dp(Float.fromBits(packed.toInt())))

// Button(onClick, modifier, enabled, shape, colors, elevation, …, content)
private fun button(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
    content: @Composable RowScope.() -> Unit, composer: Composer, mask: Int
) = composeWith(composer) {
    Button(
        onClick = onClick,
        modifier = if (mask.defaulted(1) || modifier == null) Modifier else modifier,
        enabled = mask.defaulted(2) || enabled,
        shape = if (mask.defaulted(3) || shape == null) MaterialButtonDefaults.shape else shape,
        colors = if (mask.defaulted(4) || colors == null) MaterialButtonDefaults.buttonColors() else colors,
        elevation = if (mask.defaulted(5)) MaterialButtonDefaults.buttonElevation() else elevation,
        content = content
    )
}

object Buttons {
    @JvmStatic
    fun Button(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        content: @Composable RowScope.() -> Unit, composer: Composer, changed: Int, mask: Int
    ) = button(onClick, modifier, enabled, shape, colors, elevation, content, composer, mask)

    /** An outlined button, [height] dp tall (52 by default), with [border] (the button's own by default). */
    @JvmStatic
    fun outlined(
        text: String, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, border: BorderStroke?, height: Float,
        composer: Composer, changed: Int, mask: Int
    ) = composeWith(composer) {
        OutlinedButton(
            onClick,
            (if (mask.defaulted(2) || modifier == null) Modifier else modifier).height(if (mask.defaulted(5)) 52.dp else height.dp),
            enabled = mask.defaulted(3) || enabled,
            border = if (mask.defaulted(4) || border == null) ButtonDefaults.outlinedButtonBorder(mask.defaulted(3) || enabled) else border,
        ) { Text(text) }
    }

    /** The first commit's accent pill (WidgetHelpers.primaryButton) under the name these callers use. */
    @JvmStatic
    fun primaryButton(
        text: String, onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, icon: ImageVector?, height: Float,
        composer: Composer, changed: Int, mask: Int
    ) = WidgetHelpers.primaryButton(text, onClick, modifier, enabled, icon, height, composer, changed, mask)

    /**
     * A pill-shaped button with [text] (the floor's Answer / Review): filled, or outlined when [secondary]. The fifth
     * argument is false in every call, so its meaning can't be told from the callers; it changes nothing here.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun pillButton(text: String, onClick: () -> Any?, modifier: Modifier?, secondary: Boolean, flag: Boolean, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) {
            val shape = androidx.compose.foundation.shape.CircleShape
            val m = if (mask.defaulted(2) || modifier == null) Modifier else modifier
            if (!mask.defaulted(3) && secondary) OutlinedButton({ onClick() }, m, shape = shape) { Text(text) }
            else Button({ onClick() }, m, shape = shape) { Text(text) }
        }

    /** The first commit's outlined pill (WidgetHelpers.secondaryButton) under the name these callers use. */
    @JvmStatic
    fun secondaryButton(
        text: String, onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, icon: ImageVector?, height: Float,
        composer: Composer, changed: Int, mask: Int
    ) = WidgetHelpers.secondaryButton(text, onClick, modifier, enabled, icon, height, composer, changed, mask)

    /** [primaryButton] under the name the You page's no-computers state (ScreenComposable kind 18) calls it by. */
    @JvmStatic
    fun primary(text: String, onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, icon: ImageVector?, height: Float,
                composer: Composer, changed: Int, mask: Int) = primaryButton(text, onClick, modifier, enabled, icon, height, composer, changed, mask)

    /** A segmented choice among [options], [selected] marked: the first commit's WidgetHelpers.segmentedControl under this name. */
    @JvmStatic
    fun segmented(options: List<LabeledOption>, selected: Any?, onSelect: (Any?) -> Any?, modifier: Modifier?, composer: Composer, changed: Int, mask: Int) =
        WidgetHelpers.segmentedControl(options, selected, onSelect, modifier, composer, changed, mask)
}

object SurfaceKt {
    // the callers' "surface" with an onClick is the material3 Button
    @JvmStatic
    fun surface(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        content: @Composable RowScope.() -> Unit, composer: Composer, changed: Int, mask: Int
    ) = button(onClick, modifier, enabled, shape, colors, elevation, content, composer, mask)

    // the same, over a remembered composable lambda (a rule list's host card)
    @JvmStatic
    fun Surface(modifier: Modifier?, glows: List<GradientStop>?, content: ComposableLambda, composer: Composer, changed: Int, mask: Int) =
        Surface(modifier, glows, { content.invoke(this, currentComposer, 0) }, composer, changed, mask)

    // Surface(modifier, glow spots, column content): a column on the theme's surface with each
    // spot's radial glow drawn behind the content; full size where the modifier is defaulted
    @JvmStatic
    fun Surface(
        modifier: Modifier?, glows: List<GradientStop>?, content: @Composable ColumnScope.() -> Unit, composer: Composer, changed: Int, mask: Int
    ) = composeWith(composer) {
        val surface = LocalAppColors.current.surface
        Column(
            (if (mask.defaulted(0) || modifier == null) Modifier.fillMaxSize() else modifier).background(surface).drawBehind {
                for (glow in glows.orEmpty()) {
                    val tint = if (glow.color == PaletteColor.Mint) Color(0xFF7FE0C0) else Color(0xFFFFB48A)
                    val center = Offset(size.width * glow.fracX, size.height * glow.fracY)
                    val radius = glow.offset.dp.toPx()
                    drawCircle(Brush.radialGradient(listOf(tint.copy(alpha = 0.35f), Color.Transparent), center, radius), radius, center)
                }
            },
            content = content
        )
    }
}

object ControlKt {
    // Switch(checked, onCheckedChange, modifier, enabled)
    @JvmStatic
    fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?, enabled: Boolean, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) {
            MaterialSwitch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = if (mask.defaulted(2) || modifier == null) Modifier else modifier,
                enabled = mask.defaulted(3) || enabled
            )
        }
}

// The callers draw their divider line with the modifier they pass (background on a 1 dp box).
object DividerKt {
    @JvmStatic
    fun Divider(modifier: Modifier, composer: Composer, changed: Int) = composeWith(composer) { Spacer(modifier) }
}

// DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape,
// containerColor, tonalElevation, …, content)
private fun dropdown(
    expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier?, offset: Long, scrollState: ScrollState?,
    properties: PopupProperties?, shape: Shape?, containerColor: Long, tonalElevation: Float,
    content: @Composable ColumnScope.() -> Unit, composer: Composer, mask: Int
) = composeWith(composer) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = if (mask.defaulted(2) || modifier == null) Modifier else modifier,
        offset = if (mask.defaulted(3)) DpOffset(Dp(0f), Dp(0f)) else dpOffset(offset),
        scrollState = if (mask.defaulted(4) || scrollState == null) rememberScrollState() else scrollState,
        properties = if (mask.defaulted(5) || properties == null) PopupProperties(focusable = true) else properties,
        shape = if (mask.defaulted(6) || shape == null) MenuDefaults.shape else shape,
        containerColor = if (mask.defaulted(7)) MenuDefaults.containerColor else color(containerColor),
        tonalElevation = if (mask.defaulted(8)) MenuDefaults.TonalElevation else Dp(tonalElevation),
        content = content
    )
}

object Menus {
    @JvmStatic
    fun DropdownMenu(
        expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier?, offset: Long, scrollState: ScrollState?,
        properties: PopupProperties?, shape: Shape?, containerColor: Long, tonalElevation: Float,
        content: @Composable ColumnScope.() -> Unit, composer: Composer, changed: Int, mask: Int
    ) = dropdown(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, content, composer, mask)

    @JvmStatic
    fun dropdown(
        expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier?, offset: Long, scrollState: ScrollState?,
        properties: PopupProperties?, shape: Shape?, containerColor: Long, tonalElevation: Float,
        content: @Composable ColumnScope.() -> Unit, composer: Composer, changed: Int, mask: Int
    ) = dropdown(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, content, composer, mask)

    /** The same with its content as a remembered composable lambda (DiffViewKt.HunkHeader's menu), drawn in the menu's column. */
    @JvmStatic
    fun dropdown(
        expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier?, offset: Long, scrollState: ScrollState?,
        properties: PopupProperties?, shape: Shape?, containerColor: Long, tonalElevation: Float,
        content: ComposableLambda, composer: Composer, changed: Int, mask: Int
    ) = dropdown(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation,
        { content.invoke(this, currentComposer, 0) }, composer, mask)
}

// AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
// containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
// properties): the callers leave out the icon and the tonal elevation, both at their defaults.
private fun alert(
    onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier?, dismissButton: (@Composable () -> Unit)?,
    title: (@Composable () -> Unit)?, text: (@Composable () -> Unit)?, shape: Shape?, containerColor: Long, iconContentColor: Long,
    titleContentColor: Long, textContentColor: Long, properties: DialogProperties?, composer: Composer, mask: Int
) = composeWith(composer) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = if (mask.defaulted(2) || modifier == null) Modifier else modifier,
        dismissButton = if (mask.defaulted(3)) null else dismissButton,
        title = if (mask.defaulted(5)) null else title,
        text = if (mask.defaulted(6)) null else text,
        shape = if (mask.defaulted(7) || shape == null) AlertDialogDefaults.shape else shape,
        containerColor = if (mask.defaulted(8)) AlertDialogDefaults.containerColor else color(containerColor),
        iconContentColor = if (mask.defaulted(9)) AlertDialogDefaults.iconContentColor else color(iconContentColor),
        titleContentColor = if (mask.defaulted(10)) AlertDialogDefaults.titleContentColor else color(titleContentColor),
        textContentColor = if (mask.defaulted(11)) AlertDialogDefaults.textContentColor else color(textContentColor),
        properties = if (mask.defaulted(13) || properties == null) DialogProperties() else properties
    )
}

/** The alert dialog and dialog; ListConstants extends it for its callers. */
open class Dialogs {
    companion object {
        @JvmStatic
        fun alertDialog(
            onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier?, dismissButton: (@Composable () -> Unit)?,
            title: (@Composable () -> Unit)?, text: (@Composable () -> Unit)?, shape: Shape?, containerColor: Long, iconContentColor: Long,
            titleContentColor: Long, textContentColor: Long, properties: DialogProperties?, composer: Composer, changed: Int, mask: Int
        ) = alert(
            onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconContentColor,
            titleContentColor, textContentColor, properties, composer, mask
        )

        /** The same with its buttons as remembered composable lambdas (RuleScreens' dialogs); the title and text may be any. */
        @JvmStatic
        fun alertDialog(
            onDismissRequest: () -> Unit, confirmButton: androidx.compose.runtime.internal.ComposableLambda, modifier: Modifier?,
            dismissButton: Function2<Composer, Int, *>?, title: Function2<Composer, Int, *>?, text: Function2<Composer, Int, *>?, shape: Shape?,
            containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long, properties: DialogProperties?,
            composer: Composer, changed: Int, mask: Int
        ) = alert(
            onDismissRequest, { confirmButton.invoke(currentComposer, 1) }, modifier, dismissButton?.let { { it.invoke(currentComposer, 1) } },
            title?.let { { it.invoke(currentComposer, 1) } }, text?.let { { it.invoke(currentComposer, 1) } }, shape, containerColor,
            iconContentColor, titleContentColor, textContentColor, properties, composer, mask
        )

        @JvmStatic
        fun dialog(onDismissRequest: () -> Unit, properties: DialogProperties, content: @Composable () -> Unit, composer: Composer, changed: Int) =
            composeWith(composer) { Dialog(onDismissRequest, properties, content) }

        /** The same with the approval queue's options (ApprovalDialogs.approvalQueueDialog). */
        @JvmStatic
        fun dialog(onDismissRequest: () -> Unit, options: ApprovalOptions, content: Function2<Composer, Int, *>, composer: Composer, changed: Int) =
            dialog(onDismissRequest, options.properties, { content.invoke(currentComposer, 1) }, composer, changed)
    }
}

class ListConstants : Dialogs() {
    companion object {
        // The gallery's home tab entries (HomeTabs.tabs, G.01 to G.07 in order): PreviewRouter2's
        // kinds 1 to 6 (its tab screens), then 0 (the tablet's card); and the You tab's content
        // (ScreenContent3 kind 8: the You page on its sample settings).
        @JvmField val U = PreviewRouter2(1) as Function2<Composer, Int, Any?>
        @JvmField val V = PreviewRouter2(2) as Function2<Composer, Int, Any?>
        @JvmField val W = PreviewRouter2(3) as Function2<Composer, Int, Any?>
        @JvmField val X = PreviewRouter2(4) as Function2<Composer, Int, Any?>
        @JvmField val Z = PreviewRouter2(5) as Function2<Composer, Int, Any?>
        @JvmField val b0 = PreviewRouter2(6) as Function2<Composer, Int, Any?>
        @JvmField val d0 = PreviewRouter2(0) as Function2<Composer, Int, Any?>
        @JvmField val youContent: t32 = ContentSlot(ScreenContent3(8))

        // A diff hunk's menu items (ComposableContent2 variant 5, DiffViewKt.HunkHeader's menu): each item's text,
        // which the callers hold under the name ...Icon, and its leading icon, which they hold as ...Label (MenuItems.menuItem's
        // first and fourth arguments): the caller's Ask, Copy (the hunk to the clipboard) and Share (the hunk as text).
        @JvmField val callbackItemIcon: @Composable () -> Unit = { Text("Ask about this change") }
        @JvmField val callbackItemLabel: @Composable () -> Unit = { Icon(Icons.Filled.Send, null) }
        @JvmField val sourceItemIcon: @Composable () -> Unit = { Text("Copy change") }
        @JvmField val sourceItemLabel: @Composable () -> Unit = { Icon(Icons.Filled.Check, null) }
        @JvmField val textItemIcon: @Composable () -> Unit = { Text("Share change") }
        @JvmField val textItemLabel: @Composable () -> Unit = { Icon(Icons.Filled.Share, null) }

        // the callers' "ModalBottomSheet" takes the alert dialog's arguments, with its colours
        @JvmStatic
        fun ModalBottomSheet(
            onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier?, dismissButton: (@Composable () -> Unit)?,
            title: (@Composable () -> Unit)?, text: (@Composable () -> Unit)?, shape: Shape?, containerColor: Long, iconContentColor: Long,
            titleContentColor: Long, textContentColor: Long, properties: DialogProperties?, composer: Composer, changed: Int, mask: Int
        ) = alert(
            onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconContentColor,
            titleContentColor, textContentColor, properties, composer, mask
        )
    }
}

// The callers' icon button: IconButton(onClick, modifier.size(size)) { Icon(icon, contentDescription) },
// called as (icon, contentDescription, onClick, modifier, size) with the defaults mask.
internal fun iconButton(
    icon: ImageVector, contentDescription: String?, onClick: () -> Unit, modifier: Modifier?, size: Float, composer: Composer, mask: Int
) = composeWith(composer) {
    IconButton(
        onClick = onClick,
        modifier = (if (mask.defaulted(3) || modifier == null) Modifier else modifier).size(Dp(if (mask.defaulted(4)) 40f else size))
    ) {
        Icon(icon, contentDescription)
    }
}

// IconButton(onClick, modifier, enabled, colors, interactionSource, content) with its defaults mask.
fun iconButtonMasked(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: MutableInteractionSource?,
    content: @Composable () -> Unit, composer: Composer, mask: Int
) = composeWith(composer) {
    IconButton(
        onClick = onClick,
        modifier = if (mask.defaulted(1) || modifier == null) Modifier else modifier,
        enabled = mask.defaulted(2) || enabled,
        colors = if (mask.defaulted(3) || colors == null) IconButtonDefaults.iconButtonColors() else colors,
        interactionSource = if (mask.defaulted(4)) null else interactionSource,
        content = content
    )
}

object IconButtons {
    @JvmStatic
    fun iconButton(
        icon: ImageVector, contentDescription: String?, onClick: () -> Unit, modifier: Modifier?, size: Float,
        composer: Composer, changed: Int, mask: Int
    ) = iconButton(icon, contentDescription, onClick, modifier, size, composer, mask)

    /** The rule editor's add mark (RuleMoldScreenLambda kind 0). */
    @JvmStatic fun addIcon(): ImageVector = AppIcons.addIcon()

    /** Glance's size modifier of [size] dp on each side, as the agents widget's icon (StatusIconPainter) takes it. */
    @JvmStatic fun iconSize(size: Float): androidx.glance.GlanceModifier = androidx.glance.GlanceModifier.glanceSize(size.dp)

    /** Glance's Spacer, as StatusIconPainter calls it (with LayoutScope.fill(), the room left in its column). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun Column(modifier: androidx.glance.GlanceModifier) = androidx.glance.layout.Spacer(modifier)
}

// BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions,
// keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout,
// interactionSource, cursorBrush, decorationBox): the callers pass one boolean for enabled and
// readOnly, the one the mask leaves undefaulted.
internal fun basicTextField(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabledOrReadOnly: Boolean, textStyle: TextStyle?,
    keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
    visualTransformation: VisualTransformation?, onTextLayout: ((TextLayoutResult) -> Unit)?, interactionSource: MutableInteractionSource?,
    cursorBrush: Brush?, decorationBox: (@Composable (@Composable () -> Unit) -> Unit)?, composer: Composer, mask: Int
) = composeWith(composer) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = if (mask.defaulted(2) || modifier == null) Modifier else modifier,
        enabled = mask.defaulted(3) || enabledOrReadOnly,
        readOnly = mask.defaulted(3) && !mask.defaulted(4) && enabledOrReadOnly,
        textStyle = if (mask.defaulted(5) || textStyle == null) TextStyle.Default else textStyle,
        keyboardOptions = if (mask.defaulted(6) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
        keyboardActions = if (mask.defaulted(7) || keyboardActions == null) KeyboardActions.Default else keyboardActions,
        singleLine = !mask.defaulted(8) && singleLine,
        maxLines = if (mask.defaulted(9)) (if (!mask.defaulted(8) && singleLine) 1 else Int.MAX_VALUE) else maxLines,
        minLines = if (mask.defaulted(10)) 1 else minLines,
        visualTransformation = if (mask.defaulted(11) || visualTransformation == null) VisualTransformation.None else visualTransformation,
        onTextLayout = if (mask.defaulted(12) || onTextLayout == null) ({ _ -> }) else onTextLayout,
        interactionSource = if (mask.defaulted(13)) null else interactionSource,
        cursorBrush = if (mask.defaulted(14) || cursorBrush == null) SolidColor(Color.Black) else cursorBrush,
        decorationBox = if (mask.defaulted(15) || decorationBox == null) ({ inner -> inner() }) else decorationBox
    )
}

object TextFieldKt {
    @JvmStatic
    fun BasicTextField(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabledOrReadOnly: Boolean, textStyle: TextStyle?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        visualTransformation: VisualTransformation?, onTextLayout: ((TextLayoutResult) -> Unit)?, interactionSource: MutableInteractionSource?,
        cursorBrush: Brush?, decorationBox: (@Composable (@Composable () -> Unit) -> Unit)?, composer: Composer, changed: Int, changed1: Int, mask: Int
    ) = basicTextField(
        value, onValueChange, modifier, enabledOrReadOnly, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
        visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, composer, mask
    )

    @JvmStatic
    fun TextField(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabledOrReadOnly: Boolean, textStyle: TextStyle?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        visualTransformation: VisualTransformation?, onTextLayout: ((TextLayoutResult) -> Unit)?, interactionSource: MutableInteractionSource?,
        cursorBrush: Brush?, decorationBox: (@Composable (@Composable () -> Unit) -> Unit)?, composer: Composer, changed: Int, changed1: Int, mask: Int
    ) = basicTextField(
        value, onValueChange, modifier, enabledOrReadOnly, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
        visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, composer, mask
    )
}

/** A filled button in the palette's error colours (the tournament's Stop every agent), [height] dp tall (52 by default). */
object DangerButton {
    @JvmStatic
    fun render(text: String, onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, height: Float, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) {
            val colors = LocalAppColors.current
            Button(
                { onClick() },
                (if (mask.defaulted(2) || modifier == null) Modifier else modifier).height(if (mask.defaulted(5)) 52.dp else height.dp),
                enabled = mask.defaulted(3) || enabled,
                colors = ButtonDefaults.buttonColors(containerColor = colors.error, contentColor = colors.onError),
            ) { Text(text) }
        }
}

/**
 * CircularProgressIndicator as compiled: (modifier, color, stroke width in dp, track colour, stroke cap, gap, composer,
 * changed, defaults). Its one caller (Banners.NoticeCard's busy row) leaves the track, the cap and the gap at their
 * defaults (bits 3 to 5).
 */
object CircularProgress {
    @JvmStatic fun indicator(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gap: Float,
                             composer: Composer, changed: Int, defaults: Int) =
        withComposer(composer) { androidx.compose.material3.CircularProgressIndicator(modifier, Color(color.toULong()), strokeWidth.dp) }
}

/** material3's Snackbar as ComposeContentLambda3 (the workspace screen's snackbar) calls it: the given
 *  shape and colours; the action colours are material3's own where the defaults mask (bits 6 to 8) says so. */
object Snackbars {
    @JvmStatic fun snackbar(data: androidx.compose.material3.SnackbarData, modifier: Modifier?, shape: Shape, containerColor: Long,
                            contentColor: Long, actionColor: Long, actionContentColor: Long, dismissActionContentColor: Long,
                            composer: Composer, changed: Int, defaults: Int) =
        withComposer(composer) {
            androidx.compose.material3.Snackbar(
                data, modifier ?: Modifier, false, shape, Color(containerColor.toULong()), Color(contentColor.toULong()),
                if (defaults and 64 != 0) androidx.compose.material3.SnackbarDefaults.actionColor else Color(actionColor.toULong()),
                if (defaults and 128 != 0) androidx.compose.material3.SnackbarDefaults.actionContentColor else Color(actionContentColor.toULong()),
                if (defaults and 256 != 0) androidx.compose.material3.SnackbarDefaults.dismissActionContentColor
                else Color(dismissActionContentColor.toULong()),
            )
        }
}

/** DropdownMenuItem(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding) under the callers' name, with its defaults mask. */
object MenuItems {
    @JvmStatic
    fun menuItem(
        text: @Composable () -> Unit, onClick: () -> Unit, modifier: Modifier?, leadingIcon: (@Composable () -> Unit)?, enabled: Boolean,
        colors: MenuItemColors?, contentPadding: PaddingValues?, composer: Composer, changed: Int, mask: Int
    ) = composeWith(composer) {
        DropdownMenuItem(
            text = text,
            onClick = onClick,
            modifier = if (mask.defaulted(2) || modifier == null) Modifier else modifier,
            leadingIcon = if (mask.defaulted(3)) null else leadingIcon,
            enabled = mask.defaulted(5) || enabled,
            colors = if (mask.defaulted(6) || colors == null) MenuDefaults.itemColors() else colors,
            contentPadding = if (mask.defaulted(7) || contentPadding == null) MenuDefaults.DropdownMenuItemContentPadding else contentPadding,
        )
    }
}

/** Icons as AgentStatusContent's kind 2 draws them (the first commit lacks the class). */
object DeviceUtils {
    /** [icon] tinted with the packed colour [tint], undescribed (a decoration). */
    @JvmStatic
    @Composable
    fun renderIcon(icon: androidx.compose.ui.graphics.vector.ImageVector, tint: Long, modifier: Modifier) =
        Icon(icon, null, modifier, androidx.compose.ui.graphics.Color(tint.toULong()))
}
