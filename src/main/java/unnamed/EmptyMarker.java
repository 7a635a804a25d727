/*
 * Member-less final type that serves as both a Marker and a Spec.
 */
package unnamed;

public final class EmptyMarker implements Marker, Spec {
}
