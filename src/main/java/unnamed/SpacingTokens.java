package unnamed;
import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * Every value is created at class load. noSpacing comes from pillShape; the others come from
 * roundedShape with their size.
 */
public abstract class SpacingTokens {

    public static final RoundedCornerShape spacing14 = ShapeDefaults.roundedShape(14.0f);
    public static final RoundedCornerShape spacing18 = ShapeDefaults.roundedShape(18.0f);
    public static final RoundedCornerShape spacing20 = ShapeDefaults.roundedShape(20.0f);
    public static final RoundedCornerShape spacing22 = ShapeDefaults.roundedShape(22.0f);
    public static final RoundedCornerShape spacing28 = ShapeDefaults.roundedShape(28.0f);
    public static final RoundedCornerShape noSpacing = ShapeDefaults.pillShape();
    /** The pill, under the name the glass Decide pane reads it by (DecisionComposablesKt). */
    public static final RoundedCornerShape pillShape = noSpacing;
    /** The build home's floor card's shape (FloorScreens.renderCard): the theme's card. */
    public static final RoundedCornerShape cardShape = AppShapes.card;
    /** The build home's run card's shape (FloorScreens.renderBadge): the theme's card. */
    public static final RoundedCornerShape panelShape = AppShapes.card;
    /** The glass Decide pane's inner cards (evidence, touches, the change: DecisionComposablesKt). */
    public static final RoundedCornerShape mediumShape = spacing18;
    /** The glass Decide pane's outer card (DecisionComposablesKt.drawAvatarSurface, drawCardBackground). */
    public static final RoundedCornerShape largeShape = spacing28;

    public static RoundedCornerShape getNoSpacing() {
        return noSpacing;
    }
}
