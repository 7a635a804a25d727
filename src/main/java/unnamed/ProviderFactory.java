/*
 * Contract for creating a ProviderHandle from a request, a configuration map and a scope.
 */
package unnamed;

import java.util.Map;

public interface ProviderFactory {
    ProviderHandle create(ProviderRequest request, Map config, ProviderScope scope);
}
