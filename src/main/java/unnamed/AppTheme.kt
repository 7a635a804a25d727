@file:JvmName("AppThemeKt")

package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * The app's palette. The constructor order is the one DiffViewKt builds its diff palette with; the
 * other names the screens read a colour under hold the same colour, as AppPalette maps them once. Java reads each as
 * `accent()` or, through AppPalette, as the long field `accent`.
 */
@Immutable
class AppColors(
    dark: Boolean,
    background: Long,
    surface: Long,
    surfaceHighlight: Long,
    divider: Long,
    outline: Long,
    outlineStrong: Long,
    textPrimary: Long,
    textSecondary: Long,
    textMuted: Long,
    primary: Long,
    onPrimary: Long,
    accent: Long,
    secondary: Long,
    onSecondary: Long,
    tertiary: Long,
    onTertiary: Long,
    error: Long,
    onError: Long,
    success: Long,
    addedBackground: Long,
    addedText: Long,
    removedBackground: Long,
    removedText: Long,
    codeBackground: Long,
    info: Long,
    warning: Long,
    link: Long,
    selection: Long,
    cursor: Long,
    scrim: Long,
    shadow: Long,
    highlight: Long,
) : Palette(dark, background, surface, surfaceHighlight, divider, outline, outlineStrong, textPrimary,
    textSecondary, textMuted, primary, onPrimary, accent, secondary, onSecondary, tertiary, onTertiary, error, onError,
    success, addedBackground, addedText, removedBackground, removedText, codeBackground, info, warning, link,
    selection, cursor, scrim, shadow, highlight) {
    @get:JvmName("background") val background: Color get() = colorOf(palette.background)
    @get:JvmName("surface") val surface: Color get() = colorOf(palette.surface)
    @get:JvmName("surfaceHighlight") val surfaceHighlight: Color get() = colorOf(palette.surfaceHighlight)
    @get:JvmName("divider") val divider: Color get() = colorOf(palette.divider)
    @get:JvmName("outline") val outline: Color get() = colorOf(palette.outline)
    @get:JvmName("outlineStrong") val outlineStrong: Color get() = colorOf(palette.outlineStrong)
    @get:JvmName("textPrimary") val textPrimary: Color get() = colorOf(palette.textPrimary)
    @get:JvmName("textSecondary") val textSecondary: Color get() = colorOf(palette.textSecondary)
    @get:JvmName("textMuted") val textMuted: Color get() = colorOf(palette.textMuted)
    @get:JvmName("primary") val primary: Color get() = colorOf(palette.primary)
    @get:JvmName("onPrimary") val onPrimary: Color get() = colorOf(palette.onPrimary)
    val accent: Color get() = colorOf(palette.accent)
    @get:JvmName("secondary") val secondary: Color get() = colorOf(palette.secondary)
    @get:JvmName("onSecondary") val onSecondary: Color get() = colorOf(palette.onSecondary)
    @get:JvmName("tertiary") val tertiary: Color get() = colorOf(palette.tertiary)
    @get:JvmName("onTertiary") val onTertiary: Color get() = colorOf(palette.onTertiary)
    @get:JvmName("error") val error: Color get() = colorOf(palette.error)
    @get:JvmName("onError") val onError: Color get() = colorOf(palette.onError)
    @get:JvmName("success") val success: Color get() = colorOf(palette.success)
    @get:JvmName("addedBackground") val addedBackground: Color get() = colorOf(palette.addedBackground)
    @get:JvmName("addedText") val addedText: Color get() = colorOf(palette.addedText)
    @get:JvmName("removedBackground") val removedBackground: Color get() = colorOf(palette.removedBackground)
    @get:JvmName("removedText") val removedText: Color get() = colorOf(palette.removedText)
    @get:JvmName("codeBackground") val codeBackground: Color get() = colorOf(palette.codeBackground)
    @get:JvmName("info") val info: Color get() = colorOf(palette.info)
    @get:JvmName("warning") val warning: Color get() = colorOf(palette.warning)
    @get:JvmName("link") val link: Color get() = colorOf(palette.link)
    @get:JvmName("selection") val selection: Color get() = colorOf(palette.selection)
    @get:JvmName("cursor") val cursor: Color get() = colorOf(palette.cursor)
    @get:JvmName("scrim") val scrim: Color get() = colorOf(palette.scrim)
    @get:JvmName("shadow") val shadow: Color get() = colorOf(palette.shadow)
    @get:JvmName("highlight") val highlight: Color get() = colorOf(palette.highlight)
    @get:JvmName("text") val text: Color get() = colorOf(palette.text)
    val primaryText: Color get() = colorOf(palette.primaryText)
    @get:JvmName("content") val content: Color get() = colorOf(palette.content)
    @get:JvmName("ink") val ink: Color get() = colorOf(palette.ink)
    @get:JvmName("onSurface") val onSurface: Color get() = colorOf(palette.onSurface)
    @get:JvmName("foreground") val foreground: Color get() = colorOf(palette.foreground)
    @get:JvmName("terminalText") val terminalText: Color get() = colorOf(palette.terminalText)
    val secondaryText: Color get() = colorOf(palette.secondaryText)
    @get:JvmName("inkSecondary") val inkSecondary: Color get() = colorOf(palette.inkSecondary)
    @get:JvmName("secondaryContent") val secondaryContent: Color get() = colorOf(palette.secondaryContent)
    @get:JvmName("onSurfaceVariant") val onSurfaceVariant: Color get() = colorOf(palette.onSurfaceVariant)
    @get:JvmName("mutedText") val mutedText: Color get() = colorOf(palette.mutedText)
    @get:JvmName("muted") val muted: Color get() = colorOf(palette.muted)
    @get:JvmName("mutedContent") val mutedContent: Color get() = colorOf(palette.mutedContent)
    @get:JvmName("inkFaint") val inkFaint: Color get() = colorOf(palette.inkFaint)
    @get:JvmName("faintText") val faintText: Color get() = colorOf(palette.faintText)
    @get:JvmName("meta") val meta: Color get() = colorOf(palette.meta)
    @get:JvmName("border") val border: Color get() = colorOf(palette.border)
    @get:JvmName("panelBorder") val panelBorder: Color get() = colorOf(palette.panelBorder)
    @get:JvmName("danger") val danger: Color get() = colorOf(palette.danger)
    @get:JvmName("onAccent") val onAccent: Color get() = colorOf(palette.onAccent)
    @get:JvmName("teal") val teal: Color get() = colorOf(palette.teal)
    @get:JvmName("placeholder") val placeholder: Color get() = colorOf(palette.placeholder)
    @get:JvmName("chipBackground") val chipBackground: Color get() = colorOf(palette.chipBackground)
    @get:JvmName("chipSelectedBackground") val chipSelectedBackground: Color get() = colorOf(palette.chipSelectedBackground)
    @get:JvmName("chipSelectedText") val chipSelectedText: Color get() = colorOf(palette.chipSelectedText)
    @get:JvmName("attention") val attention: Color get() = colorOf(palette.attention)
    @get:JvmName("glow") val glow: Color get() = colorOf(palette.glow)
    @get:JvmName("logoOutline") val logoOutline: Color get() = colorOf(palette.logoOutline)
    @get:JvmName("riskText") val riskText: Color get() = colorOf(palette.riskText)
    private val palette: AppPalette get() = this
}

