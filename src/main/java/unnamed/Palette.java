package unnamed;

/** The palette under the name some screens cast it to; the same colours as AppPalette, through GlassColors, which it extends. */
public class Palette extends GlassColors {
    public Palette(boolean dark, long background, long surface, long surfaceHighlight, long divider,
            long outline, long outlineStrong, long textPrimary, long textSecondary, long textMuted,
            long primary, long onPrimary, long accent, long secondary, long onSecondary, long tertiary,
            long onTertiary, long error, long onError, long success, long addedBackground, long addedText,
            long removedBackground, long removedText, long codeBackground, long info, long warning,
            long link, long selection, long cursor, long scrim, long shadow, long highlight) {
        super(dark, background, surface, surfaceHighlight, divider, outline, outlineStrong, textPrimary,
                textSecondary, textMuted, primary, onPrimary, accent, secondary, onSecondary, tertiary,
                onTertiary, error, onError, success, addedBackground, addedText, removedBackground,
                removedText, codeBackground, info, warning, link, selection, cursor, scrim, shadow,
                highlight);
    }
}
