package unnamed;

/**
 * Two distinct marker instances, compared by identity.
 */
public final class SentinelPair implements Sentinel {
  /**
   * Identity is the only distinction; neither instance carries state, so compare with ==.
   */
  public static final SentinelPair LEFT = new SentinelPair();
  public static final SentinelPair RIGHT = new SentinelPair();
}
