/*
 * A composable body with two kinds. Kind 0 renders up to five of the card's items as rows
 * separated by dividers. Any other kind draws a padded, full-width ItemCard whose content is a new
 * kind 0 instance with the same card, actions and colors. The outer kind therefore lays out the
 * card and the inner kind fills it.
 */
package unnamed;

import java.util.Iterator;

public final class ListItemsContent implements TriFunction {
    public final byte kind;
    public final ProjectCard card;
    public final ProjectActions actions;
    public final GlassColors colors;

    public ListItemsContent(ProjectCard card, ProjectActions actions, GlassColors colors, byte kind) {
        this.kind = kind;
        this.card = card;
        this.actions = actions;
        this.colors = colors;
        super();
    }

    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        GlassColors colors = this.colors;
        ProjectActions actions = this.actions;
        ProjectCard card = this.card;
        switch(kind) {
            case 0: {
                ComposeScope scope = (ComposeScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (int)(((Integer)changedArg));
                scope.getClass();
                // When the composer reports that nothing needs redrawing, the whole group is
                // skipped and no items are emitted.
                if(!composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // At most five items are shown, separated by dividers
                Iterator iterator = CollectionUtils.take(card.items, 5).iterator();
                int index = 0;
                while(iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // The index could go negative only by wrapping past Integer.MAX_VALUE, which
                    // five items never reach.
                    if(index < 0) {
                        CountOverflow.throwIndexOverflow();
                        throw null;
                    }
                    ProjectItem item = (ProjectItem)next;
                    // A divider appears only before the second and later items, so three items get
                    // two dividers.
                    if(index > 0) {
                        // Each branch opens a group under its own key, so the composer can tell
                        // the divider layout from the plain one. Both groups are closed just
                        // below.
                        composer.startReplaceGroup(1265730209);
                        ProjectListKt.ItemDivider(0, composer);
                    }
                    else {
                        composer.startReplaceGroup(582943310);
                    }
                    composer.endGroup(false);
                    String title = item.title;
                    // The click handler is rebuilt only when actions or item changed, or when
                    // nothing is remembered yet; otherwise the remembered one is reused.
                    boolean invalid = composer.changed(actions) | composer.changed(item);
                    Object onClick = composer.rememberedValue();
                    if(invalid || onClick == ComposerEmpty.EMPTY) {
                        onClick = new ActionDispatcher(actions, item, ((byte)13));
                        composer.updateRememberedValue(onClick);
                    }
                    // Each row shows the item's title and the remembered click handler, with
                    // content from ItemRowContent drawn using the item and colors.
                    ProjectListKt.ItemRow(title, null, null, null, null, false, (Function0)onClick, ComposeUtils.composableLambda(-1783079704, new ItemRowContent(item, colors, ((byte)24)), composer), composer, 12779520, 30);
                    index = nextIndex;
                }
                return unit;
            }
            default: {
                AnimationHolder holder = (AnimationHolder)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (int)(((Integer)changedArg));
                holder.getClass();
                if(!composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The card fills the full width with 16 padding and uses the card shape. Its
                // content lambda is the kind 0 branch above.
                ProjectListKt.ItemCard(LayoutModifiers.fillWidth(ComposeUtils.padding(ArrangementKeys.EMPTY, 16.0f, 0.0f, 2), 1.0f), Shapes.cardShape, ComposeUtils.composableLambda(-393548846, new ListItemsContent(card, actions, colors, ((byte)0)), composer), composer, 0x186, 0);
                return unit;
            }
        }
    }
}
