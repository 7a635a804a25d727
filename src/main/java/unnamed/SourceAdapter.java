/*
 * Wraps a SourceNode so it can be passed wherever a NodeSource is expected.
 */
package unnamed;

public final class SourceAdapter implements NodeSource {
    public final SourceNode source;

    public SourceAdapter(SourceNode sourceNode) {
        this.source = sourceNode;
    }
}
