/*
 * Holds a required graph source and a camera graph that must be assigned from outside before
 * getCameraGraph is called.
 */
package unnamed;

public final class CameraGraphHolder {
    public final GraphSource graphSource;
    public CameraGraphRef cameraGraph;

    public CameraGraphHolder(GraphSource graphSource) {
        // getClass() dereferences the argument, so a null source fails here with
        // NullPointerException.
        graphSource.getClass();
        this.graphSource = graphSource;
    }

    public final CameraGraphRef getCameraGraph() {
        CameraGraphRef cameraGraph = this.cameraGraph;
        if (cameraGraph != null) {
            return cameraGraph;
        }
        // Reading the graph before it is assigned is reported through throwUninitialized, and the
        // trailing throw null means the method can never return null.
        ObjectUtils.throwUninitialized("cameraGraph");
        throw null;
    }
}
