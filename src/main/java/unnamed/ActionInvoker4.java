/*
 * Runs one of two stored item actions on a stored session entry when invoked, chosen by the id
 * byte given at construction.
 */
package unnamed;

public final class ActionInvoker4 implements Function0 {
    public final byte id;
    public final ItemActions actions;
    public final SessionEntry session;

    public ActionInvoker4(ItemActions actions, SessionEntry session, byte id) {
        this.id = id;
        this.actions = actions;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        SessionEntry session = this.session;
        ItemActions actions = this.actions;
        // An id of 0 runs primaryAction. Any other value runs secondaryAction. Both are cast to
        // Callback, get the same session, and give back Unit.
        switch (b) {
            case 0:
                ((Callback) actions.primaryAction).invoke(session);
                return unit;
            default:
                ((Callback) actions.secondaryAction).invoke(session);
                return unit;
        }
    }
}
