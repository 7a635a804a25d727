/*
 * Forwards every ReadableConfig query to the object returned by delegate(), so an implementer
 * supplies only that one method and inherits the lookups, priority queries and option visiting.
 * Each default calls delegate() afresh, so a delegate that changes between calls is seen at once.
 */
package unnamed;

import java.util.Set;

public interface CameraConfig extends ReadableConfig {
    @Override
    default boolean containsOption(ConfigOption option) {
        return delegate().containsOption(option);
    }

    @Override
    default Result2 getOptionPriority(ConfigOption option) {
        return delegate().getOptionPriority(option);
    }

    /**
     * The fallback value is handed through untouched; the delegate alone decides whether it comes
     * back.
     */
    @Override
    default Object retrieveOptionOrDefault(ConfigOption option, Object valueIfMissing) {
        return delegate().retrieveOptionOrDefault(option, valueIfMissing);
    }

    @Override
    default Set listOptions() {
        return delegate().listOptions();
    }

    @Override
    default Object retrieveOption(ConfigOption option) {
        return delegate().retrieveOption(option);
    }

    @Override
    default Set getPriorities(ConfigOption option) {
        return delegate().getPriorities(option);
    }

    @Override
    default Object retrieveOptionWithPriority(ConfigOption option, Result2 optionPriority) {
        return delegate().retrieveOptionWithPriority(option, optionPriority);
    }

    @Override
    default void findOptions(Visitor callback) {
        delegate().findOptions(callback);
    }

    /**
     * Returns the delegated {@link ReadableConfig} used to provide the underlying option values.
     */
    ReadableConfig delegate();

}
