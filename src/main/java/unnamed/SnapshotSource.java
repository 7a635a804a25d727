/*
 * Declares read access to an index, a timestamp and a LayoutSnapshot.
 */
package unnamed;

public interface SnapshotSource {

    int getIndex();

    long getTimestamp();


    LayoutSnapshot getLayoutInfo();
}
