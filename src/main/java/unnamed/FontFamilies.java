package unnamed;

import androidx.compose.ui.text.font.FontFamily;

public abstract class FontFamilies {
    /**
     * Each font weight is a local with its own default factory; the second byte differs for the
     * semi-bold one.
     */
    public static final LocalProvider fontRegular = new LocalProvider(new LocalDefaultFactory((byte) 4), (byte) 1);
    public static final LocalProvider fontMedium = new LocalProvider(new LocalDefaultFactory((byte) 6), (byte) 1);
    public static final LocalProvider fontSemiBold = new LocalProvider(new LocalDefaultFactory((byte) 7), (byte) 0);
    public static final LocalProvider fontBold = new LocalProvider(new LocalDefaultFactory((byte) 8), (byte) 1);

    /** The monospace family (the Foreman's decision cards' agent badge). */
    public static final FontFamily mono = FontFamily.Companion.getMonospace();
    /** The same family under the agent badge's name (UiComponentsKt.AgentBadge). */
    public static final FontFamily monospace = FontFamily.Companion.getMonospace();
    /** The display family (the bridge page's title): the theme's, Fonts.display. */
    public static final FontFamily DISPLAY = Fonts.display;
}
