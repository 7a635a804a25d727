/*
 * Layout step that takes a SourceLocation from its first argument, resolves it through the node
 * placer and adds the result.
 */
package unnamed;

public final class ResultStep extends LayoutSpec {
    /**
     * Shared instance built with the LayoutSpec parameters 0, 1 and 1.
     */
    public static final ResultStep INSTANCE = new ResultStep(0, 1, 1);

    public ResultStep(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void apply(Arguments arguments, Constraints constraints, NodePlacer nodePlacer, Environment environment, Frame frame) {
        SourceLocation path = (SourceLocation) arguments.get(0);
        // A missing first argument fails with NullPointerException before the placer is touched.
        if (path == null) {
            throw new NullPointerException();
        }
        nodePlacer.add(nodePlacer.resolve(path));
    }
}