private fun argb(value: Long) = Color(value.toInt()).packed()

val darkAppColors = AppColors(
    true, argb(0xFF101418), argb(0xFF1A1F24), argb(0x14FFFFFF), argb(0x1FFFFFFF), argb(0x1FFFFFFF),
    argb(0x33FFFFFF), argb(0xFFD6E6E1), argb(0xB3D6E6E1), argb(0x80D6E6E1), argb(0xFF8FC9BB),
    argb(0xFF0B1A17), argb(0xFF8FC9BB), argb(0xFFE7B08A), argb(0xFF1F130B), argb(0xFF9DB4F0),
    argb(0xFF0F1630), argb(0xFFEF8A80), argb(0xFF2A0E0B), argb(0xFF7FC88F), argb(0x2E8FC9BB),
    argb(0xFF8FC9BB), argb(0x2ED9734F), argb(0xFFE7B08A), Color.Transparent.packed(), argb(0xFF82B1FF),
    argb(0xFFE8C46A), argb(0xFF8FC9BB), argb(0x4D8FC9BB), argb(0xFF8FC9BB), argb(0x99000000),
    argb(0x66000000), argb(0x1A8FC9BB),
)

val lightAppColors = AppColors(
    false, argb(0xFFF6F7F5), argb(0xFFFFFFFF), argb(0x0A000000), argb(0x1F000000), argb(0x1F000000),
    argb(0x33000000), argb(0xFF1B2623), argb(0xB31B2623), argb(0x801B2623), argb(0xFF2F7D6D),
    argb(0xFFFFFFFF), argb(0xFF2F7D6D), argb(0xFFB5673A), argb(0xFFFFFFFF), argb(0xFF3D5AA8),
    argb(0xFFFFFFFF), argb(0xFFC0392B), argb(0xFFFFFFFF), argb(0xFF2E7D4F), argb(0x262F7D6D),
    argb(0xFF2F7D6D), argb(0x26C0392B), argb(0xFFB3402F), Color.Transparent.packed(), argb(0xFF2F6DB5),
    argb(0xFF9A6B00), argb(0xFF2F7D6D), argb(0x402F7D6D), argb(0xFF2F7D6D), argb(0x66000000),
    argb(0x33000000), argb(0x142F7D6D),
)

