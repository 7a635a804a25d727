package unnamed;

import com.privinix.mobile.protocol.LineRun;
import com.privinix.mobile.protocol.PlanLimits;
import com.privinix.mobile.protocol.StationRun;

import java.time.Instant;
import java.util.List;

/**
 * One class serves five composable bodies chosen by variant; the meaning of each Object field
 * depends on the variant.
 */
public final class ScreenContentLambda3 implements BinaryFunction {
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int number;

    /**
     * Used by variant 0; number is passed on to showStationCard.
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
     * General constructor for variants 1 to 4; the field order must match the casts in the
     * matching case.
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
        VoidResult unit = VoidResult.INSTANCE;
        switch (this.variant) {
            case 0:
                StationRun stationRun = (StationRun) this.first;
                LineRun lineRun = (LineRun) this.second;
                LineView lineView = (LineView) this.third;
                Instant instant = (Instant) this.fourth;
                RunActions runActions = (RunActions) this.fifth;
                UiComposer c = (UiComposer) composer;
                int changedFlags = (Integer) obj2;
                // Bit 0 forces a run; a low two-bit value of 2 means the inputs are unchanged and
                // the group is skipped.
                if (c.shouldRun(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // A null station run shows the merge-pending card in its own group key, apart
                    // from the station card.
                    if (stationRun == null) {
                        c.startGroup(-1612373783);
                        LineCards.showMergePending(lineRun, c, 0);
                        c.endGroup(false);
                    } else {
                        c.startGroup(-1612373150);
                        LineCards.showStationCard(lineView, this.number, stationRun, instant, runActions, c, 0);
                        c.endGroup(false);
                    }
                } else {
                    c.skipGroup();
                }
                return unit;
            case 1:
                IconAsset imageVector = (IconAsset) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;
                Modifier2 modifier2 = (Modifier2) this.fourth;
                ComposableContent content = (ComposableContent) this.fifth;
                UiComposer c2 = (UiComposer) composer;
                ((Integer) obj2).getClass();
                // Setting bit 0 of the stored flags forces the nested call to run again rather
                // than skip.
                SectionComposables.section(imageVector, str, str2, modifier2, content, c2, ChangeFlags.update(this.number | 1));
                return unit;
            case 2:
                List list = (List) this.first;
                String str3 = (String) this.second;
                Callback callback = (Callback) this.third;
                Modifier2 modifier22 = (Modifier2) this.fourth;
                ComposableContent content2 = (ComposableContent) this.fifth;
                UiComposer c3 = (UiComposer) composer;
                ((Integer) obj2).getClass();
                PanelComposables.listPanel(list, str3, callback, modifier22, content2, c3, ChangeFlags.update(this.number | 1));
                return unit;
            case 3:
                String str4 = (String) this.first;
                String str5 = (String) this.second;
                PlanLimits planLimits = (PlanLimits) this.third;
                NoArgFunction action = (NoArgFunction) this.fourth;
                Modifier2 modifier23 = (Modifier2) this.fifth;
                UiComposer c4 = (UiComposer) composer;
                ((Integer) obj2).getClass();
                // Same recompose pattern: stored flags with bit 0 forced on.
                AgentUiKt.planLimitsRow(str4, str5, planLimits, action, modifier23, c4, ChangeFlags.update(this.number | 1));
                return unit;
            default:
                ComposeModifierHolder holder = (ComposeModifierHolder) this.first;
                Modifier2 modifier24 = (Modifier2) this.second;
                PanelContent panelContent = (PanelContent) this.third;
                ItemHandler itemHandler = (ItemHandler) this.fourth;
                Callback callback2 = (Callback) this.fifth;
                UiComposer c5 = (UiComposer) composer;
                ((Integer) obj2).getClass();
                // Same pattern for the panel renderer.
                CardRenderer.panel(holder, modifier24, panelContent, itemHandler, callback2, c5, ChangeFlags.update(this.number | 1));
                return unit;
        }
    }
}
