/*
 * A two-argument composable callback that re-runs one of two panel renderers with the arguments it
 * captured. The constructor used sets kind: the first gives kind 0, which forwards to
 * PanelContent.show; the second gives kind 1, which forwards to PanelHost.show. Both kinds share
 * the callback and state fields but store different types in them, so each branch casts them back
 * in the pairing its constructor used. The first invoke argument is the composer, and both
 * branches pass it on with the updated change flags.
 */
package unnamed;

public final class ContentLambda4 extends LambdaBase implements Function2 {
    public final byte kind;
    public final PanelState owner;
    public final Action2 content;
    public final LayoutModifier modifier;
    public final Object callback;
    public final Object state;
    public final ComposableLambda flags;
    public final int changed;

    /**
     * Kind 0 constructor: the reducer goes into callback and the action into state, and invoke
     * reads them back in that pairing.
     */
    public ContentLambda4(PanelState owner,
                          LayoutModifier modifier,
                          Action2 content,
                          LongReducer reducer,
                          Action2 action,
                          ComposableLambda flags,
                          int changed) {
        super(2);
        this.kind = 0;
        this.owner = owner;
        this.modifier = modifier;
        this.content = content;
        this.callback = reducer;
        this.state = action;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Kind 1 constructor: content comes before modifier in the parameter order here, state holds
     * the HostState and callback holds the ContentTarget.
     */
    public ContentLambda4(PanelState owner,
                          Action2 content,
                          LayoutModifier modifier,
                          HostState state,
                          ContentTarget callback,
                          ComposableLambda flags,
                          int changed) {
        super(2);
        this.kind = 1;
        this.owner = owner;
        this.content = content;
        this.modifier = modifier;
        this.state = state;
        this.callback = callback;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        byte k = this.kind;
        Unit u = Unit.INSTANCE;
        int i = this.changed;
        Object f = this.callback;
        Object g = this.state;

        switch (k) {
            case 0: {
                ComposerHandle composer = (ComposerHandle) object;
                ((Number) object1).intValue();
                LongReducer p3 = (LongReducer) f;
                Action2 p4 = (Action2) g;
                // The lowest bit of the captured flags is set before ChangeFlags.update, so
                // changed = 6 is passed in as 7.
                int rc = ChangeFlags.update(i | 1);
                PanelContent.show(
                        this.owner,
                        this.modifier,
                        this.content,
                        p3, p4,
                        this.flags,
                        composer,
                        rc
                );
                return u;
            }

            default: {
                ComposerHandle composer = (ComposerHandle) object;
                ((Number) object1).intValue();
                // The casts are reversed compared with kind 0 (state is the HostState, callback
                // the ContentTarget), which matches the second constructor.
                HostState p3 = (HostState) g;
                ContentTarget p4 = (ContentTarget) f;
                int rc = ChangeFlags.update(i | 1);
                PanelHost.show(
                        this.owner,
                        this.content,
                        this.modifier,
                        p3, p4,
                        this.flags,
                        composer,
                        rc
                );
                return u;
            }
        }
    }
}