/**
 * The app's type scale: PrivinixTypography's styles, and the other names the screens read them
 * under.
 */
@Immutable
/** The type scale as the terminal panel's status card reads it: the title and body styles. */
open class TypeScale : PrivinixTypography() {
    @JvmField val titleStyle = title
    @JvmField val bodyStyle = body
}

class AppTypography : TypeScale() {
    @JvmField val subtitle = heading
    @JvmField val sectionHeader = heading
    @JvmField val badge = overline
    @JvmField val codeSmall = monoSmall
    @JvmField val headline = display
    @JvmField val labelStyle = label
    @JvmField val captionStyle = bodySmall
    // The floor title's summary line when its tabs show (AgentPanelBlock, variant 1).
    @JvmField val featureStyle = body
    @JvmField val smallStyle = bodySmall
    // A part's name above "Not built yet" (ScreenContent5 kind 23).
    @JvmField val small = bodySmall
    @JvmField val subtitleStyle = heading
    @JvmField val section = heading
    @JvmField val sectionLabel = label
    @JvmField val monoStyle = mono
    // The rule editor picker's hint when no projects are found (ComposeContentLambda2 kind 17).
    @JvmField val f = bodySmall
    @JvmField val code = mono
    @JvmField val action = label
    @JvmField val bodyStrong = body.copy(fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)
    // As the files tab reads them (GitPanelUtils.kt).
    @JvmField val bodyMedium = body
    @JvmField val labelMedium = label
    @JvmField val titleSmall = title
    // The section headers' style, which AgentScreensKt.captionStyle sets at 13 sp; the agent sheet's names (c) and
    // statuses (d) (AgentScreensKt.AgentsScreen).
    @JvmField val e = label
    @JvmField val c = body
    @JvmField val d = bodySmall

    // The same styles as the terminal panel reads them, by calls.
    fun labelStyle() = labelStyle
    fun captionStyle() = captionStyle
    fun smallStyle() = smallStyle
    fun bodyStyle() = bodyStyle
    fun monoStyle() = monoStyle
}

