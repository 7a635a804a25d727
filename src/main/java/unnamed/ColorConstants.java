/*
 * Holds one static ByteData value, which is built once when the class loads.
 */
package unnamed;

public abstract class ColorConstants {
    public static final ByteData defaultColor;

    static {
        ByteData empty = ByteData.EMPTY;
        defaultColor = t54.i("000000ffff");
    }
}
