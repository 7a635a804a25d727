/*
 * Holds seven text styles for one theme, all built once in the constructor. Six share the default
 * font family, with sizes from 30 sp down to 13 sp and bold, semi-bold, normal or medium weights,
 * while mono uses the mono family. equals, hashCode and toString cover the same seven fields, so
 * two instances compare equal exactly when every style matches.
 */
package unnamed;

public final class GlassTypography {

    public final TextStyle body;

    public final TextStyle cardTitle;

    public final TextStyle heading;

    public final TextStyle label;

    public final TextStyle meta;

    public final TextStyle mono;

    public final TextStyle title;

    public GlassTypography() {
        FontFamily fontFamily = AppTheme.defaultFontFamily;
        this.title = new TextStyle(0L, TextUnits.sp(30), FontWeight.BOLD, fontFamily, TextUnits.sp(-0.9d), 0, 0, TextUnits.sp(34), 16645977);
        this.heading = new TextStyle(0L, TextUnits.sp(22), FontWeight.SEMI_BOLD, fontFamily, TextUnits.sp(-0.4d), 0, 0, TextUnits.sp(28), 16645977);
        this.cardTitle = new TextStyle(0L, TextUnits.sp(16), FontWeight.SEMI_BOLD, fontFamily, 0L, 0, 0, TextUnits.sp(21), 16646105);
        this.body = new TextStyle(0L, TextUnits.sp(15), FontWeight.NORMAL, fontFamily, 0L, 0, 0, TextUnits.sp(22), 16646105);
        this.label = new TextStyle(0L, TextUnits.sp(15), FontWeight.SEMI_BOLD, fontFamily, 0L, 0, 0, TextUnits.sp(20), 16646105);
        this.meta = new TextStyle(0L, TextUnits.sp(13), FontWeight.MEDIUM, fontFamily, 0L, 0, 0, TextUnits.sp(18), 16646105);
        // Mono is the only style with a fractional size, 12.5 sp, and the only one with a null
        // weight.
        this.mono = new TextStyle(0L, TextUnits.sp(12.5d), null, AppTheme.monoFontFamily, 0L, 0, 0, TextUnits.sp(18), 16646109);
    }

    public final TextStyle getBody() {
        return this.body;
    }

    public final TextStyle getCardTitle() {
        return this.cardTitle;
    }

    public final TextStyle getLabel() {
        return this.label;
    }

    public final TextStyle getMeta() {
        return this.meta;
    }

    public final TextStyle getMono() {
        return this.mono;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GlassTypography)) {
            return false;
        }
        GlassTypography glassTypography = (GlassTypography) other;
        return this.title.equals(glassTypography.title) && this.heading.equals(glassTypography.heading) && this.cardTitle.equals(glassTypography.cardTitle) && this.body.equals(glassTypography.body) && this.label.equals(glassTypography.label) && this.meta.equals(glassTypography.meta) && this.mono.equals(glassTypography.mono);
    }

    @Override
    public int hashCode() {
        // Starts from title's hash times 31, folds heading, cardTitle, body, label and meta in
        // turn through HashUtil.combine with 31, then adds mono's hash. These are the same fields
        // that equals compares.
        return this.mono.hashCode() + HashUtil.combine(this.meta, HashUtil.combine(this.label, HashUtil.combine(this.body, HashUtil.combine(this.cardTitle, HashUtil.combine(this.heading, this.title.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        // The printed label is GlassType, which differs from the class name.
        return "GlassType(title=" + this.title + ", heading=" + this.heading + ", cardTitle=" + this.cardTitle + ", body=" + this.body + ", label=" + this.label + ", meta=" + this.meta + ", mono=" + this.mono + ")";
    }
}
