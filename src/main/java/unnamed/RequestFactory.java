/*
 * Builds RequestRecords for either a plain value or a key callback, and turns a record into a
 * CommandResolver. It reuses the caller's current resolver when that resolver still fits the
 * record. The default resolver is a LazyProvider built once from the constructor's factory.
 */
package unnamed;

public abstract class RequestFactory {
    public final LazyProvider stateHolder;

    public RequestFactory(DefaultFactory createDefaultState) {
        stateHolder = new LazyProvider(createDefaultState);
    }

    public RequestRecord createValueRequest(Object value) {
        // The isNull argument records whether value is null; this passes true as the last flag,
        // where createKeyRequest passes false.
        return new RequestRecord(this, value, value == null, null, null, true);
    }

    // Reuses the given holder when it still fits the record; otherwise builds a new one.
    public final CommandResolver resolveRecord(RequestRecord requestRecord, CommandResolver commandResolver) {
        boolean isMutable = commandResolver instanceof MutableHolder;
        CommandResolver reused = null;
        if (isMutable) {
            // A MutableHolder is reused only for state records, and its state is updated in place
            // with the resolved value.
            if (requestRecord.isState) {
                MutableHolder holder = (MutableHolder) commandResolver;
                reused = holder;
                holder.state.setValue(requestRecord.resolvedValue());
            }
        } else {
            if (commandResolver instanceof StaticHolder) {
                // A StaticHolder is reused only for non-state records whose resolved value equals
                // the held one.
                if ((requestRecord.isNull || requestRecord.value != null) && !requestRecord.isState) {
                    Object value = requestRecord.resolvedValue();
                    StaticHolder holder = (StaticHolder) commandResolver;
                    if (ObjectUtils.areEqual(value, holder.value)) {
                        reused = holder;
                    }
                }
            } else if (commandResolver instanceof ComputedHolder) {
                Callback key = requestRecord.key;
                ComputedHolder holder = (ComputedHolder) commandResolver;
                // A ComputedHolder is reused only for the identical key instance.
                if (key == holder.compute) {
                    reused = holder;
                }
            }
        }
        if (reused == null) {
            if (requestRecord.isState) {
                Object value = requestRecord.value;
                EqualityPolicy policy = requestRecord.policy;
                // A new state box keeps the record's raw value, and falls back to the default
                // equality policy when none is given.
                EqualityPolicy effectivePolicy = policy == null ? Policies.defaultPolicy : policy;
                MutableStateBox state = new MutableStateBox(value, effectivePolicy);
                return new MutableHolder(state);
            }
            Callback key = requestRecord.key;
            if (key != null) {
                return new ComputedHolder(key);
            }
            Object value = requestRecord.resolvedValue();
            return new StaticHolder(value);
        }
        return reused;
    }

    public CommandResolver getDefault() {
        return stateHolder;
    }

    public final RequestRecord createKeyRequest(Callback key) {
        return new RequestRecord(this, null, false, null, key, false);
    }
}
