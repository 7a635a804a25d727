/*
 * Holds one untyped HashMap that is created with the object and never replaced.
 */
package unnamed;

import java.util.HashMap;

public final class HashMapHolder {
    public final HashMap map = new HashMap();
}