/** The theme as the search's agent row (ComposeLambda3 kind 3) casts it to read its type scale. */
@Immutable
open class AppTypographyValue(@JvmField val typography: AppTypography)

/** What the screens read from the theme: the palette (also as `palette`), the type scale and plain surfaces. */
@Immutable
class AppTheme @JvmOverloads constructor(
    @JvmField val colors: AppColors,
    @JvmField val plainSurfaces: Boolean,
    typography: AppTypography = AppTypography(),
) : AppTypographyValue(typography) {
    @JvmField val palette = colors
    /** The palette and the type scale under the letters some screens still read them by, and the type scale as `type`. */
    @JvmField val a = colors
    @JvmField val isDark = colors.dark
    @JvmField val type = typography
    @JvmField val c = typography

    /** The palette's surface colour, packed, as the Java screens read it. */
    fun surfaceColor(): Long = colors.surface.packed()
    fun getSurface(): Long = colors.surface.packed()
    fun surface(): Long = colors.surface.packed()
    fun chipBackground(): Long = colors.chipBackground.packed()
    fun background(): Long = colors.background.packed()
    fun backgroundColor(): Long = colors.background.packed()
    fun cardColor(): Long = cardBackground().packed()
    /** The surface colour, packed, as the project page's menu takes its fill. */
    fun getColor(): Long = colors.surface.packed()

    /** A card's fill: the plain surface with plain surfaces on, else the surface a little see-through. */
    @JvmName("cardBackground")
    fun cardBackground(): Color = if (plainSurfaces) colors.surface else colors.surface.copy(alpha = 0.85f)

    companion object {
        val current: AppTheme
            @Composable @ReadOnlyComposable get() = LocalAppTheme.current
        @JvmField val localColors = LocalAppColors.appColors
        @JvmField val localTypography = LocalAppTypography
        /** The type scale as the Java screens read it with their composer. */
        @OptIn(androidx.compose.runtime.InternalComposeApi::class)
        @JvmStatic fun typography(composer: androidx.compose.runtime.Composer): AppTypography =
            composer.consume(LocalAppTypography)
        /** The palette's and the type scale's locals, as the terminal panel consumes them. */
        @JvmField val PALETTE = LocalAppColors.appColors
        @JvmField val TYPOGRAPHY = LocalAppTypography
        @JvmField val defaultFontFamily = FontFamily.Default
        @JvmField val monoFontFamily = FontFamily.Monospace
    }
}

val LocalAppTheme = staticCompositionLocalOf { AppTheme(darkAppColors, true) }
@JvmField val localTheme = LocalAppTheme
val AppThemeLocal = LocalAppTheme
val LocalTouchTerminal = LocalAppTheme
val LocalAppTypography = staticCompositionLocalOf { AppTypography() }
val LocalReduceMotion = staticCompositionLocalOf { false }

/**
 * The palette's local; `LocalAppColors.current` reads it in Kotlin, and is the local itself in Java
 * (AppColorsLocal's field). Also the type scale's local and the fonts the screens name here.
 */
object LocalAppColors : AppColorsLocal() {
    @JvmField val appColors: ProvidableCompositionLocal<AppColors> = AppColorsLocal.current
    @JvmField val colors = appColors
    @JvmField val localColors = appColors
    @JvmField val defaultColors = darkAppColors
    @JvmField val fallback = darkAppColors
    @JvmField val typography = unnamed.LocalAppTypography
    @JvmField val local = unnamed.LocalAppTypography
    @JvmField val f = unnamed.LocalAppTypography
    @JvmField val LocalAppTypography = unnamed.LocalAppTypography
    @JvmField val standard = FontFamily.Default
    @JvmField val iconFont = standard
    @JvmField val mono = FontFamily.Monospace
    @JvmField val monospace = mono
    /** The code font of the diff (DiffViewKt.FileDiff's lines and numbers). */
    @JvmField val codeFont = FontFamilySpec(mono)
    /** The font of the diff's small capital labels (DiffViewKt.RationaleCard's WHY). */
    @JvmField val labelFont = FontFamilySpec(standard)
    @JvmField val approvals = mono
    val current: AppColors
        @Composable @ReadOnlyComposable get() = appColors.current
}

