/*
 * Takes one set of 32 base colours and a dark flag, and copies each base colour into a fixed group
 * of alias fields. All fields are final, so they are fixed at construction. A screen reading any
 * alias gets exactly the base value it maps to, and changing a base argument recolours every alias
 * mapped to it. The longs are Compose packed colours, as `argb` in AppTheme.kt builds them with
 * `Color(...).packed()`, not raw ARGB ints.
 */
package unnamed;

/**
 * The app's palette as the Java screens read it: each colour a packed colour in a public long field
 * (palette.accent), under every name the screens use. The other names the screens cast the palette
 * to extend it in turn (ArcColors, GlassColors with its glass colours, Palette), down to AppColors,
 * the Kotlin palette, which reads the same colours as Color.
 */
public class AppPalette {
    /**
     * True for the dark set and false for the light set; darkAppColors passes true and
     * lightAppColors false.
     */
    public final boolean dark;
    /**
     * Filled from the same argument as `dark`, so the two flags cannot disagree.
     */
    public final boolean isDark;
    /**
     * These 32 are the only colours the constructor receives; every field declared after them
     * copies one of these.
     */
    public final long background, surface, surfaceHighlight, divider, outline, outlineStrong, textPrimary,
            textSecondary, textMuted, primary, onPrimary, accent, secondary, onSecondary, tertiary,
            onTertiary, error, onError, success, addedBackground, addedText, removedBackground, removedText,
            codeBackground, info, warning, link, selection, cursor, scrim, shadow, highlight;
    /**
     * Each of these is an alias of a base field. For example, `text`, `ink` and `onSurface` all
     * hold textPrimary.
     */
    public final long text, primaryText, content, ink, onSurface, foreground, terminalText, secondaryText,
            inkSecondary, secondaryContent, onSurfaceVariant, mutedText, muted, mutedContent, inkFaint,
            faintText, meta, border, panelBorder, danger, onAccent, teal, placeholder, chipBackground,
            chipSelectedBackground, chipSelectedText, attention, glow, logoOutline, riskText;
    /** The same colours under the names the screens read them by through GlassColors and ArcColors. */
    public final long accentColor, activeColor, actionText, active, indicator, onColor, tealColors,
            pairAgainColor, inactiveColor, offColor, mutedColor, greyColors, hint, subtleIconColor,
            iconMuted, codeMuted, inkMuted, neutral, subtle, tertiaryText, textTertiary, textFaint,
            textColor, title, titleColor, nameColor, valueColor, label, headerText, rowText, codeText,
            emphasis, strong, inkBody, summaryColor, iconColor, iconTint, idleText, labelText, rowDetail,
            inkSub, chipInk, additionColor, deletionColor, backgroundColor, base, surfaceAlt, surfaceVariant,
            idleFill, borderColor, idleBorder, dashColor, dividerColor, trackColor, stopColor, errorColor,
            riskColors, alert, riskTitle, riskBody, warningColor, yellowColors, caution, retryColor,
            blueColors, done, diffColor, secondaryAccent, copperInk, selectedFill, selectedBackground,
            badgeBackground, selectedText, selectedContent, onSelected, onSelectedSecondary, contrastText,
            badgeIcon, linkText, onSelection, negative, onContent, statusOnline, statusWarning,
            statusOffline, statusNeutral, statusActive, iconBackground, secondaryBorder, cardBackground,
            selectedTint, inkSoft, dangerText, textError, attentionText, selected, inactive,
            buttonBackground, buttonText, calm, waiting, faint, badgeText, selectedBorder, textOnSelected,
            panelSolid, darkGlassBorder;
    /** A card's fill, border and body text, as the terminal panel's status card reads them. */
    public final long card, cardBorder, body;

