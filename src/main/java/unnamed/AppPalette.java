package unnamed;

/**
 * The app's palette as the Java screens read it: each colour a packed colour in a public long field
 * (palette.accent), under every name the screens use. AppColors, the Kotlin palette, extends it and
 * reads the same colours as Color.
 */
public class AppPalette {
    public final boolean dark;
    public final boolean isDark;
    public final long background, surface, surfaceHighlight, divider, outline, outlineStrong, textPrimary,
            textSecondary, textMuted, primary, onPrimary, accent, secondary, onSecondary, tertiary,
            onTertiary, error, onError, success, addedBackground, addedText, removedBackground, removedText,
            codeBackground, info, warning, link, selection, cursor, scrim, shadow, highlight;
    public final long text, primaryText, content, ink, onSurface, foreground, terminalText, secondaryText,
            inkSecondary, secondaryContent, onSurfaceVariant, mutedText, muted, mutedContent, inkFaint,
            faintText, meta, border, panelBorder, danger, onAccent, teal, placeholder, chipBackground,
            chipSelectedBackground, chipSelectedText, attention, glow, logoOutline;

    public AppPalette(boolean dark, long background, long surface, long surfaceHighlight, long divider,
            long outline, long outlineStrong, long textPrimary, long textSecondary, long textMuted,
            long primary, long onPrimary, long accent, long secondary, long onSecondary, long tertiary,
            long onTertiary, long error, long onError, long success, long addedBackground, long addedText,
            long removedBackground, long removedText, long codeBackground, long info, long warning,
            long link, long selection, long cursor, long scrim, long shadow, long highlight) {
        this.dark = dark;
        this.isDark = dark;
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
        this.border = outline;
        this.panelBorder = outline;
        this.danger = error;
        this.onAccent = onPrimary;
        this.teal = accent;
        this.placeholder = textMuted;
        this.chipBackground = surfaceHighlight;
        this.chipSelectedBackground = primary;
        this.chipSelectedText = onPrimary;
        this.attention = secondary;
        this.glow = accent;
        this.logoOutline = outlineStrong;
    }
}
