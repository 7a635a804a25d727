package unnamed;

/**
 * Defers a call to one of the owner's three callbacks with a fixed argument and returns Unit.
 */
public final class CallbackInvoker implements Function0 {
    public final byte kind;
    public final ResultHolder owner;
    public final LineAsk argument;

    public CallbackInvoker(ResultHolder owner, LineAsk argument, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        byte b = kind;
        Unit unit = Unit.INSTANCE;
        LineAsk argument2 = argument;
        ResultHolder owner2 = owner;
        // Kind 0 picks firstCallback and 1 picks secondCallback. Any other value, negatives
        // included, falls to thirdCallback.
        switch (b) {
            case 0:
                ((Callback) owner2.firstCallback).invoke(argument2);
                return unit;
            case 1:
                ((Callback) owner2.secondCallback).invoke(argument2);
                return unit;
            default:
                ((Callback) owner2.thirdCallback).invoke(argument2);
                return unit;
        }
    }
}
