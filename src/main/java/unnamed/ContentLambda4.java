package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

/**
 * Deferred call of one of two panel composables, chosen by kind; callback and state hold
 * kind-specific argument types.
 */
public final class ContentLambda4 extends LambdaBase implements Function2 {
    public final byte kind;
    public final PanelState owner;
    public final Function1 content;
    public final LayoutModifier modifier;
    public final Object callback;
    public final Object state;
    public final ComposableLambda flags;
    public final int changed;

    public ContentLambda4(PanelState owner,
                          LayoutModifier modifier,
                          Function1 content,
                          LongReducer reducer,
                          Function1 action,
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

    public ContentLambda4(PanelState owner,
                          Function1 content,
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
                Composer composer = (Composer) object;
                ((Number) object1).intValue();
                LongReducer p3 = (LongReducer) f;
                Function1 p4 = (Function1) g;
                // Bit 1 is set on the changed flags before re-invoking, forcing recomposition of
                // this call.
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
                Composer composer = (Composer) object;
                ((Number) object1).intValue();
                HostState p3 = (HostState) g;
                // Kind 1 stores state and callback in the opposite slots from kind 0, so casts
                // must follow kind.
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
