/*
 * Two-argument composable body whose variant selects the content it draws. Variant 0 shows one
 * line's station card, or a merge-pending card when no station run is captured. Variant 2 forwards
 * its captured list, text, callback, modifier and content lambda to PanelComposables.listPanel.
 * Any other variant throws IllegalArgumentException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import com.privinix.mobile.protocol.LineRun;
import com.privinix.mobile.protocol.StationRun;

import java.time.Instant;
import java.util.List;

public final class ScreenContentLambda3 implements BinaryFunction {
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * For variant 0, the position passed to showStationCard; for variant 2, the base of the flags
     * given to ChangeFlags.update.
     */
    public final int number;

    /**
     * Variant-0 constructor; the Instant goes to fourth and the actions to fifth, not in argument
     * order.
     */
    public ScreenContentLambda3(StationRun run, LineRun lineRun, LineView lineView, int i, Instant instant, RunActions runActions) {
        this.variant = 0;
        this.first = run;
        this.second = lineRun;
        this.third = lineView;
        this.number = i;
        this.fourth = instant;
        this.fifth = runActions;
    }

    /**
     * Generic constructor: the caller picks the variant, and invoke handles only 0 and 2.
     */
    public ScreenContentLambda3(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, byte b) {
        this.variant = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.number = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        Object unit = VoidResult.INSTANCE;
        switch (this.variant) {
            case 0:
                StationRun stationRun = (StationRun) this.first;
                LineRun lineRun = (LineRun) this.second;
                LineView lineView = (LineView) this.third;
                Instant instant = (Instant) this.fourth;
                RunActions runActions = (RunActions) this.fifth;
                Composer c = (Composer) composer;
                int changedFlags = (Integer) obj2;
                // When shouldExecute declines, the body is skipped to the group end.
                if (c.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The two outcomes use distinct replace-group keys, so their layouts are
                    // tracked as separate groups.
                    if (stationRun == null) {
                        c.startReplaceGroup(-1612373783);
                        LineCards.showMergePending(lineRun, c, 0);
                        c.endReplaceGroup();
                    } else {
                        c.startReplaceGroup(-1612373150);
                        LineCards.showStationCard(lineView, this.number, stationRun, instant, runActions, c, 0);
                        c.endReplaceGroup();
                    }
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            case 2:
                List list = (List) this.first;
                String str3 = (String) this.second;
                Callback callback = (Callback) this.third;
                Modifier modifier22 = (Modifier) this.fourth;
                Function3 content2 = (Function3) this.fifth;
                Composer c3 = (Composer) composer;
                ((Integer) obj2).getClass();
                PanelComposables.listPanel(list, str3, callback, modifier22, content2, c3, ChangeFlags.update(this.number | 1));
                return unit;
        }
        throw new IllegalArgumentException("ScreenContentLambda3's variant " + this.variant + " is not in the build");
    }
}
