/*
 * Callback carrying one float amount whose meaning depends on the kind byte. Kind 0 sets
 * accessibility text giving the amount as a percentage. Kinds 1 to 3 return a copy of the app
 * settings with one field derived from the amount, for the caller to store. Any other kind draws a
 * transparent-to-black gradient that ends amount dp down from the top of the scope.
 */
package unnamed;

public final class ContextUsageLambda
implements Callback {
    public final byte kind;
    public final float amount;

    public ContextUsageLambda(float amount, byte kind) {
        this.kind = kind;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        float f = this.amount;
        switch (kind) {
            case 0: {
                ColumnScope scope = (ColumnScope) object;
                // The fraction becomes a whole percentage by truncation, so 0.456 reads as 45
                // percent.
                AccessibilityText.set(scope, "Context " + (int) (f * 100.0F) + " percent full");
                return unit;
            }
            case 1: {
                AppSettings it = (AppSettings) object;
                // The amount is stored rounded down to a multiple of 0.05. For example, 0.37 * 20
                // = 7.4, truncated to 7 and divided by 20, gives 0.35.
                return AppSettings.copy(it, null, (int) (f * 20.0F) / 20.0F, false, null, false, false, false, false, false,
                        false, false, false, false, false, false, false, false, 0, 0, 0.0F, null, 0, null, null,
                        false, false, false, false, false, null, false, false, 0.0F, 0.0F, null, false, false, -3, 31);
            }
            case 2: {
                AppSettings it = (AppSettings) object;
                // Stores the amount truncated to a whole number, so 12.9 becomes 12.
                return AppSettings.copy(it, null, 0.0F, false, null, false, false, false, false, false, false, false, false,
                        false, false, false, false, false, 0, 0, (int) f, null, 0, null, null, false, false, false,
                        false, false, null, false, false, 0.0F, 0.0F, null, false, false, -524289, 31);
            }
            case 3: {
                AppSettings it = (AppSettings) object;
                // Fills the same settings slot as kind 2 but clamps the amount to 7 through 28: 30
                // becomes 28, 5 becomes 7, and 12.5 stays 12.5.
                return AppSettings.copy(it, null, 0.0F, false, null, false, false, false, false, false, false, false, false,
                        false, false, false, false, false, 0, 0, RangeUtils.clamp(f, 7.0F, 28.0F), null, 0, null, null, false,
                        false, false, false, false, null, false, false, 0.0F, 0.0F, null, false, false, -524289, 31);
            }
            default: {
                LayoutDrawScope scope = (LayoutDrawScope) object;
                DrawScope drawScope = scope.drawScope;
                scope.save();
                float bottom = scope.dpToPx(f);
                // The gradient band is the last 24 dp above the bottom, clamped at the top. With
                // bottom at 16 dp, startY would be negative, so it is set to 0 and the band
                // shrinks to 16 dp.
                float startY = bottom - scope.dpToPx(24.0F);
                if (startY < 0.0F) {
                    startY = 0.0F;
                }
                PackedColor[] colors = new PackedColor[2];
                long transparent = PackedColor.Transparent;
                long width = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)));
                // size is packed as width in the high 32 bits and height in the low 32 bits
                DrawScope.drawRect(scope, transparent, 0L, Float.floatToRawIntBits(startY) & 0xffffffffL | width << 32, 0.0F, 58);
                colors[0] = new PackedColor(transparent);
                long black = PackedColor.Black;
                colors[1] = new PackedColor(black);
                // The band from startY to bottom gets a vertical transparent-to-black gradient of
                // height bottom minus startY. For example, 40 dp at density 2 gives bottom 80 px,
                // startY 32 px and height 48 px.
                DrawScope.drawRectBrush(scope, ColorScheme.createVerticalGradient(CountOverflow.listOf(colors), startY, bottom, 8),
                        (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) << 32
                        | Float.floatToRawIntBits(bottom - startY) & 0xffffffffL, 0.0F, null, 6, 56);
                return unit;
            }
        }
    }
}