    /**
     * AppColors and ArcColors in AppTheme.kt pass these arguments by position in this order. Every
     * colour parameter is a long, so two swapped arguments still compile and only show up as a
     * wrong colour on screen.
     */
    public AppPalette(boolean dark, long background, long surface, long surfaceHighlight, long divider,
            long outline, long outlineStrong, long textPrimary, long textSecondary, long textMuted,
            long primary, long onPrimary, long accent, long secondary, long onSecondary, long tertiary,
            long onTertiary, long error, long onError, long success, long addedBackground, long addedText,
            long removedBackground, long removedText, long codeBackground, long info, long warning,
            long link, long selection, long cursor, long scrim, long shadow, long highlight) {
        // Both flags come from the single `dark` argument.
        this.dark = dark;
        this.isDark = dark;
        // The base fields are stored as given, with no defaults or checks; a zero long is stored
        // like any other value.
        this.background = background;
        this.surface = surface;
        this.surfaceHighlight = surfaceHighlight;
        this.divider = divider;
        this.outline = outline;
        this.outlineStrong = outlineStrong;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textMuted = textMuted;
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.accent = accent;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.error = error;
        this.onError = onError;
        this.success = success;
        this.addedBackground = addedBackground;
        this.addedText = addedText;
        this.removedBackground = removedBackground;
        this.removedText = removedText;
        this.codeBackground = codeBackground;
        this.info = info;
        this.warning = warning;
        this.link = link;
        this.selection = selection;
        this.cursor = cursor;
        this.scrim = scrim;
        this.shadow = shadow;
        this.highlight = highlight;
        // Each alias reads a constructor parameter rather than a field, so the order of the
        // assignments below does not matter.
        this.text = textPrimary;
        this.primaryText = textPrimary;
        this.content = textPrimary;
        this.ink = textPrimary;
        this.onSurface = textPrimary;
        this.foreground = textPrimary;
        this.terminalText = textPrimary;
        this.secondaryText = textSecondary;
        this.inkSecondary = textSecondary;
        this.secondaryContent = textSecondary;
        this.onSurfaceVariant = textSecondary;
        this.mutedText = textMuted;
        this.muted = textMuted;
        this.mutedContent = textMuted;
        this.inkFaint = textMuted;
        this.faintText = textMuted;
        this.meta = textMuted;
        // Plain border names take `outline`; only logoOutline and darkGlassBorder further down
        // take outlineStrong.
        this.border = outline;
        this.panelBorder = outline;
        this.danger = error;
        // onAccent reuses onPrimary. This fits because both palettes in AppTheme.kt pass the same
        // value for primary and accent.
        this.onAccent = onPrimary;
        this.teal = accent;
        // Placeholder text shares the muted text colour.
        this.placeholder = textMuted;
        // An unselected chip sits on surfaceHighlight, and a selected one uses the primary fill
        // with onPrimary text.
        this.chipBackground = surfaceHighlight;
        this.chipSelectedBackground = primary;
        this.chipSelectedText = onPrimary;
        // `attention` is the secondary colour, not the warning colour.
        this.attention = secondary;
        this.glow = accent;
        this.logoOutline = outlineStrong;
        this.riskText = error;
        // Every accent-named alias holds `accent` itself. That includes onColor and
        // pairAgainColor, which are not contrast colours despite their names.
        this.accentColor = accent;
        this.activeColor = accent;
        this.actionText = accent;
        this.active = accent;
        this.indicator = accent;
        this.onColor = accent;
        this.tealColors = accent;
        this.pairAgainColor = accent;
        // Inactive, off, hint and tertiary-text names all collapse to textMuted.
        this.inactiveColor = textMuted;
        this.offColor = textMuted;
        this.mutedColor = textMuted;
        this.greyColors = textMuted;
        this.hint = textMuted;
        this.subtleIconColor = textMuted;
        this.iconMuted = textMuted;
        this.codeMuted = textMuted;
        this.inkMuted = textMuted;
        this.neutral = textMuted;
        this.subtle = textMuted;
        this.tertiaryText = textMuted;
        this.textTertiary = textMuted;
        this.textFaint = textMuted;
        // Titles, labels, values and code text use textPrimary.
        this.textColor = textPrimary;
        this.title = textPrimary;
        this.titleColor = textPrimary;
        this.nameColor = textPrimary;
        this.valueColor = textPrimary;
        this.label = textPrimary;
        this.headerText = textPrimary;
        this.rowText = textPrimary;
        this.codeText = textPrimary;
        this.emphasis = textPrimary;
        this.strong = textPrimary;
        this.inkBody = textPrimary;
        // Summaries, icon tints, idle text and row details use textSecondary.
        this.summaryColor = textSecondary;
        this.iconColor = textSecondary;
        this.iconTint = textSecondary;
        this.idleText = textSecondary;
        this.labelText = textSecondary;
        this.rowDetail = textSecondary;
        this.inkSub = textSecondary;
        this.chipInk = textSecondary;
        // Diff add and delete aliases take the text colours, not the tinted backgrounds
        // addedBackground and removedBackground.
        this.additionColor = addedText;
        this.deletionColor = removedText;
        this.backgroundColor = background;
        // `base` means surfaceHighlight here, not `background`; only backgroundColor mirrors
        // background.
        this.base = surfaceHighlight;
        this.surfaceAlt = surfaceHighlight;
        this.surfaceVariant = surfaceHighlight;
        this.idleFill = surfaceHighlight;
        this.borderColor = outline;
        this.idleBorder = outline;
        this.dashColor = outline;
        // Tracks are drawn in the divider colour, not the outline colour.
        this.dividerColor = divider;
        this.trackColor = divider;
        // Stop, risk and alert names all take `error`, so riskTitle and riskBody share one colour.
        this.stopColor = error;
        this.errorColor = error;
        this.riskColors = error;
        this.alert = error;
        this.riskTitle = error;
        this.riskBody = error;
        // Retry is drawn in the warning colour, like caution.
        this.warningColor = warning;
        this.yellowColors = warning;
        this.caution = warning;
        this.retryColor = warning;
        // blueColors is `info`, the only alias of that base colour.
        this.blueColors = info;
        // `done` follows `success`.
        this.done = success;
        // The diff, copper and secondary-accent names all take `secondary`.
        this.diffColor = secondary;
        this.secondaryAccent = secondary;
        this.copperInk = secondary;
        // Selected fills, badges and buttons share `primary`.
        this.selectedFill = primary;
        this.selectedBackground = primary;
        this.badgeBackground = primary;
        // Everything drawn on a selected or primary fill takes onPrimary, including
        // onSelectedSecondary.
        this.selectedText = onPrimary;
        this.selectedContent = onPrimary;
        this.onSelected = onPrimary;
        this.onSelectedSecondary = onPrimary;
        this.contrastText = onPrimary;
        this.badgeIcon = onPrimary;
        this.linkText = link;
        this.onSelection = onPrimary;
        // `negative` follows removedText, the diff deletion colour, not `error`.
        this.negative = removedText;
        this.onContent = onPrimary;
        // Online is `success` and active is `accent`, while offline and neutral both read as
        // textMuted.
        this.statusOnline = success;
        this.statusWarning = warning;
        this.statusOffline = textMuted;
        this.statusNeutral = textMuted;
        this.statusActive = accent;
        this.iconBackground = surfaceHighlight;
        this.secondaryBorder = outline;
        // An opaque surface. AppTheme.cardBackground() in AppTheme.kt computes its own card fill,
        // which is 0.85 alpha unless plain surfaces are on, and does not read this field.
        this.cardBackground = surface;
        this.selectedTint = primary;
        this.inkSoft = textSecondary;
        this.dangerText = error;
        this.textError = error;
        // The attention and waiting names both take `secondary`.
        this.attentionText = secondary;
        this.selected = primary;
        this.inactive = textMuted;
        this.buttonBackground = primary;
        this.buttonText = onPrimary;
        this.calm = success;
        this.waiting = secondary;
        this.faint = textMuted;
        this.badgeText = onPrimary;
        this.selectedBorder = primary;
        this.textOnSelected = onPrimary;
        // panelSolid is the plain, opaque surface.
        this.panelSolid = surface;
        this.darkGlassBorder = outlineStrong;
        // Repeats the cardBackground, borderColor and inkSoft mappings under the names the status
        // card reads.
        this.card = surface;
        this.cardBorder = outline;
        // `body` is textSecondary, unlike the text and inkBody aliases, which are textPrimary.
        this.body = textSecondary;
    }
}
