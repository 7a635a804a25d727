/*
 * Serializes maps through a key serializer and a value serializer, using a HashMap as the working
 * builder. It describes the map type with a MapTypeDescriptor named "kotlin.collections.HashMap",
 * which is built from the two element descriptors. The size and iteration methods read the map
 * directly.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class HashMapSerializer extends SerializerBase {
    public final MapTypeDescriptor descriptor;

    public HashMapSerializer(PayloadSerializer kSerializer, PayloadSerializer vSerializer) {
        super(kSerializer, vSerializer);
        // These null checks run before the descriptors are read, so a missing serializer fails
        // here with NullPointerException.
        kSerializer.getClass();
        vSerializer.getClass();
        TypeDescriptor kSD = kSerializer.getDescriptor();
        TypeDescriptor vSD = vSerializer.getDescriptor();
        kSD.getClass();
        vSD.getClass();
        descriptor = new MapTypeDescriptor("kotlin.collections.HashMap", kSD, vSD);
    }

    @Override
    public final Object newBuilder() {
        return new HashMap();
    }

    @Override
    public final int sizeHint(Object obj) {
        HashMap map = (HashMap) obj;
        map.getClass();
        // Returns twice the entry count, so a map with 3 entries gives 6.
        return map.size() * 2;
    }

    @Override
    public final int sizeOf(Object obj) {
        Map map = (Map) obj;
        map.getClass();
        return map.size();
    }

    @Override
    public final Iterator entryIterator(Object obj) {
        Map map = (Map) obj;
        map.getClass();
        return map.entrySet().iterator();
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object toBuilder(Object obj) {
        HashMap hashMap = (HashMap) obj;
        hashMap.getClass();
        // Returns the same map instance, so writes to the builder change the map that was passed
        // in.
        return hashMap;
    }

    @Override
    public final Object fromBuilder(Object obj) {
        throw null;
    }
}
