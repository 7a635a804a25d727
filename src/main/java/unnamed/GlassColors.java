package unnamed;

/**
 * Immutable set of theme colors, each held as a packed color in a long, plus whether the set is
 * the dark one.
 */
public class GlassColors extends ArcColors {
   public final boolean isDark;
   public final long bone;
   public final long ink;
   public final long inkSecondary;
   public final long inkFaint;
   public final long teal;
   public final long tealSoft;
   public final long mint;
   public final long copper;
   public final long copperLight;
   public final long risk;
   public final long riskText;
   public final long panel;
   public final long panelBorder;
   public final long panelSolid;
   public final long onPanel;
   public final long onPanelSelected;
   public final long onPanelSelectedText;
   public final long hairline;
   public final long darkGlass;
   public final long darkGlassBorder;
   public final long darkGlassInner;
   public final long onDark;
   public final long onDarkMuted;
   public final long glowMint;
   public final long glowMintMid;
   public final long glowPeach;
   public final long glowPeachMid;
   public final long shadow;
   /** isDark, ink, inkSecondary, teal, panelSolid, onPanel and hairline under the letters some screens still read them by. */
   public final boolean a;
   public final long c, d, f, o, p, s;

   /**
    * Every color is taken as given; no range or format check is made on any of them.
    */
   public GlassColors(boolean isDark, long bone, long ink, long inkSecondary, long inkFaint, long teal, long tealSoft, long mint, long copper, long copperLight, long risk, long riskText, long panel, long panelBorder, long panelSolid, long onPanel, long onPanelSelected, long onPanelSelectedText, long hairline, long darkGlass, long darkGlassBorder, long darkGlassInner, long onDark, long onDarkMuted, long glowMint, long glowMintMid, long glowPeach, long glowPeachMid, long shadow) {
      // The palette's names (ArcColors, AppPalette) read the same colours.
      super(isDark, bone, panelSolid, panel, hairline, panelBorder, darkGlassBorder, ink, inkSecondary, inkFaint, teal,
            onPanelSelectedText, teal, copper, onDark, copperLight, onDark, risk, onDark, mint, tealSoft, teal, copperLight,
            copper, darkGlassInner, teal, copper, teal, tealSoft, teal, darkGlass, shadow, glowMint);
      this.isDark = isDark;
      this.bone = bone;
      this.ink = ink;
      this.inkSecondary = inkSecondary;
      this.inkFaint = inkFaint;
      this.teal = teal;
      this.tealSoft = tealSoft;
      this.mint = mint;
      this.copper = copper;
      this.copperLight = copperLight;
      this.risk = risk;
      this.riskText = riskText;
      this.panel = panel;
      this.panelBorder = panelBorder;
      this.panelSolid = panelSolid;
      this.onPanel = onPanel;
      this.onPanelSelected = onPanelSelected;
      this.onPanelSelectedText = onPanelSelectedText;
      this.hairline = hairline;
      this.darkGlass = darkGlass;
      this.darkGlassBorder = darkGlassBorder;
      this.darkGlassInner = darkGlassInner;
      this.onDark = onDark;
      this.onDarkMuted = onDarkMuted;
      this.glowMint = glowMint;
      this.glowMintMid = glowMintMid;
      this.glowPeach = glowPeach;
      this.glowPeachMid = glowPeachMid;
      this.shadow = shadow;
      this.a = isDark;
      this.c = ink;
      this.d = inkSecondary;
      this.f = teal;
      this.o = panelSolid;
      this.p = onPanel;
      this.s = hairline;
   }

