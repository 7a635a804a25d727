/*
 * Builds a fixed set of eleven text styles in the constructor and compares, hashes and prints them
 * by value. Every style except the two mono styles uses LocalAppColors.standard as its font
 * family, and the mono styles use LocalAppColors.mono. caption is the same object as bodySmall.
 */
package unnamed;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

public class PrivinixTypography {
    public final TextStyle hero;
    public final TextStyle display;
    public final TextStyle title;
    public final TextStyle heading;
    public final TextStyle body;
    public final TextStyle bodySmall;
    public final TextStyle label;
    public final TextStyle overline;
    public final TextStyle mono;
    public final TextStyle monoSmall;
    /** The caption style the screens read: the small body style. */
    public final TextStyle caption;

    public PrivinixTypography() {
        // The FontFamily shared by every style except mono and monoSmall.
        FontFamily textColor = LocalAppColors.standard;
        long heroSize = DpKt.intToSp(34);
        FontWeight bold = FontFamilyType.BOLD;
        // Sizes step down from hero at 34sp through display 28, title 20, heading 16, body 15 and
        // bodySmall 13 to overline 11. Hero, display and title pass a negative fifth argument,
        // overline passes a positive 1.4sp, and heading, body, bodySmall and label pass 0L.
        TextStyle heroStyle = TextStyleSpec.create(0L, heroSize, bold, textColor, DpKt.doubleToSp(-1.0), 0, 0, DpKt.intToSp(38), 16645977);
        long displaySize = DpKt.intToSp(28);
        FontWeight semiBold = FontFamilyType.SEMI_BOLD;
        TextStyle displayStyle = TextStyleSpec.create(0L, displaySize, semiBold, textColor, DpKt.doubleToSp(-0.5d), 0, 0, DpKt.intToSp(32), 16645977);
        TextStyle titleStyle = TextStyleSpec.create(0L, DpKt.intToSp(20), semiBold, textColor, DpKt.doubleToSp(-0.2d), 0, 0, DpKt.intToSp(26), 16645977);
        TextStyle headingStyle = TextStyleSpec.create(0L, DpKt.intToSp(16), semiBold, textColor, 0L, 0, 0, DpKt.intToSp(22), 16646105);
        FontWeight normal = FontFamilyType.NORMAL;
        TextStyle bodyStyle = TextStyleSpec.create(0L, DpKt.intToSp(15), normal, textColor, 0L, 0, 0, DpKt.intToSp(22), 16646105);
        TextStyle bodySmallStyle = TextStyleSpec.create(0L, DpKt.intToSp(13), normal, textColor, 0L, 0, 0, DpKt.intToSp(18), 16646105);
        // label matches bodySmall in size and in the later sp value, and differs only in its
        // MEDIUM weight.
        TextStyle labelStyle = TextStyleSpec.create(0L, DpKt.intToSp(13), FontFamilyType.MEDIUM, textColor, 0L, 0, 0, DpKt.intToSp(18), 16646105);
        TextStyle overlineStyle = TextStyleSpec.create(0L, DpKt.intToSp(11), semiBold, textColor, DpKt.doubleToSp(1.4d), 0, 0, DpKt.intToSp(14), 16645977);
        FontFamily monoColor = LocalAppColors.mono;
        // The mono styles pass null for the weight and use the mono family.
        TextStyle monoStyle = TextStyleSpec.create(0L, DpKt.intToSp(13), null, monoColor, DpKt.doubleToSp(-0.1d), 0, 0, DpKt.intToSp(19), 16645981);
        TextStyle monoSmallStyle = TextStyleSpec.create(0L, DpKt.intToSp(12), null, monoColor, DpKt.doubleToSp(-0.1d), 0, 0, DpKt.intToSp(17), 16645981);
        this.hero = heroStyle;
        this.display = displayStyle;
        this.title = titleStyle;
        this.heading = headingStyle;
        this.body = bodyStyle;
        this.bodySmall = bodySmallStyle;
        this.label = labelStyle;
        this.overline = overlineStyle;
        this.mono = monoStyle;
        this.monoSmall = monoSmallStyle;
        // caption shares the bodySmall instance, so changing bodySmall's arguments changes caption
        // too.
        this.caption = bodySmallStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        // caption is left out of the comparison because it is always the same object as bodySmall,
        // which is compared.
        if (this != obj) {
            if (!(obj instanceof PrivinixTypography)) {
                return false;
            }
            PrivinixTypography other = (PrivinixTypography) obj;
            return this.hero.equals(other.hero) && this.display.equals(other.display) && this.title.equals(other.title) && this.heading.equals(other.heading) && this.body.equals(other.body) && this.bodySmall.equals(other.bodySmall) && this.label.equals(other.label) && this.overline.equals(other.overline) && this.mono.equals(other.mono) && this.monoSmall.equals(other.monoSmall);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from hero.hashCode() * 31 and folds display through mono in with
        // HashUtils.combineHash and factor 31, then adds monoSmall's hash last; caption is left
        // out, as in equals.
        return this.monoSmall.hashCode() + HashUtils.combineHash(this.mono, HashUtils.combineHash(this.overline, HashUtils.combineHash(this.label, HashUtils.combineHash(this.bodySmall, HashUtils.combineHash(this.body, HashUtils.combineHash(this.heading, HashUtils.combineHash(this.title, HashUtils.combineHash(this.display, this.hero.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The printed class name is PrivinixType, which is not the class name.
        return "PrivinixType(hero=" + this.hero + ", display=" + this.display + ", title=" + this.title + ", heading=" + this.heading + ", body=" + this.body + ", bodySmall=" + this.bodySmall + ", label=" + this.label + ", overline=" + this.overline + ", mono=" + this.mono + ", monoSmall=" + this.monoSmall + ')';
    }
}
