/*
 * Returns the single shared GeneratedPayloadSerializer as a PayloadSerializer.
 */
package unnamed;

public final class SerializerHolder {
    public final PayloadSerializer serializer() {
        return GeneratedPayloadSerializer.INSTANCE;
    }
}
