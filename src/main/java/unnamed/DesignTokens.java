/*
 * Defines thirty groups of static style constants, token01 to token30, each made of a color, a
 * shape, a dp size, an sp size and an offset, all fixed once when the class is loaded. Every group
 * uses TokenColors.base, so the groups differ only in shape, the two sizes and the offset. Sizes
 * and offsets are long values built by Units, so each carries a unit type alongside its number.
 * The class is abstract with only static members, so callers read the fields directly and it
 * cannot be instantiated directly.
 */
package unnamed;

public abstract class DesignTokens {
    /**
     * Group 01 pairs the primary shape with a 24 dp size, a 16 sp size and a 0.5 dp offset; groups
     * 14, 16 and 29 reuse the same 24 and 16 sizes with other shapes and offsets.
     */
    public static final TokenColor token01Color = TokenColors.base;

    public static final TokenShape token01Shape = TokenShapes.primary;

    public static final long token01SizeDp = Units.dp(24.0);

    public static final long token01SizeSp = Units.sp(16);

    public static final long token01OffsetDp = Units.dp(0.5);

    /**
     * Group 02 uses 20 dp and 14 sp with a 0.2 dp offset; groups 10, 15, 17, 25 and 30 repeat
     * these two sizes and change only the shape or the offset.
     */
    public static final TokenColor token02Color = TokenColors.base;

    public static final TokenShape token02Shape = TokenShapes.primary;

    public static final long token02SizeDp = Units.dp(20.0);

    public static final long token02SizeSp = Units.sp(14);

    public static final long token02OffsetDp = Units.dp(0.2);

    public static final TokenColor token03Color = TokenColors.base;

    public static final TokenShape token03Shape = TokenShapes.primary;

    /**
     * Group 03 and group 18 share the 16 dp and 12 sp sizes and the 0.4 dp offset; only their
     * shapes differ.
     */
    public static final long token03SizeDp = Units.dp(16.0);

    public static final long token03SizeSp = Units.sp(12);

    public static final long token03OffsetDp = Units.dp(0.4);

    public static final TokenColor token04Color = TokenColors.base;

    public static final TokenShape token04Shape = TokenShapes.primary;

    /**
     * Group 04 has the largest sizes, 64 dp and 57 sp, which group 19 repeats with the secondary
     * shape.
     */
    public static final long token04SizeDp = Units.dp(64.0);

    public static final long token04SizeSp = Units.sp(57);

    /**
     * Declared without an initializer; the static block below assigns it, and Java runs static
     * initializers in textual order, so the field is set before the token05 fields and before any
     * outside read of the class.
     */
    public static final long token04OffsetDp;

    static {
        // Negated value of 0.2, keeping its unit type
        long tracking = Units.dp(0.2);
        // Keeps only bits 32 to 39 of the packed value, the bits this code treats as the unit
        // type; the numeric part is masked out.
        long unitType = tracking & 0xff00000000L;
        // A zero result means the value has no unit type, which the message calls Unspecified, and
        // that case is handed to Checks.fail.
        if (unitType == 0L) {
            Checks.fail("Cannot perform operation for Unspecified type.");
        }
        // Rebuilds a value from the negated raw number and the original unit bits: Units.dp(0.2)
        // becomes a value in the same unit with raw number -0.2, making token04 the only group
        // with a negative offset.
        token04OffsetDp = Units.pack(-TextUnitValue.rawValue(tracking), unitType);
    }

    public static final TokenColor token05Color = TokenColors.base;

    public static final TokenShape token05Shape = TokenShapes.primary;

    /**
     * Groups 05 to 09 step the sizes down from 52 dp and 45 sp to 32 dp and 24 sp, all with a zero
     * dp offset.
     */
    public static final long token05SizeDp = Units.dp(52.0);

    public static final long token05SizeSp = Units.sp(45);

    public static final long token05OffsetDp = Units.dp(0.0);

    public static final TokenColor token06Color = TokenColors.base;

    public static final TokenShape token06Shape = TokenShapes.primary;

    public static final long token06SizeDp = Units.dp(44.0);

    public static final long token06SizeSp = Units.sp(36);

    public static final long token06OffsetDp = Units.dp(0.0);

