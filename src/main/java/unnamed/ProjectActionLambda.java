/*
 * Renders one of six small composable pieces, picked by the kind byte and colored from the
 * GlassColors it holds: a check icon followed by an ep2.d call with a width-8 modifier, an open
 * icon, a create icon, a remove label, an agent icon and a search icon. Every branch follows the
 * same skip rule, based on its Composer and the int flags passed as the second argument.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;

public final class ProjectActionLambda implements BinaryFunction {

    public final byte kind;
    public final GlassColors project;

    public ProjectActionLambda(GlassColors project, byte kind) {

        this.kind = kind;
        this.project = project;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Modifier modifier = ArrangementKeys.EMPTY;
        Object unit = Unit.INSTANCE;
        boolean z = false;
        GlassColors colors = project;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (kind) {
            case 0:

                // The icon is emitted in every case except one: the low two bits of the flags
                // equal 2 while the composer is skipping, and then skipToGroupEnd keeps the
                // previous output. Because z is false, the ternary reduces to (intValue & 3) != 2.
                if (((intValue & 3) != 2 ? true : z) || !composer.getSkipping()) {
                    ImageVector icon = JsonBuilders.checkIcon();
                    long tint = colors.ink;
                    // The icon gets a null content description and 20 of padding on the empty base
                    // modifier.
                    IconViews.Icon(icon, null, LayoutModifiers.padding(modifier, 20.0f), tint, composer, 432, 0);
                    ep2.d(composer, LayoutModifiers.width(modifier, 8.0f));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:

                if (((intValue & 3) != 2 ? true : z) || !composer.getSkipping()) {
                    ImageVector openIcon = MenuIcons.openIcon();
                    // The open and create icons use the secondary ink tint, unlike the check
                    // icon's main ink.
                    long tint = colors.inkSecondary;
                    IconViews.Icon(openIcon, null, LayoutModifiers.padding(modifier, 20.0f), tint, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:

                if (((intValue & 3) != 2 ? true : z) || !composer.getSkipping()) {
                    ImageVector createIcon = MenuIcons.createIcon();
                    long tint = colors.inkSecondary;
                    IconViews.Icon(createIcon, null, LayoutModifiers.padding(modifier, 20.0f), tint, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:

                if (((intValue & 3) != 2 ? true : z) || !composer.getSkipping()) {
                    String label = "Remove project\u2026";
                    TextKt.Text(label, null, colors.riskText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;

            case 4:

                // Applies the same skip rule as the branches above, written without the extra
                // ternary.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    AgentSearchUi.tintedIcon(AgentIcons.agentIcon(), colors.teal, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:

                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    AgentSearchUi.tintedIcon(RegexFinder.searchIcon(), colors.ink, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
