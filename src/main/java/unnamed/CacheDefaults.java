/*
 * Holds one shared LruHashMap created with the arguments 48, 0.75F and true.
 */
package unnamed;

public abstract class CacheDefaults {
    public static final LruHashMap lruMapConfig = new LruHashMap(48, 0.75F, true, (byte)0);
}