    public static final TokenColor token07Color = TokenColors.base;

    public static final TokenShape token07Shape = TokenShapes.primary;

    public static final long token07SizeDp = Units.dp(40.0);

    public static final long token07SizeSp = Units.sp(32);

    public static final long token07OffsetDp = Units.dp(0.0);

    public static final TokenColor token08Color = TokenColors.base;

    public static final TokenShape token08Shape = TokenShapes.primary;

    public static final long token08SizeDp = Units.dp(36.0);

    public static final long token08SizeSp = Units.sp(28);

    public static final long token08OffsetDp = Units.dp(0.0);

    public static final TokenColor token09Color = TokenColors.base;

    public static final TokenShape token09Shape = TokenShapes.primary;

    public static final long token09SizeDp = Units.dp(32.0);

    public static final long token09SizeSp = Units.sp(24);

    public static final long token09OffsetDp = Units.dp(0.0);

    public static final TokenColor token10Color = TokenColors.base;

    /**
     * From group 10 the shape changes to TokenShapes.secondary; the primary shape comes back only
     * for group 13.
     */
    public static final TokenShape token10Shape = TokenShapes.secondary;

    public static final long token10SizeDp = Units.dp(20.0);

    public static final long token10SizeSp = Units.sp(14);

    public static final long token10OffsetDp = Units.dp(0.1);

    public static final TokenColor token11Color = TokenColors.base;

    public static final TokenShape token11Shape = TokenShapes.secondary;

    public static final long token11SizeDp = Units.dp(16.0);

    public static final long token11SizeSp = Units.sp(12);

    public static final long token11OffsetDp = Units.dp(0.5);

    public static final TokenColor token12Color = TokenColors.base;

    public static final TokenShape token12Shape = TokenShapes.secondary;

    /**
     * Group 12 keeps group 11's 16 dp size and 0.5 dp offset but uses 11 sp instead of 12 sp;
     * groups 26 and 27 repeat this same pair with the tertiary shape.
     */
    public static final long token12SizeDp = Units.dp(16.0);

    public static final long token12SizeSp = Units.sp(11);

    public static final long token12OffsetDp = Units.dp(0.5);

    public static final TokenColor token13Color = TokenColors.base;

    /**
     * Group 13 is the last group with the primary shape; its 28 dp and 22 sp sizes come back in
     * group 28 with the secondary shape.
     */
    public static final TokenShape token13Shape = TokenShapes.primary;

    public static final long token13SizeDp = Units.dp(28.0);

    public static final long token13SizeSp = Units.sp(22);

    public static final long token13OffsetDp = Units.dp(0.0);

    public static final TokenColor token14Color = TokenColors.base;

    public static final TokenShape token14Shape = TokenShapes.secondary;

    public static final long token14SizeDp = Units.dp(24.0);

    public static final long token14SizeSp = Units.sp(16);

    public static final long token14OffsetDp = Units.dp(0.2);

    public static final TokenColor token15Color = TokenColors.base;

    public static final TokenShape token15Shape = TokenShapes.secondary;

    public static final long token15SizeDp = Units.dp(20.0);

    public static final long token15SizeSp = Units.sp(14);

    public static final long token15OffsetDp = Units.dp(0.1);

    public static final TokenColor token16Color = TokenColors.base;

    public static final TokenShape token16Shape = TokenShapes.secondary;

    public static final long token16SizeDp = Units.dp(24.0);

    public static final long token16SizeSp = Units.sp(16);

    public static final long token16OffsetDp = Units.dp(0.15);

    public static final TokenColor token17Color = TokenColors.base;

    public static final TokenShape token17Shape = TokenShapes.secondary;

    public static final long token17SizeDp = Units.dp(20.0);

    public static final long token17SizeSp = Units.sp(14);

    public static final long token17OffsetDp = Units.dp(0.25);

    public static final TokenColor token18Color = TokenColors.base;

    public static final TokenShape token18Shape = TokenShapes.secondary;

    public static final long token18SizeDp = Units.dp(16.0);

    public static final long token18SizeSp = Units.sp(12);

    public static final long token18OffsetDp = Units.dp(0.4);

    public static final TokenColor token19Color = TokenColors.base;

