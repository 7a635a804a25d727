package unnamed;

/** A type with no members that the specs implement (NoOpSpec, StateHolder7, ConfigHolder, EmptyMarker). */
public interface Spec {
}
