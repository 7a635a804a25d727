package unnamed;

public final class StepSerializers {
    /**
     * Always returns the one shared serializer instance.
     */
    public final PayloadSerializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}