    public static final TokenShape token19Shape = TokenShapes.secondary;

    /**
     * Group 19 repeats group 04's 64 dp and 57 sp sizes but with a zero offset instead of the
     * negated one.
     */
    public static final long token19SizeDp = Units.dp(64.0);

    public static final long token19SizeSp = Units.sp(57);

    /**
     * The zero offsets of groups 19 to 24 and of group 28 are built with Units.sp, not Units.dp,
     * so they carry the sp unit type, unlike the dp zeros of groups 05 to 09 and 13.
     */
    public static final long token19OffsetDp = Units.sp(0);

    public static final TokenColor token20Color = TokenColors.base;

    public static final TokenShape token20Shape = TokenShapes.secondary;

    public static final long token20SizeDp = Units.dp(52.0);

    public static final long token20SizeSp = Units.sp(45);

    public static final long token20OffsetDp = Units.sp(0);

    public static final TokenColor token21Color = TokenColors.base;

    public static final TokenShape token21Shape = TokenShapes.secondary;

    public static final long token21SizeDp = Units.dp(44.0);

    public static final long token21SizeSp = Units.sp(36);

    public static final long token21OffsetDp = Units.sp(0);

    public static final TokenColor token22Color = TokenColors.base;

    public static final TokenShape token22Shape = TokenShapes.secondary;

    public static final long token22SizeDp = Units.dp(40.0);

    public static final long token22SizeSp = Units.sp(32);

    public static final long token22OffsetDp = Units.sp(0);

    public static final TokenColor token23Color = TokenColors.base;

    public static final TokenShape token23Shape = TokenShapes.secondary;

    public static final long token23SizeDp = Units.dp(36.0);

    public static final long token23SizeSp = Units.sp(28);

    public static final long token23OffsetDp = Units.sp(0);

    public static final TokenColor token24Color = TokenColors.base;

    public static final TokenShape token24Shape = TokenShapes.secondary;

    public static final long token24SizeDp = Units.dp(32.0);

    public static final long token24SizeSp = Units.sp(24);

    public static final long token24OffsetDp = Units.sp(0);

    public static final TokenColor token25Color = TokenColors.base;

    /**
     * Group 25 is the first to use TokenShapes.tertiary; groups 26, 27, 29 and 30 use it too,
     * while group 28 between them stays secondary.
     */
    public static final TokenShape token25Shape = TokenShapes.tertiary;

    public static final long token25SizeDp = Units.dp(20.0);

    public static final long token25SizeSp = Units.sp(14);

    public static final long token25OffsetDp = Units.dp(0.1);

    public static final TokenColor token26Color = TokenColors.base;

    public static final TokenShape token26Shape = TokenShapes.tertiary;

    public static final long token26SizeDp = Units.dp(16.0);

    public static final long token26SizeSp = Units.sp(12);

    public static final long token26OffsetDp = Units.dp(0.5);

    public static final TokenColor token27Color = TokenColors.base;

    public static final TokenShape token27Shape = TokenShapes.tertiary;

    public static final long token27SizeDp = Units.dp(16.0);

    public static final long token27SizeSp = Units.sp(11);

    public static final long token27OffsetDp = Units.dp(0.5);

    public static final TokenColor token28Color = TokenColors.base;

    public static final TokenShape token28Shape = TokenShapes.secondary;

    public static final long token28SizeDp = Units.dp(28.0);

    public static final long token28SizeSp = Units.sp(22);

    public static final long token28OffsetDp = Units.sp(0);

    public static final TokenColor token29Color = TokenColors.base;

    public static final TokenShape token29Shape = TokenShapes.tertiary;

    public static final long token29SizeDp = Units.dp(24.0);

    public static final long token29SizeSp = Units.sp(16);

    /**
     * Group 29 copies group 16's sizes and 0.15 dp offset, changing only the shape to tertiary.
     */
    public static final long token29OffsetDp = Units.dp(0.15);

    public static final TokenColor token30Color = TokenColors.base;

    public static final TokenShape token30Shape = TokenShapes.tertiary;

    public static final long token30SizeDp = Units.dp(20.0);

    public static final long token30SizeSp = Units.sp(14);

    public static final long token30OffsetDp = Units.dp(0.1);
}
