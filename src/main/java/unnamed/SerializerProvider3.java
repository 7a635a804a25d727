/*
 * Supplies PayloadSerializers.INSTANCE as the serializer, returned as kv2.
 */
package unnamed;

public final class SerializerProvider3 {
    public final kv2 serializer() {
        return PayloadSerializers.INSTANCE;
    }
}
