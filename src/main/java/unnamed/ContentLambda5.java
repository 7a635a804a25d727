/*
 * Composable content lambda that draws ExpandablePanel content for the captured panel state and
 * expanded flag, aligned inside its column scope, and skips the work when the composer reports
 * nothing changed.
 */
package unnamed;

public final class ContentLambda5 implements TriFunction {

    public final PanelState content;

    public final boolean expanded;

    public ContentLambda5(PanelState content, boolean expanded) {
        this.content = content;
        this.expanded = expanded;
    }

    @Override
    public final Object apply(Object obj, Object composerObj, Object flagsObj) {
        ColumnScope2 columnScope = (ColumnScope2) obj;
        Composer composer = (Composer) composerObj;
        int flags = ((Number) flagsObj).intValue();
        // With no change bits given for the scope, the composer is asked, and the answer is
        // recorded as 4 for changed or 2 for unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(columnScope) ? 4 : 2;
        }
        // Passes bit 0 along with whether the masked flags differ from 18; when the body does not
        // run, the group is skipped.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            ExpandablePanel panel = ExpandablePanel.INSTANCE;
            ComposeModifier modifier = columnScope.align(ArrangementKeys.BASE, ColorKeys.HORIZONTAL);
            panel.Content(content, expanded, modifier, 0L, 0L, 0.0f, composer, 1572864);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
