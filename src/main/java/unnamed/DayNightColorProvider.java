/*
 * Holds two packed color longs and returns one of them for a given Context: the night color when
 * the current configuration is in night mode, otherwise the day color. Equality and hashing use
 * both longs, and toString prints both as color strings.
 */
package unnamed;

import android.content.Context;

public final class DayNightColorProvider implements ColorProvider {

    public final long dayColor;
    public final long nightColor;

    public DayNightColorProvider(long dayColor, long nightColor) {
        this.dayColor = dayColor;
        this.nightColor = nightColor;
    }

    @Override
    public final long resolve(Context context) {
        // Masks uiMode with 0x30, the night-mode bits, and compares the result to 32, the night
        // value. For example, uiMode 0x21 gives 0x20 = 32, so nightColor is returned, while 0x11
        // gives 16 and dayColor is returned.
        return (context.getResources().getConfiguration().uiMode & 0x30) == 32 ? nightColor : dayColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DayNightColorProvider)) return false;
        DayNightColorProvider f = (DayNightColorProvider) other;
        int stability = PackedColor.stability;
        return PackedLongs.cmpEquals(dayColor, f.dayColor) && PackedLongs.cmpEquals(nightColor, f.nightColor);
    }

    @Override
    public final int hashCode() {
        int stability = PackedColor.stability;
        return Long.hashCode(nightColor) + Long.hashCode(dayColor) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder("DayNightColorProvider(day=");
        ColorStrings.appendColor(dayColor, s, ", night=");
        s.append((Object) Color2.toColorString(nightColor));
        s.append(')');
        return s.toString();
    }
}
