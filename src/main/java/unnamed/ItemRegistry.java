/*
 * Contract for looking up a Token by string key, plus a loaded check.
 */
package unnamed;

public interface ItemRegistry {
  boolean isLoaded();

  Token getItem(String key);
}
