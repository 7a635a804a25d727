/*
 * Holds a global lock object and a HashMap, both static and shared by all callers.
 */
package unnamed;

import java.util.HashMap;

public abstract class SharedRegistry3 {
   public static final Object lock = new Object();
   public static final HashMap refs = new HashMap();
}