object UiLocals {
    @JvmField val LocalAppTheme = unnamed.LocalAppTheme
    @JvmField val density = LocalDensity
    @JvmField val layoutDirection = androidx.compose.ui.platform.LocalLayoutDirection
    @JvmField val theme = unnamed.LocalAppTheme
    @JvmField val appTheme = unnamed.LocalAppTheme
    @JvmField val THEME = unnamed.LocalAppTheme
    @JvmField val localTheme = unnamed.LocalAppTheme
    /** The app theme: the first commit's callers read this local as AppTheme (its type's text styles). */
    @JvmField val typography = unnamed.LocalAppTheme
    @JvmField val defaultColors = darkAppColors
    @JvmField val getLocalAppTheme = unnamed.LocalAppTheme
    @JvmField val sans = FontFamily.Default
    @JvmField val display = Fonts.display
}

object ThemeLocals {
    @JvmField val LocalAppTheme = unnamed.LocalAppTheme
    @JvmField val theme = unnamed.LocalAppTheme
    @JvmField val appTheme = unnamed.LocalAppTheme
    @JvmField val localTheme = unnamed.LocalAppTheme
    @JvmField val APP_THEME = unnamed.LocalAppTheme
    @JvmField val LOCAL_THEME = unnamed.LocalAppTheme
    @JvmField val AppThemeLocal = unnamed.LocalAppTheme
    @JvmField val THEME = unnamed.LocalAppTheme
    @JvmField val current = unnamed.LocalAppTheme
    @JvmField val localAppTheme = unnamed.LocalAppTheme
    @JvmField val LocalTheme = unnamed.LocalAppTheme
    @JvmField val c = unnamed.LocalAppTheme
    @JvmField val colors = LocalAppColors.appColors
    @JvmField val typography = LocalAppTypography
    @JvmField val pillShape = AppShapes.pill
}

object AppThemeLocals {
    @JvmField val theme = unnamed.LocalAppTheme
    @JvmField val LOCAL_THEME = unnamed.LocalAppTheme
    @JvmField val colors = LocalAppColors.appColors
    @JvmField val typography = LocalAppTypography
}

/**
 * The app's root theme. Dark or light follows [themeMode] as MainActivity decides the bars;
 * [plainSurfaces] (the reduce-transparency setting) and [fontScale] go to every screen below.
 */
@Composable
fun AppTheme(themeMode: ThemeMode, plainSurfaces: Boolean, fontScale: Float = 1f, content: @Composable () -> Unit) {
    val dark = when (themeMode) {
        ThemeMode.System -> isSystemInDarkTheme()
        ThemeMode.Dark -> true
        ThemeMode.Light -> false
    }
    val colors = if (dark) darkAppColors else lightAppColors
    val theme = remember(colors, plainSurfaces) { AppTheme(colors, plainSurfaces) }
    val density = LocalDensity.current
    val scheme = if (dark) {
        darkColorScheme(colors.primary, colors.onPrimary, secondary = colors.secondary, background = colors.background,
            onBackground = colors.textPrimary, surface = colors.surface, onSurface = colors.textPrimary, error = colors.error)
    } else {
        lightColorScheme(colors.primary, colors.onPrimary, secondary = colors.secondary, background = colors.background,
            onBackground = colors.textPrimary, surface = colors.surface, onSurface = colors.textPrimary, error = colors.error)
    }
    MaterialTheme(colorScheme = scheme) {
        CompositionLocalProvider(
            LocalAppTheme provides theme,
            LocalAppColors.appColors provides colors,
            LocalAppTypography provides theme.typography,
            LocalContentColor provides colors.textPrimary,
            LocalDensity provides Density(density.density, density.fontScale * fontScale),
            content = content,
        )
    }
}

