package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * The pairing steps' shared pieces (the welcome, install and notification contents of
 * ScreenContent4), in the compiled calling style (…, Composer, changed, defaults: bit n of
 * defaults set means parameter n takes its default).
 */
open class OnboardingKit {
    companion object {
        /** The app's mark. The art is missing: a plain placeholder, one solid rounded square. */
        @JvmField val logo = solidIcon("logo") {
            moveTo(6f, 3f)
            horizontalLineTo(18f)
            arcToRelative(3f, 3f, 0f, false, true, 3f, 3f)
            verticalLineTo(18f)
            arcToRelative(3f, 3f, 0f, false, true, -3f, 3f)
            horizontalLineTo(6f)
            arcToRelative(3f, 3f, 0f, false, true, -3f, -3f)
            verticalLineTo(6f)
            arcToRelative(3f, 3f, 0f, false, true, 3f, -3f)
            close()
        }

        /** A step's [title] and [subtitle] (parameter 2, [modifier], defaults to none). */
        @JvmStatic
        fun header(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, title: String, subtitle: String) =
            withComposer(composer) {
                val colors = LocalAppColors.current
                val type = LocalAppTypography.current
                Column(if (defaults and 4 != 0 || modifier == null) Modifier else modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(title, color = colors.textPrimary, style = type.title)
                    Text(subtitle, color = colors.textSecondary, style = type.body)
                }
            }

        /** A card: [content] in [padding] on the theme's card fill, clipped to [shape], with an optional [border]. */
        @JvmStatic
        fun card(modifier: Modifier, shape: Shape, padding: PaddingValues, border: BorderStroke?, content: (ColumnScope, Composer, Int) -> Any?, composer: Composer, changed: Int, defaults: Int) =
            withComposer(composer) {
                val bordered = if (defaults and 8 != 0 || border == null) modifier else modifier.border(border, shape)
                Column(bordered.clip(shape).background(LocalAppTheme.current.cardBackground()).padding(padding)) {
                    content(this, currentComposer, 0)
                }
            }

        /** A keyboard mark. The art is missing: a plain placeholder, one solid bar. */
        @JvmStatic fun keyboard(): ImageVector = keyboard

        private val keyboard = solidIcon("keyboard") {
            moveTo(3f, 7f)
            horizontalLineTo(21f)
            verticalLineTo(17f)
            horizontalLineTo(3f)
            close()
        }

        /** A done mark. The art is missing: a plain placeholder, one solid disc. */
        @JvmStatic fun doneIcon(): ImageVector = done

        private val done = solidIcon("done")
    }
}

/** OnboardingKit under the names the link step calls it by: its header, and its card. */
class StepHeaders : OnboardingKit()

class Cards : OnboardingKit() {
    companion object {
        /** A card with its padding as InsetValues and an optional [onClick], as the run-mold sheet draws its preview and target. */
        @JvmStatic
        fun card(modifier: Modifier, shape: Shape, padding: InsetValues, onClick: Function0<Any?>?, content: (ColumnScope, Composer, Int) -> Any?, composer: Composer, changed: Int, defaults: Int) =
            withComposer(composer) {
                val clickable = if (onClick == null) Modifier else Modifier.clickable { onClick() }
                Column(modifier.clip(shape).background(LocalAppTheme.current.cardBackground()).then(clickable).padding(padding.toPadding())) {
                    content(this, currentComposer, 0)
                }
            }
    }
}

/** The hint rows' info mark. The art is missing: a plain placeholder, one solid disc. */
object HintIcons {
    private val info = solidIcon("info")
    @JvmStatic fun info(): ImageVector = info
}

/** The quiet-hours mark. The art is missing: a plain placeholder, one solid half disc. */
object QuietIcons {
    private val moon = solidIcon("moon") {
        moveTo(12f, 4f)
        arcToRelative(8f, 8f, 0f, true, false, 0f, 16f)
        close()
    }
    @JvmStatic fun moon(): ImageVector = moon
}

/** The lock mark. The art is missing: a plain placeholder, one solid square. */
object LockIcons {
    private val lock = solidIcon("lock") {
        moveTo(5f, 9f)
        horizontalLineTo(19f)
        verticalLineTo(21f)
        horizontalLineTo(5f)
        close()
    }
    @JvmStatic fun lock(): ImageVector = lock
}

/** The welcome's display face: the machine's default family. */
object Fonts {
    @JvmField val display: FontFamily = FontFamily.Default
}

/** Modifier.shadow: [elevation] dp under [shape], in the [ambient] and [spot] colours (packed). */
object Shadows {
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape, ambient: Long, spot: Long, defaults: Int): Modifier =
        modifier.shadow(elevation.dp, shape, ambientColor = Color(ambient.toULong()), spotColor = Color(spot.toULong()))
}

