/*
 * Returns the shared SerializerObject instance as the PayloadSerializer.
 */
package unnamed;

public final class SerializerCompanion {
  public final PayloadSerializer serializer() {
    return SerializerObject.INSTANCE;
  }
}
