/*
 * Keeps one shared map from names to RequestInput values, filled through synchronized methods.
 * Registering a name again with an equal value does nothing. A different value throws
 * GeneralSecurityException, even though no method declares it.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

public final class ParametersRegistry
{
    public static final ParametersRegistry INSTANCE = new ParametersRegistry();
    public final HashMap parameters = new HashMap<>();
    
    public final synchronized void register(String key, RequestInput value) {
        if (this.parameters.containsKey(key)) {
            // The stored value is compared with equals, so an equal but distinct object is
            // accepted and the first stored instance is kept.
            if (!this.parameters.get(key).equals(value)) {
                throw sneakyThrow(new GeneralSecurityException("Parameters object with name " + key + " already exists ("
                        + this.parameters.get(key) + "), cannot insert " + value));
            }
        }
        else {
            this.parameters.put(key, value);
        }
    }
    
    /**
     * Entries are registered one at a time, so a conflict partway through leaves earlier entries
     * in place. The monitor is reentrant, so the nested register calls do not block.
     */
    public final synchronized void registerAll(Map map) {
        for (Object item : map.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            this.register((String) entry.getKey(), (RequestInput) entry.getValue());
        }
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The return type lets callers write throw in front of the call, but this line always
        // throws, so nothing is ever returned.
        throw (T) thrown;
    }
}
