package unnamed;

/**
 * Every value is created at class load. noSpacing comes from pillShape; the others come from
 * roundedShape with their size.
 */
public abstract class SpacingTokens {

    public static final Dp spacing14 = ShapeDefaults.roundedShape(14.0f);
    public static final Dp spacing18 = ShapeDefaults.roundedShape(18.0f);
    public static final Dp spacing20 = ShapeDefaults.roundedShape(20.0f);
    public static final Dp spacing22 = ShapeDefaults.roundedShape(22.0f);
    public static final Dp spacing28 = ShapeDefaults.roundedShape(28.0f);
    public static final Dp noSpacing = ShapeDefaults.pillShape();

    public static Dp getNoSpacing() {
        return noSpacing;
    }
}
