package unnamed;

public abstract interface StateReader
{

    /**
     * Only the signature is fixed here. Implementations decide what the returned int means.
     */
    public abstract int read(ReturnState state, long value, int flags);
}
