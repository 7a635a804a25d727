/*
 * Lets an object expose the set of keys it holds through getKeys; the returned Set is raw-typed.
 */
package unnamed;

import java.util.Set;

public interface Keyed {
    public abstract Set getKeys();
}
