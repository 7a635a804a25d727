package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class HostContinuation extends ContinuationImpl
{

    public ng1 callback;

    public ih1 owner;

    public Object result;

    public final gh1 host;

    public int label;

    public HostContinuation(gh1 host, Continuation completion)
    {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // The resume value is stored and the top bit of label is set before this continuation goes
        // back to host.s1.
        label |= 0x80000000;
        return host.s1(null, this);
    }
}
