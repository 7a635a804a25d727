/*
 * Single shared JSON null value; its serializer method returns the dedicated null serializer.
 */
package unnamed;

@SerializableWith(with = JsonNullValueSerializer.class)
public final class JsonNullValue extends JsonPrimitive {
    public static final JsonNullValue INSTANCE = new JsonNullValue();

    public final PayloadSerializer serializer() {
        return JsonNullValueSerializer.INSTANCE;
    }
}
