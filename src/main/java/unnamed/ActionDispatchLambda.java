/*
 * A composable lambda that renders one of four action sections, chosen by the selector byte fixed
 * at construction. Selector 0 shows the primary items, 1 the toggle items, 2 the secondary items,
 * and any other value the tertiary items. Each branch reads its list from ActionSections and its
 * handlers from ActionCallbacks. When the composer reports nothing to execute, the branch skips
 * its group instead of redrawing.
 */
package unnamed;

public final class ActionDispatchLambda implements TriFunction {
    public final ActionSections actions;
    public final ActionCallbacks handlers;
    public final byte selector;

    public ActionDispatchLambda(ActionSections sections, ActionCallbacks callbacks, byte b) {
        this.selector = b;
        this.actions = sections;
        this.handlers = callbacks;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changed) {
        // The selector is read on every call, so one instance always renders the same section.
        switch (this.selector) {
            case 0:
                SectionScope scope = (SectionScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // The first argument is bit 0 of changed; the second is false only when bits 0 and
                // 4 read as exactly 16 (changed 16 gives false, 17 or 0 gives true). When
                // shouldExecute refuses, skipToGroupEnd keeps the content emitted last time.
                if (composer.shouldExecute(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 17) != 16)) {
                    ActionSectionViews.primarySection(this.actions.primaryItems, (Action2) this.handlers.onPrimary, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                SectionScope scope2 = (SectionScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                if (composer2.shouldExecute(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 17) != 16)) {
                    // The toggle section is the only one that takes two handlers, one for
                    // switching on and one for switching off.
                    ToggleSectionView.toggleSection(this.actions.toggleItems, (Action) this.handlers.onToggleOn, (Action) this.handlers.onToggleOff, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                SectionScope scope3 = (SectionScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                if (composer3.shouldExecute(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 17) != 16)) {
                    ActionSectionViews.secondarySection(this.actions.secondaryItems, (Action2) this.handlers.onSecondary, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Selector values other than 0, 1 and 2, including negative bytes, all land here.
            default:
                SectionScope scope4 = (SectionScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                if (composer4.shouldExecute(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 17) != 16)) {
                    ActionSectionViews.tertiarySection(this.actions.tertiaryItems, (Action2) this.handlers.onTertiary, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
