/*
 * Writes a JsonArray as a list structure whose elements each go through JsonElementSerializer, and
 * rebuilds a JsonArray from the list decoded with the same element serializer.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class JsonArraySerializer implements PayloadSerializer {

    public static final JsonArraySerializer INSTANCE = new JsonArraySerializer();

    public static final JsonArrayDescriptor descriptor = JsonArrayDescriptor.INSTANCE;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {

        JsonArray array = (JsonArray) value;
        RegexFinder.checkEncoder(encoder);
        PayloadSerializer elementSerializer = JsonElementSerializer.INSTANCE;
        // The list descriptor is built per call around the element descriptor, and that one
        // instance is used to begin, write and end the structure.
        ListDescriptor descriptor = new ListDescriptor(Objects.requireNonNull(elementSerializer.getDescriptor()));
        int target = array.size();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Iterator iterator = array.iterator();
        // Writes exactly size() elements, pairing each index with the iterator's next element in
        // order.
        for (int i = 0; i < target; i++) {
            compositeEncoder.s(descriptor, i, elementSerializer, iterator.next());
        }
        compositeEncoder.endStructure(descriptor);

    }

    @Override
    public final Object deserialize(Decoder decoder) {
        RegexFinder.checkDecoder(decoder);
        return new JsonArray((List) new SerializedRouteWrapper(JsonElementSerializer.INSTANCE).decode(decoder));
    }
}
