/*
 * Generated kotlinx serializer that returns no type-parameter serializers by default but must
 * supply its child serializers.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface ParametricSerializer extends GeneratedSerializer, PayloadSerializer {
    default KSerializer[] typeParametersSerializers() {
        return Coroutines.emptySerializerArray;
    }

    KSerializer[] childSerializers();
}
