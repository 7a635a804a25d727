/*
 * A pointer icon whose type check accepts 3 or 4 and whose description is a fixed class-name
 * string.
 */
package unnamed;

public final class StylusHoverPointerIcon extends PointerIconBase {
    @Override
    public final Object describe() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    @Override
    public final boolean matchesType(int i) {
        return i == 3 || i == 4;
    }

    public StylusHoverPointerIcon(Bitmap bitmap, Button button) {
        super(bitmap, button);
    }
}