/** Modifier.alpha. */
object GraphicsKit {
    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}

private fun solidIcon(name: String, path: PathBuilder.() -> Unit = {
    moveTo(12f, 4f)
    arcToRelative(8f, 8f, 0f, true, true, 0f, 16f)
    arcToRelative(8f, 8f, 0f, true, true, 0f, -16f)
    close()
}) = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).addPath(PathData(path), fill = SolidColor(Color.Black)).build()

/** The link step's text fields, in the compiled calling style. */
object FormFields {
    /**
     * An outlined field for [value] with its [label] and [placeholder]; [multiline] (parameter 4,
     * off by default) lets it wrap to [maxLines] (parameter 5); [supporting] (parameter 6) is the
     * note under it.
     */
    @JvmStatic
    fun textField(
        value: String, onValueChange: (String) -> Unit, placeholder: String, label: String, multiline: Boolean, maxLines: Int,
        supporting: String?, composer: Composer, changed: Int, defaults: Int,
    ) = withComposer(composer) {
        val wraps = defaults and 16 == 0 && multiline
        val note = if (defaults and 64 != 0) null else supporting
        OutlinedTextField(
            value, onValueChange, Modifier.fillMaxWidth(),
            label = { Text(label) },
            placeholder = { Text(placeholder) },
            supportingText = note?.let { { Text(it) } },
            singleLine = !wraps,
            maxLines = if (wraps && defaults and 32 == 0) maxLines else if (wraps) Int.MAX_VALUE else 1,
        )
    }

    /** The new-line editor's blank: an outlined one-line field for [value] under its [label], in [modifier]. */
    @JvmStatic
    fun textField(
        value: String, onValueChange: (Any?) -> Any?, label: String, modifier: Modifier?, multiline: Boolean, readOnly: Boolean,
        placeholder: String?, supporting: String?, composer: Composer, changed: Int, defaults: Int,
    ) = withComposer(composer) {
        OutlinedTextField(value, { onValueChange(it) }, modifier ?: Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true)
    }

    /** A form's message (the new-line editor's failure), in the warning colour; nothing while it is null. */
    @JvmStatic
    fun message(text: String?, modifier: Modifier?, composer: Composer, changed: Int) = withComposer(composer) {
        if (text != null) Text(text, (modifier ?: Modifier).padding(horizontal = 20.dp, vertical = 6.dp), color = LocalAppColors.current.warning)
    }
}

/** The link step's column spacing under its callers' names: SpacedArrangement, and its alignment. */
class SpacedAligned(space: Float, rtlMirror: Boolean, alignment: ((Int, LayoutDirection) -> Int)?) :
    SpacedArrangement(space, rtlMirror, alignment)

class Logger2(kind: Byte) : AlignmentLambda(kind) {
    companion object {
        /** Segment's failed check: throws IllegalStateException with the message. */
        @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
    }
}

/** The paired computer's card in the link step: its [name] and, when known, its [detail] (the address). */
class PairedDeviceContent(private val colors: AppColors, private val name: String, private val detail: String?, private val kind: Byte) :
    (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = withComposer(composer) {
        val type = LocalAppTypography.current
        Text(name, color = colors.textPrimary, style = type.heading)
        if (detail != null) Text(detail, color = colors.textSecondary, style = type.bodySmall)
    }
}

/** One choice of a segmented control: its [value] and the [label] it shows. */
class LabeledOption(@JvmField val value: Any?, @JvmField val label: String) : OptionPair(value, label)

/** The weight the pairing notes emphasise with. */
object Weights {
    @JvmField val emphasis = FontWeight.Medium
}

/** A when over an enum that met no branch. */
object Branches {
    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
}

/** The install steps' pieces: PairingWidgets' text button, and a command to copy. */
object InstallUi {
    @JvmStatic
    fun textButton(text: String, onClick: () -> Unit, color: Long, weight: FontWeight?, fontSize: Int, composer: Composer, changed: Int, defaults: Int) =
        PairingWidgets.textButton(text, onClick, color, weight, fontSize, composer, changed, defaults)

    /** [command] as [shown] (parameter 2, the command itself by default), and Copy; [onCopied] (parameter 3) hears of each copy. */
    @JvmStatic
    fun codeBlock(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, command: String, shown: String?, onCopied: (() -> Unit)?) =
        withComposer(composer) {
            CommandBlock(command, if (defaults and 4 != 0) null else shown, if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 8 != 0) null else onCopied)
        }
}
