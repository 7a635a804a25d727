/*
 * Five mutable boolean flags with no logic, all false when constructed.
 */
package unnamed;

public final class FlagSet {
  public boolean visible;
  public boolean focused;
  public boolean expanded;
  public boolean selected;
  public boolean enabled;
}
