/*
 * Abstract base that joins OpenHelper and SourceHandle, adding no state.
 */
package unnamed;

public abstract class MultiSourceBase implements OpenHelper, SourceHandle {

    public MultiSourceBase() {
        super();
    }
}
