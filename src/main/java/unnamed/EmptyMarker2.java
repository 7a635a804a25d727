package unnamed;

/**
 * Has no state or members; every instance behaves the same.
 */
public final class EmptyMarker2 implements SampleSource {}
