/*
 * A function reference of arity 3 that registers a timed wait for a select-style coroutine. A
 * non-positive delay sets the coroutine's host to Unit at once, while a positive delay schedules a
 * DelayRunnable through the context's Delay and keeps the handle returned.
 */
package unnamed;

public final class DelayRegistration extends FunctionReferenceBase implements TriFunction
{
    public static final DelayRegistration INSTANCE;
    
    static {
        // One shared instance; the name and JVM signature describe the referenced register method
        // of DelayRegistrationHolder.
        INSTANCE = new DelayRegistration(3, DelayRegistrationHolder.class, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);
    }
    
    @Override
    public final Object apply(final Object o, final Object o2, final Object o3) {
        final DelayRegistrationHolder delayRegistrationHolder = (DelayRegistrationHolder)o;
        final SizeUpdateCoroutine sizeUpdateCoroutine = (SizeUpdateCoroutine)o2;
        final long timeMillis = delayRegistrationHolder.timeMillis;
        final Unit unit = Unit.INSTANCE;
        // A zero or negative delay schedules nothing.
        if (timeMillis <= 0L) {
            sizeUpdateCoroutine.host = unit;
            return unit;
        }
        final DelayRunnable runnable = new DelayRunnable(sizeUpdateCoroutine, delayRegistrationHolder, (byte)1);
        sizeUpdateCoroutine.getClass();
        final CoroutineScope context = sizeUpdateCoroutine.context;
        // invokeOnTimeout runs the runnable after timeMillis on the Delay found for the context,
        // and the handle it returns is kept in width.
        sizeUpdateCoroutine.width = GitPanelUtils.delayFor(context).invokeOnTimeout(timeMillis, runnable, context);
        return unit;
    }
    
    public DelayRegistration(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
}
