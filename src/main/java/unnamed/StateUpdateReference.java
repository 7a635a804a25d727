/*
 * Function reference that turns a two-argument call, a composer and an int of change flags, into a
 * render call on the receiving ContentLambda, with the arguments in swapped order.
 */
package unnamed;

public final class StateUpdateReference extends FunctionReferenceBase implements BinaryFunction {
    public StateUpdateReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        ((ContentLambda) this.receiver).render(changed, composer);
        return Unit.INSTANCE;
    }
}
