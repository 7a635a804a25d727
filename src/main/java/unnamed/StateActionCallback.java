/*
 * Callback that passes an Unconfirmed value to SessionRepository.load along with the stored
 * context and a new RunIdReporter, picking the reporter's variant from the key byte.
 */
package unnamed;

public final class StateActionCallback
        implements Callback {
    public final byte key;
    public final SessionRepository callback;
    public final SessionContext context;
    public final BinaryFunction action;

    public StateActionCallback(SessionRepository callback, SessionContext context, BinaryFunction action, byte key) {
        this.key = key;
        this.callback = callback;
        this.context = context;
        this.action = action;
    }

    @Override
    public final Object invoke(Object value) {
        byte variant = this.key;
        UnitValue result = UnitValue.INSTANCE;
        BinaryFunction action = this.action;
        SessionContext context = this.context;
        SessionRepository repository = this.callback;
        // The argument must be an Unconfirmed; a non-null value of any other type fails here with
        // ClassCastException before load runs.
        Unconfirmed unconfirmed = (Unconfirmed) value;
        // Key 0 builds the reporter with variant 1; every other key, negative bytes included,
        // builds it with variant 0. Both paths return Unit.
        switch (variant) {
            case 0:
                repository.load(
                        unconfirmed,
                        context,
                        new RunIdReporter(unconfirmed, action, null, (byte) 1));
                return result;
            default:
                repository.load(
                        unconfirmed,
                        context,
                        new RunIdReporter(unconfirmed, action, null, (byte) 0));
                return result;
        }
    }
}
