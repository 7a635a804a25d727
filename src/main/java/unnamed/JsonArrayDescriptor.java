/*
 * Describes the structure of a JSON array for serialization as one shared INSTANCE. It reports a
 * list kind with a single element slot. Element names are their index strings, and element lookups
 * go to a ListDescriptor built over the JsonElement serializer's descriptor.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class JsonArrayDescriptor implements SerialDescriptor {
    public static final JsonArrayDescriptor INSTANCE;
    public static final String SERIAL_NAME;
    public final ListDescriptor delegate;

    static {
        JsonArrayDescriptor jsonArrayDescriptor = new JsonArrayDescriptor();
        INSTANCE = jsonArrayDescriptor;
        SERIAL_NAME = "kotlinx.serialization.json.JsonArray";
    }

    public JsonArrayDescriptor() {
        ElementSerializer elementSerializer = ElementSerializer.INSTANCE;
        // requireNonNull makes construction fail at once with a NullPointerException if the
        // element descriptor is null, and not later on first use.
        this.delegate = new ListDescriptor(Objects.requireNonNull(elementSerializer.getDescriptor()));
    }

    @Override
    public final int elementIndex(String str) {
        str.getClass();
        return this.delegate.elementIndex(str);
    }

    @Override
    public final String serialName() {
        return SERIAL_NAME;
    }

    @Override
    public final BitUtil kind() {
        return KindConstants.LIST;
    }

    @Override
    public final int elementsCount() {
        // A list descriptor has one element slot, the shared element type, whatever the array's
        // length.
        return 1;
    }

    @Override
    public final String elementName(int i) {
        // An index is its own name, e.g. 3 gives "3".
        return String.valueOf(i);
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final List elementAnnotations(int i) {
        // The delegate is called first and its result is thrown away, so the annotations returned
        // here are always empty.
        this.delegate.elementAnnotations(i);
        return EmptyList.INSTANCE;
    }

    @Override
    public final SerialDescriptor elementDescriptor(int i) {
        return this.delegate.elementDescriptor(i);
    }

    @Override
    public final boolean isElementOptional(int i) {
        // As with annotations, the delegate's answer is thrown away; no element is ever reported
        // optional.
        this.delegate.isElementOptional(i);
        return false;
    }
}
