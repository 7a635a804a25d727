/*
 * Contract for producing a DecodeResult from a database provider and a map, together with a reset
 * operation.
 */
package unnamed;

import java.util.Map;

public interface Resolver {
    DecodeResult resolve(DatabaseProvider databaseProvider, Map map) throws ResolveException, DecodeException, ConfigException;

    void reset();
}
