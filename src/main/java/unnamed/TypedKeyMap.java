/*
 * Map builder limited to RequestFactory keys and CommandResolver values: lookups, removals and
 * containment checks with other types return false, null or the default without reaching the
 * superclass, and build returns the entry-set snapshot.
 */
package unnamed;

public final class TypedKeyMap extends PersistentMapBase {
   public CompositionContext entrySetCache;

   public TypedKeyMap(Wood wood) {
      super(wood);
   }

   @Override
   public final boolean containsKey(Object key) {
      if (!(key instanceof RequestFactory)) {
         return false;
      }
      return super.containsKey((RequestFactory)key);
   }

   @Override
   public final boolean containsValue(Object value) {
      if (!(value instanceof CommandResolver)) {
         return false;
      }
      return super.containsValue((CommandResolver)value);
   }

   @Override
   public final Wood build() {
      return this.buildEntrySet();
   }

   // Reuses the cached snapshot unless the root changed, in which case ownership is renewed
   @Override
   public final CompositionContext buildEntrySet() {
      // entrySetCache must be set before the first call, because its node is read without a null
      // check.
      Node root = this.root;
      CompositionContext cache = this.entrySetCache;
      if (root != cache.node) {
         this.owner = new CryptoFactory((byte)24);
         // The new snapshot captures the current root and entryCount and becomes the cache for
         // later calls.
         cache = new CompositionContext(this.root, this.entryCount);
      }

      this.entrySetCache = cache;
      return cache;
   }

   @Override
   public final Object get(Object key) {
      if (!(key instanceof RequestFactory)) {
         return null;
      }
      return (CommandResolver)super.get((RequestFactory)key);
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      // A key of another type returns defaultValue unchanged, with no lookup.
      if (!(key instanceof RequestFactory)) {
         return defaultValue;
      }
      return (CommandResolver)super.getOrDefault((RequestFactory)key, (CommandResolver)defaultValue);
   }

   @Override
   public final Object remove(Object key) {
      if (!(key instanceof RequestFactory)) {
         return null;
      }
      return (CommandResolver)super.remove((RequestFactory)key);
   }
}
