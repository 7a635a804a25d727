/*
 * Pairs a source node with a child binding created alongside it whose owner points back to this
 * binding.
 */
package unnamed;

public final class NodeBinding {

    public final SourceNode source;

    public final ChildBinding child;

    public NodeBinding(SourceNode source) {
        this.source = source;
        ChildBinding binding = new ChildBinding();
        binding.owner = this;
        this.child = binding;
    }
    
    public final ChildBinding getChild() {
        return this.child;
    }
}
