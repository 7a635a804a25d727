package unnamed;

public interface ParametricSerializer extends PayloadSerializer {
    /**
     * Defaults to no type parameters; generic serializers override it.
     */
    default PayloadSerializer[] typeParametersSerializers() {
        return Coroutines.emptySerializerArray;
    }

    PayloadSerializer[] childSerializers();
}
