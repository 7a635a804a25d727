/*
 * Holds one shared ColorPair: a packed colour and a copy of it made with copyWith and 0.4.
 */
package unnamed;

public abstract class ThemeColors2 {
    public static final ColorPair color;

    static {
        long packed = ColorPacking.pack(4282550004L);
        color = new ColorPair(packed, PackedColor.copyWith(packed, 0.4f, 0.0f, 0.0f, 0.0f, 14));
    }

    public static final ColorPair getColor() {
        return color;
    }
}