object AppShapes {
    @JvmField val card = RoundedCornerShape(16.dp)
    @JvmField val chip = RoundedCornerShape(10.dp)
    @JvmField val medium = RoundedCornerShape(12.dp)
    @JvmField val pill = RoundedCornerShape(50)
    @JvmField val circle = CircleShape
    @JvmField val CARD = card
    @JvmField val cardShape = card
    @JvmField val panelShape = card
    @JvmField val listShape = card
    @JvmField val previewShape = card
    @JvmField val chipShape = chip
    @JvmField val linkShape = chip
    @JvmField val ICON_TILE = medium
    @JvmField val buttonShape = medium
    @JvmField val PILL = pill
    @JvmField val round = pill
    @JvmField val rounded = pill
    @JvmField val Circle = circle
}

typealias TouchShapes = AppShapes

/** The two colours the soft card gradients are drawn from. */
enum class PaletteColor { Mint, Peach }

/** One radial gradient spot: its colour, its centre as fractions of the card, and its radius in dp (offset). */
@Immutable
class GradientStop(@JvmField val color: PaletteColor, @JvmField val fracX: Float, @JvmField val fracY: Float, @JvmField val offset: Float)

typealias GlowSpot = GradientStop

/** Motion settings handed down the screens; with reduced motion, transitions are cut. */
class MotionPrefs(@JvmField val reduceMotion: Boolean)

/** Phone: bottom bar; Rail: a navigation rail; RailListDetail: a rail and the detail pane beside the list. */
enum class LayoutMode(val showsRail: Boolean) { Phone(false), Rail(true), RailListDetail(true) }

class AppLayout(@JvmField val mode: LayoutMode, @JvmField val widthDp: Int)

/** The layout for the window's width, at the usual 600 and 840 dp breaks. */
@Composable
fun currentAppLayout(): AppLayout {
    val width = LocalConfiguration.current.screenWidthDp
    val mode = if (width < 600) LayoutMode.Phone else if (width < 840) LayoutMode.Rail else LayoutMode.RailListDetail
    return remember(width) { AppLayout(mode, width) }
}

/**
 * The palette under the name the draw lambdas and cards cast it to (ProgressRing's track, ActionMenuContent's tints):
 * AppPalette's colours, which GlassColors, Palette and AppColors extend.
 */
open class ArcColors(
    dark: Boolean, background: Long, surface: Long, surfaceHighlight: Long, divider: Long, outline: Long,
    outlineStrong: Long, textPrimary: Long, textSecondary: Long, textMuted: Long, primary: Long, onPrimary: Long,
    accent: Long, secondary: Long, onSecondary: Long, tertiary: Long, onTertiary: Long, error: Long, onError: Long,
    success: Long, addedBackground: Long, addedText: Long, removedBackground: Long, removedText: Long,
    codeBackground: Long, info: Long, warning: Long, link: Long, selection: Long, cursor: Long, scrim: Long,
    shadow: Long, highlight: Long,
) : PrivinixColors(dark, background, surface, surfaceHighlight, divider, outline, outlineStrong, textPrimary,
    textSecondary, textMuted, primary, onPrimary, accent, secondary, onSecondary, tertiary, onTertiary, error, onError,
    success, addedBackground, addedText, removedBackground, removedText, codeBackground, info, warning, link,
    selection, cursor, scrim, shadow, highlight) {
    // The colours as the Java screens read them, packed, by calls (AppColors' Color properties are
    // these): the texts, the accent, the send button's fill, and the two ends of the terminal's background.
    fun primaryText(): Long = primaryText
    fun secondaryText(): Long = secondaryText
    fun accent(): Long = accent
    fun buttonFill(): Long = accent
    fun gradientStart(): Long = background
    fun gradientEnd(): Long = surface
}
