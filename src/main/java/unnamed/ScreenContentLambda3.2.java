package unnamed;

import com.privinix.mobile.protocol.PlanLimits;

import java.util.List;

/**
 * The rest of ScreenContentLambda3, out of the build: its variants 1, 3 and 4 (SectionComposables.section,
 * AgentUiKt.planLimitsRow and CardRenderer.panel, with IconAsset, ComposableContent, ComposeModifierHolder,
 * PanelContent, ItemHandler and the UiComposer, which the build lacks or keeps out; variant 2, the restart of
 * PanelComposables.TerminalView as listPanel, is in ScreenContentLambda3). They go back into ScreenContentLambda3.invoke's switch as those names land.
 */
final class ScreenContentLambda3Rest {
    public final Object invoke(Object composer, Object obj2) {
        VoidResult unit = VoidResult.INSTANCE;
        switch (this.variant) {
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
