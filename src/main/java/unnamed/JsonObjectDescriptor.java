/*
 * Describes a JsonObject to the serialization framework as a map with string keys and JSON element
 * values. Fixed facts are answered directly: the serial name, the map kind, two elements, neither
 * inline nor nullable, and empty annotation lists. Element indexes and descriptors are delegated
 * to an inner map descriptor, which the constructor builds from the key and value serializers'
 * descriptors.
 */
package unnamed;

import java.util.List;

public final class JsonObjectDescriptor implements SerialDescriptor {

    public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();

    public final DualAxisSeries mapDescriptor;

    public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonObject";

    @Override
    public final String getSerialName() {
        return SERIAL_NAME;
    }


    @Override
    public final boolean isInline() {
        return false;
    }


    @Override
    public final boolean isNullable() {
        return false;
    }


    @Override
    public final BitUtil getKind() {
        return SerialKinds.MAP;
    }


    @Override
    public final int getElementsCount() {
        return 2;
    }

    public JsonObjectDescriptor() {
        PayloadSerializer keySerializer = StringSerializer.INSTANCE;
        PayloadSerializer valueSerializer = JsonElementSerializer.INSTANCE;
        SerialDescriptor keyDescriptor = keySerializer.getDescriptor();
        SerialDescriptor valueDescriptor = valueSerializer.getDescriptor();
        // These getClass calls throw NullPointerException if either serializer returned a null
        // descriptor, before the map descriptor is built.
        keyDescriptor.getClass();
        valueDescriptor.getClass();
        DualAxisSeries mapDesc = new DualAxisSeries("kotlin.collections.LinkedHashMap", keyDescriptor, valueDescriptor);
        this.mapDescriptor = mapDesc;
    }


    @Override
    public final String getElementName(int position) {
        // Element names are the position as text, e.g. 0 gives "0" and 1 gives "1".
        return String.valueOf(position);
    }


    @Override
    public final int getElementIndex(String name) {
        // A null name fails here with NullPointerException before delegating.
        name.getClass();
        return this.mapDescriptor.getElementIndex(name);
    }


    @Override
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }


    @Override
    public final List getElementAnnotations(int index) {
        // The map descriptor is consulted with the index, but its result is discarded and an empty
        // list is always returned.
        this.mapDescriptor.getElementAnnotations(index);
        return EmptyList.INSTANCE;
    }


    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.mapDescriptor.getElementDescriptor(index);
    }


    @Override
    public final boolean isElementOptional(int index) {
        // As with annotations, the delegate's answer is dropped and no element is ever reported
        // optional.
        this.mapDescriptor.isElementOptional(index);
        return false;
    }
}
