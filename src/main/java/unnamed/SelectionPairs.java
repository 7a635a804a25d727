/*
 * Holds an enabled flag and four SelectionHandle objects, each built with this instance and a
 * distinct byte from 0 to 3.
 */
package unnamed;

public final class SelectionPairs {
  public final boolean enabled;
  public final SelectionHandle leftHandle;
  public final SelectionHandle rightHandle;
  public final SelectionHandle topHandle;
  public final SelectionHandle bottomHandle;

  public SelectionPairs(boolean enabled) {
    this.enabled = enabled;
    this.leftHandle = new SelectionHandle(this, (byte) 0);
    this.rightHandle = new SelectionHandle(this, (byte) 1);
    this.topHandle = new SelectionHandle(this, (byte) 2);
    this.bottomHandle = new SelectionHandle(this, (byte) 3);
  }

  public static boolean hasBothValues(EndpointPair pair) {
    // True only when both the first and the second item's data resolve to non-null through
    // AppNavKt.resolve. The second item is not resolved if the first gives null.
    return (AppNavKt.resolve(((ListItem) pair.first()).data) == null || AppNavKt.resolve(((ListItem) pair.second()).data) == null) ? false : true;
  }
}
