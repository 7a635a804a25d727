/*
 * Pairs any value with a byte kind tag, both fixed at construction.
 */
package unnamed;

public final class TypedValue2 {
  public final byte kind;
  public final Object value;

  public TypedValue2(Object value, byte kind) {
    this.kind = kind;
    this.value = value;
  }
}
