/*
 * Serializes maps as LinkedHashMap, so decoded entries keep the order they were read in. The
 * descriptor is built from the key and value serializers' descriptors under the name
 * "kotlin.collections.LinkedHashMap". Decoding fills a new LinkedHashMap from createBuilder, and
 * encoding walks the map's entry set and reports its size.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LinkedHashMapSerializer extends SerializerBase {
    public final DualAxisSeries descriptor;

    public LinkedHashMapSerializer(PayloadSerializer keySerializer, PayloadSerializer valueSerializer) {
        super(keySerializer, valueSerializer);
        final SerialDescriptor keyDescriptor = keySerializer.getDescriptor();
        final SerialDescriptor valueDescriptor = valueSerializer.getDescriptor();
        this.descriptor = new DualAxisSeries("kotlin.collections.LinkedHashMap", keyDescriptor, valueDescriptor);
    }

    @Override
    public final Object createBuilder() {
        return new LinkedHashMap();
    }

    @Override
    public final int builderCapacity(Object obj) {
        AbstractMap map = (LinkedHashMap) obj;
        // Doubles the entry count, so a map of 3 entries reports 6.
        return map.size() * 2;
    }

    @Override
    public final Iterator elementIterator(Object obj) {
        Map map = (Map) obj;
        return map.entrySet().iterator();
    }

    @Override
    public final int sizeOf(Object obj) {
        Map map = (Map) obj;
        return map.size();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object toBuilder(Object obj) {
        LinkedHashMap map = (LinkedHashMap) obj;
        // Returns the same map instance without copying, so filling the builder changes the map
        // passed in.
        return map;
    }

    @Override
    public final Object toResult(Object obj) {
        throw null;
    }
}
