/*
 * Hands out the one shared SerializerHolder.INSTANCE on every call.
 */
package unnamed;

public final class SerializerProvider {
    public final PayloadSerializer serializer() {
        return SerializerHolder.INSTANCE;
    }
}
