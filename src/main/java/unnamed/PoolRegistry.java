/*
 * Holds two shared EmojiRenderer instances and lazily keeps a RegistryState in defaultPool.
 */
package unnamed;

public abstract class PoolRegistry {
  public static final EmojiRenderer primaryPool = new EmojiRenderer((byte) 22);

  public static final EmojiRenderer defaultPool = new EmojiRenderer((byte) 22);

  public static final RegistryState getOrCreateState() {
    RegistryState state = (RegistryState)defaultPool.get();
    // The first call installs an empty state (count 0, no entries); later calls return that stored
    // instance.
    if (state == null) {
      state = new RegistryState(0, new RegistryEntry[0]);
      defaultPool.set(state);
    }
    return state;
  }

  public static final LazyWrapper createWrapper(ValueFactory imageLoaderFactory) {
    return new LazyWrapper(imageLoaderFactory, null);
  }
}
