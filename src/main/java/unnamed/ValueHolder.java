/*
 * Value source holding a source and a replaceable handle, a mutable state starting at LongBox(0)
 * and an object pool; current and snapshot both resolve the source anew on each call and delegate
 * to the resolved object.
 */
package unnamed;

public final class ValueHolder implements ValueSource {
    public final SourceRef source;
    public TargetRef handle;
    public final MutableStateHolder elapsed;
    public final ObjectPool pool;

    public ValueHolder(SourceRef source, TargetRef handle) {
        this.source = source;
        this.handle = handle;
        elapsed = StateFactory.createState(new LongBox(0L));
        long[] emptyGroup = Defaults.emptyGroup;
        pool = new ObjectPool();
    }

    @Override
    public final Object current() {
        return source.resolve().current();
    }

    @Override
    public final Object snapshot() {
        return source.resolve().snapshot();
    }
}
