package unnamed;

/**
 * This class has no members; only its type matters.
 */
public final class EmptyMarker implements Spec
{
}
