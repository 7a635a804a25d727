/*
 * A list serializer whose descriptor wraps the element serializer's descriptor in a
 * ListClassDescriptor. The element serializer is null-checked before it reaches the base class,
 * and a null element descriptor throws NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class SerializedRouteWrapper extends ListLikeSerializer {

    public final ListClassDescriptor listDescriptor;

    public SerializedRouteWrapper(KSerializer kserializer) {
        kserializer.getClass();
        super(kserializer);
        listDescriptor = new ListClassDescriptor(Objects.requireNonNull(kserializer.getDescriptor()));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return listDescriptor;
    }
}
