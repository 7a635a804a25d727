/*
 * Supplies the shared ValueSerializer instance whenever a serializer is requested.
 */
package unnamed;

public final class SerializerProvider2 {
    public final PayloadSerializer serializer() {
        return ValueSerializer.INSTANCE;
    }
}
