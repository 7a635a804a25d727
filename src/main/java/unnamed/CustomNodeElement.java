/*
 * Turns a ComposeBackStackNavigator and its content lambda into a BackStackNode. instantiate
 * creates the node, and build narrows the base result to BackStackNode.
 */
package unnamed;

/**
 * Node builder that creates a BackStackNode from the navigator and its content.
 */
public final class CustomNodeElement extends NavigatorNode {

	public final ComposeBackStackNavigator config;
	public final ContentLambda callbacks;

	public CustomNodeElement(ComposeBackStackNavigator config1, NodeScope finalState, ContentLambda stackState) {
		super(config1, finalState, EmptyMap.INSTANCE);
		this.config = config1;
		this.callbacks = stackState;
	}

	@Override
	public final Callbacks build() {
		// The cast throws ClassCastException if the base build returns any other node type.
		return (BackStackNode) super.build();
	}

	@Override
	public final Callbacks instantiate() {
		return new BackStackNode(config, callbacks);
	}
}
