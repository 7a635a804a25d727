package unnamed;

/** NodeKeys' node constructor under the name the files tab (GitPanelUtils.kt) reads it by (LayoutNode.nodeFactory). */
public class LayoutNode extends NodeKeys {
}