   /**
    * The glass colours from the palette's colours, in the order AppColors is built with: the texts
    * are the ink, the accent the teal, the secondary the copper, the surfaces the panels; the glows
    * are the accent and the secondary, a little see-through.
    */
   public GlassColors(boolean dark, long background, long surface, long surfaceHighlight, long divider,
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
      this.isDark = dark;
      this.bone = background;
      this.ink = textPrimary;
      this.inkSecondary = textSecondary;
      this.inkFaint = textMuted;
      this.teal = accent;
      this.tealSoft = addedBackground;
      this.mint = success;
      this.copper = secondary;
      this.copperLight = removedBackground;
      this.risk = error;
      this.riskText = error;
      this.panel = surfaceHighlight;
      this.panelBorder = outline;
      this.panelSolid = surface;
      // Filled behind text on a panel: the text colour (faint) when dark, the surface when light.
      this.onPanel = dark ? textPrimary : surface;
      this.onPanelSelected = primary;
      this.onPanelSelectedText = onPrimary;
      this.hairline = divider;
      this.darkGlass = scrim;
      this.darkGlassBorder = outlineStrong;
      this.darkGlassInner = codeBackground;
      // Text on dark glass stays light: the light text when dark, the white on-colours when light.
      this.onDark = dark ? textPrimary : onPrimary;
      this.onDarkMuted = dark ? textSecondary : onSecondary;
      this.glowMint = Color2.copy(accent, 0.22F, 0.0F, 0.0F, 0.0F, 14);
      this.glowMintMid = Color2.copy(accent, 0.08F, 0.0F, 0.0F, 0.0F, 14);
      this.glowPeach = Color2.copy(secondary, 0.22F, 0.0F, 0.0F, 0.0F, 14);
      this.glowPeachMid = Color2.copy(secondary, 0.08F, 0.0F, 0.0F, 0.0F, 14);
      this.shadow = shadow;
      this.a = dark;
      this.c = textPrimary;
      this.d = textSecondary;
      this.f = accent;
      this.o = surface;
      this.p = this.onPanel;
      this.s = divider;
   }

   /**
    * Only some colors have getters; the rest are read through the public final fields.
    */
   public final long getBone() {
      return this.bone;
   }

   public final long getDarkGlass() {
      return this.darkGlass;
   }

   public final long getInk() {
      return this.ink;
   }

   public final long getInkFaint() {
      return this.inkFaint;
   }

   public final long getInkSecondary() {
      return this.inkSecondary;
   }

   public final long getMint() {
      return this.mint;
   }

   public final long getOnDark() {
      return this.onDark;
   }

   public final long getOnDarkMuted() {
      return this.onDarkMuted;
   }

   public final long getPanelBorder() {
      return this.panelBorder;
   }

   public final long getRiskText() {
      return this.riskText;
   }

   public final long getTeal() {
      return this.teal;
   }

   public final boolean isDark() {
      return this.isDark;
   }

