/*
 * Marker interface that extends IteratorMarker and adds no members.
 */
package unnamed;

public interface ValueCodec extends IteratorMarker {
}
