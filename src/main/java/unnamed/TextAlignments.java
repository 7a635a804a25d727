/*
 * Resolves the left and right Layout.Alignment constants once at class load, with ALIGN_NORMAL as
 * the fallback.
 */
package unnamed;

import android.text.Layout;

public abstract class TextAlignments {
    public static final Layout.Alignment leftAlignment;
    public static final Layout.Alignment rightAlignment;

    // ALIGN_LEFT and ALIGN_RIGHT are looked up by name, falling back to ALIGN_NORMAL
    static {
        Layout.Alignment[] values = Layout.Alignment.values();
        Layout.Alignment alignNormal = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment alignRight = alignNormal;
        // A scan by name still loads when the enum lacks either constant; each missing one keeps
        // ALIGN_NORMAL.
        for (int i = 0; i < values.length; i++) {
            Layout.Alignment alignment = values[i];
            if (Equality.same(alignment.name(), "ALIGN_LEFT")) {
                alignNormal = alignment;
            } else if (Equality.same(alignment.name(), "ALIGN_RIGHT")) {
                alignRight = alignment;
            }
        }
        leftAlignment = alignNormal;
        rightAlignment = alignRight;
    }
}