   /**
    * Two sets are equal only when the dark flag and all twenty-eight colors match; comparison
    * stops at the first difference.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GlassColors)) {
         return false;
      } else {
         GlassColors colors = (GlassColors)other;
         if (this.isDark != colors.isDark) {
            return false;
         } else if (!LongValues.equalsS64(this.bone, colors.bone)) {
            return false;
         } else if (!LongValues.equalsS64(this.ink, colors.ink)) {
            return false;
         } else if (!LongValues.equalsS64(this.inkSecondary, colors.inkSecondary)) {
            return false;
         } else if (!LongValues.equalsS64(this.inkFaint, colors.inkFaint)) {
            return false;
         } else if (!LongValues.equalsS64(this.teal, colors.teal)) {
            return false;
         } else if (!LongValues.equalsS64(this.tealSoft, colors.tealSoft)) {
            return false;
         } else if (!LongValues.equalsS64(this.mint, colors.mint)) {
            return false;
         } else if (!LongValues.equalsS64(this.copper, colors.copper)) {
            return false;
         } else if (!LongValues.equalsS64(this.copperLight, colors.copperLight)) {
            return false;
         } else if (!LongValues.equalsS64(this.risk, colors.risk)) {
            return false;
         } else if (!LongValues.equalsS64(this.riskText, colors.riskText)) {
            return false;
         } else if (!LongValues.equalsS64(this.panel, colors.panel)) {
            return false;
         } else if (!LongValues.equalsS64(this.panelBorder, colors.panelBorder)) {
            return false;
         } else if (!LongValues.equalsS64(this.panelSolid, colors.panelSolid)) {
            return false;
         } else if (!LongValues.equalsS64(this.onPanel, colors.onPanel)) {
            return false;
         } else if (!LongValues.equalsS64(this.onPanelSelected, colors.onPanelSelected)) {
            return false;
         } else if (!LongValues.equalsS64(this.onPanelSelectedText, colors.onPanelSelectedText)) {
            return false;
         } else if (!LongValues.equalsS64(this.hairline, colors.hairline)) {
            return false;
         } else if (!LongValues.equalsS64(this.darkGlass, colors.darkGlass)) {
            return false;
         } else if (!LongValues.equalsS64(this.darkGlassBorder, colors.darkGlassBorder)) {
            return false;
         } else if (!LongValues.equalsS64(this.darkGlassInner, colors.darkGlassInner)) {
            return false;
         } else if (!LongValues.equalsS64(this.onDark, colors.onDark)) {
            return false;
         } else if (!LongValues.equalsS64(this.onDarkMuted, colors.onDarkMuted)) {
            return false;
         } else if (!LongValues.equalsS64(this.glowMint, colors.glowMint)) {
            return false;
         } else if (!LongValues.equalsS64(this.glowMintMid, colors.glowMintMid)) {
            return false;
         } else if (!LongValues.equalsS64(this.glowPeach, colors.glowPeach)) {
            return false;
         } else if (!LongValues.equalsS64(this.glowPeachMid, colors.glowPeachMid)) {
            return false;
         } else {
            return LongValues.equalsS64(this.shadow, colors.shadow);
         }
      }
   }

   /**
    * Mixes the dark flag and every color in the same order as equals, so equal sets always hash
    * alike.
    */
   public int hashCode() {
      int result = Boolean.hashCode(this.isDark) * 31;
      result = DataUtils.hashLong(this.bone, result, 31);
      result = DataUtils.hashLong(this.ink, result, 31);
      result = DataUtils.hashLong(this.inkSecondary, result, 31);
      result = DataUtils.hashLong(this.inkFaint, result, 31);
      result = DataUtils.hashLong(this.teal, result, 31);
      result = DataUtils.hashLong(this.tealSoft, result, 31);
      result = DataUtils.hashLong(this.mint, result, 31);
      result = DataUtils.hashLong(this.copper, result, 31);
      result = DataUtils.hashLong(this.copperLight, result, 31);
      result = DataUtils.hashLong(this.risk, result, 31);
      result = DataUtils.hashLong(this.riskText, result, 31);
      result = DataUtils.hashLong(this.panel, result, 31);
      result = DataUtils.hashLong(this.panelBorder, result, 31);
      result = DataUtils.hashLong(this.panelSolid, result, 31);
      result = DataUtils.hashLong(this.onPanel, result, 31);
      result = DataUtils.hashLong(this.onPanelSelected, result, 31);
      result = DataUtils.hashLong(this.onPanelSelectedText, result, 31);
      result = DataUtils.hashLong(this.hairline, result, 31);
      result = DataUtils.hashLong(this.darkGlass, result, 31);
      result = DataUtils.hashLong(this.darkGlassBorder, result, 31);
      result = DataUtils.hashLong(this.darkGlassInner, result, 31);
      result = DataUtils.hashLong(this.onDark, result, 31);
      result = DataUtils.hashLong(this.onDarkMuted, result, 31);
      result = DataUtils.hashLong(this.glowMint, result, 31);
      result = DataUtils.hashLong(this.glowMintMid, result, 31);
      result = DataUtils.hashLong(this.glowPeach, result, 31);
      result = DataUtils.hashLong(this.glowPeachMid, result, 31);
      // The last color is added without the multiply, the usual closing step of a 31-based hash
      // chain.
      return Long.hashCode(this.shadow) + result;
   }

