/*
 * Immutable value holding an icon, a color packed into a long and an optional word, with equality
 * over all three fields, a combined hash and a readable string form.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class EventTone {

    public final ImageVector icon;

    public final long color;

    public final String word;

    public EventTone(ImageVector icon, long color, String word) {
        this.icon = icon;
        this.color = color;
        this.word = word;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventTone)) {
            return false;
        }
        EventTone other = (EventTone) obj;
        if (!ObjectUtils.areEqual(this.icon, other.icon) || !ValueEquality.areEqual(this.color, other.color) || !ObjectUtils.areEqual(this.word, other.word)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The icon's hash times 31 is mixed with the color, so a null icon throws here, while a
        // null word adds 0.
        int d = HashHelpers.mixLong(this.color, this.icon.hashCode() * 31, 31);
        String str = this.word;
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        return d + i;
    }

    @Override
    public String toString() {
        // The color is formatted through its own helper instead of appending the raw long.
        String colorText = Color2.toColorString(this.color);
        StringBuilder builder = new StringBuilder("EventTone(icon=");
        builder.append(this.icon);
        builder.append(", color=");
        builder.append(colorText);
        builder.append(", word=");
        return BuilderHelpers.appendClosing(builder, this.word, ")");
    }
}
