/*
 * Continuation for host.s1. invokeSuspend stores the resumed value in result, sets the top bit of
 * label, and then calls host.s1 again, passing itself.
 */
package unnamed;

public final class HostContinuation extends j01
{

    public ng1 callback;

    public ih1 owner;

    public Object result;

    public final gh1 host;

    public int label;

    public HostContinuation(gh1 host, j01 completion)
    {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        label |= 0x80000000;
        return host.s1(null, this);
    }
}
