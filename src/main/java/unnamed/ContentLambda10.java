/*
 * Picks one of several composable bodies from a single two-argument function object, using the
 * byte id stored at construction. The two captured objects, first and second, are cast to the
 * types the chosen case expects. invoke receives the Composer and an Integer of change flags.
 * Cases 8 and 18 draw only when the flags or the composer call for it, and otherwise skip their
 * group, while case 1 hands off to AgentStatusKt.HighlightedRow. Each handled case returns Unit,
 * and an id without a case throws IllegalStateException.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;

import com.privinix.mobile.protocol.ConnectionState;
import com.privinix.mobile.protocol.PlanLimits;
import com.privinix.mobile.protocol.PromptCache;
import com.privinix.mobile.protocol.RuleThen;
import com.privinix.mobile.protocol.Station;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class ContentLambda10 implements BinaryFunction {
    /**
     * Selects the branch of invoke: only 1, 8 and 18 are handled, and any other value throws.
     */
    public final byte id;
    public final Object first;
    public final Object second;

    /**
     * idx is accepted but not kept, and first and second are stored in the order given.
     */
    public ContentLambda10(byte id, int idx, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    public ContentLambda10(Object first, Object second, byte id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * The two objects are stored swapped, so first holds the second argument and second holds the
     * first; enableHas is not kept.
     */
    public ContentLambda10(Object first, Object second, boolean enableHas, byte id) {
        this.id = id;
        this.first = second;
        this.second = first;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte id = this.id;
        // Base modifier that case 8 pads by 20.
        Modifier paddingOf = ArrangementKeys.INSTANCE;
        boolean changedFalseProtect = false;
        Object unit = Unit.INSTANCE;
        Object function0 = this.first;
        Object itrInstance = this.second;
        Composer composer2 = (Composer) composer;

        switch (id) {
            case 1: {
                Notification2 notification = (Notification2) function0;
                c32 onClick = (c32) itrInstance;
                ((Integer) changed).getClass();
                // Passes flags derived from the constant 1 rather than the incoming changed value.
                AgentStatusKt.HighlightedRow(notification, onClick, composer2, RecomposeScopeImplHelper.updateChangedFlags(1));
                break;
            }

            case 8: {
                ArcColors arcColors = (ArcColors) function0;
                ImageVector imageVector = (ImageVector) itrInstance;
                // Draws when the low two bits of changed are not 2 or the composer is not
                // skipping; for example, changed 2 while skipping skips the group, and changed 3
                // always draws.
                if (((((Integer) changed).intValue() & 3) != 2 ? true : changedFalseProtect) || !composer2.getSkipping()) {
                    long offColor = arcColors.offColor;
                    IconViews.Icon(imageVector, null, LayoutModifiers.padding(paddingOf, 20.0F), offColor, composer2, 432, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }

            case 18: {
                AgentHarness harness = (AgentHarness) function0;
                GlassColors colors = (GlassColors) itrInstance;
                // Same skip test as case 8: content is emitted unless the low two bits are 2 and
                // the composer is skipping.
                if (((((Integer) changed).intValue() & 3) != 2 ? true : changedFalseProtect) || !composer2.getSkipping()) {
                    // The harness icon is drawn at size 26 before the display name text.
                    TestTagModifiers.harnessIcon(harness, Attention2.None, null, 26.0F, null, composer2, 3120, 20);
                    String displayName = harness.displayName;
                    TextStyle textStyle = nx5.a(((AppTheme) composer2.consume(UiLocals.LocalAppTheme)).typography.body, 0L, UnitForwarders.sp(16), null, null, null, 0L, 0L, null, null,
                            16777213);
                    // Text colour comes from colors.ink, and the style starts from the theme's
                    // body typography with a 16 sp value passed in.
                    TextKt.Text(displayName, null, colors.ink, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 131066);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }

            // The other ids wait in ContentLambda10.2.java (out of the build) for their names.
            default:
                throw new IllegalStateException("ContentLambda10 id " + id);
        }

        // Every handled case returns Unit.
        return unit;
    }
}