   /**
    * Colors are rendered through the packed color formatter rather than as raw numbers, so the
    * text shows readable colors.
    */
   public String toString() {
      boolean dark = this.isDark;
      String boneText = Color2.toColorString(this.bone);
      String inkText = Color2.toColorString(this.ink);
      String inkSecondaryText = Color2.toColorString(this.inkSecondary);
      String inkFaintText = Color2.toColorString(this.inkFaint);
      String tealText = Color2.toColorString(this.teal);
      String tealSoftText = Color2.toColorString(this.tealSoft);
      String mintText = Color2.toColorString(this.mint);
      String copperText = Color2.toColorString(this.copper);
      String copperLightText = Color2.toColorString(this.copperLight);
      // The risk color's text is named riskText here, so the riskText field's text is riskTextText
      // below.
      String riskText = Color2.toColorString(this.risk);
      String riskTextText = Color2.toColorString(this.riskText);
      String panelText = Color2.toColorString(this.panel);
      String panelBorderText = Color2.toColorString(this.panelBorder);
      String panelSolidText = Color2.toColorString(this.panelSolid);
      String onPanelText = Color2.toColorString(this.onPanel);
      String onPanelSelectedText = Color2.toColorString(this.onPanelSelected);
      String onPanelSelectedTextText = Color2.toColorString(this.onPanelSelectedText);
      String hairlineText = Color2.toColorString(this.hairline);
      String darkGlassText = Color2.toColorString(this.darkGlass);
      String darkGlassBorderText = Color2.toColorString(this.darkGlassBorder);
      String darkGlassInnerText = Color2.toColorString(this.darkGlassInner);
      String onDarkText = Color2.toColorString(this.onDark);
      String onDarkMutedText = Color2.toColorString(this.onDarkMuted);
      String glowMintText = Color2.toColorString(this.glowMint);
      String glowMintMidText = Color2.toColorString(this.glowMintMid);
      String glowPeachText = Color2.toColorString(this.glowPeach);
      String glowPeachMidText = Color2.toColorString(this.glowPeachMid);
      String shadowText = Color2.toColorString(this.shadow);
      StringBuilder builder = new StringBuilder();
      builder.append("GlassColors(isDark=");
      builder.append(dark);
      builder.append(", bone=");
      builder.append(boneText);
      builder.append(", ink=");
      builder.append(inkText);
      builder.append(", inkSecondary=");
      builder.append(inkSecondaryText);
      builder.append(", inkFaint=");
      builder.append(inkFaintText);
      builder.append(", teal=");
      builder.append(tealText);
      builder.append(", tealSoft=");
      builder.append(tealSoftText);
      builder.append(", mint=");
      builder.append(mintText);
      builder.append(", copper=");
      builder.append(copperText);
      builder.append(", copperLight=");
      builder.append(copperLightText);
      builder.append(", risk=");
      builder.append(riskText);
      builder.append(", riskText=");
      builder.append(riskTextText);
      builder.append(", panel=");
      builder.append(panelText);
      builder.append(", panelBorder=");
      builder.append(panelBorderText);
      builder.append(", panelSolid=");
      builder.append(panelSolidText);
      builder.append(", onPanel=");
      builder.append(onPanelText);
      builder.append(", onPanelSelected=");
      builder.append(onPanelSelectedText);
      builder.append(", onPanelSelectedText=");
      builder.append(onPanelSelectedTextText);
      builder.append(", hairline=");
      builder.append(hairlineText);
      builder.append(", darkGlass=");
      builder.append(darkGlassText);
      builder.append(", darkGlassBorder=");
      builder.append(darkGlassBorderText);
      builder.append(", darkGlassInner=");
      builder.append(darkGlassInnerText);
      builder.append(", onDark=");
      builder.append(onDarkText);
      builder.append(", onDarkMuted=");
      builder.append(onDarkMutedText);
      builder.append(", glowMint=");
      builder.append(glowMintText);
      builder.append(", glowMintMid=");
      builder.append(glowMintMidText);
      builder.append(", glowPeach=");
      builder.append(glowPeachText);
      builder.append(", glowPeachMid=");
      builder.append(glowPeachMidText);
      builder.append(", shadow=");
      builder.append(shadowText);
      builder.append(")");
      return builder.toString();
   }
}
