package unnamed;

/** A type with no members, which EmptyMarker is; only the type matters where a Marker is expected. */
public interface Marker {
}
