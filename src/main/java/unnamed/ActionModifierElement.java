/*
 * Describes a modifier that holds a callback and an enabled flag. create builds a new
 * ActionModifierNode from them, update copies both onto an existing node, and buildScope runs the
 * callback on a fresh ActionBuilder seeded with the flag. Equality compares the flag by value and
 * the callback by identity.
 */
package unnamed;

public final class ActionModifierElement extends ModifierNodeElement implements NodeProvider {
	public final Callback block;
	public final boolean enabled;

	public ActionModifierElement(Callback block, boolean enabled) {
		this.enabled = enabled;
		this.block = block;
	}

	@Override
	public final ActionBuilder buildScope() {
		ActionBuilder actionBuilder = new ActionBuilder();
		actionBuilder.enabled = this.enabled;
		this.block.invoke(actionBuilder);
		return actionBuilder;
	}

	@Override
	public final ModifierNode create() {
		Callback callback = this.block;
		return new ActionModifierNode(this.enabled, false, callback);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ActionModifierElement)) {
			return false;
		}
		ActionModifierElement actionModifierElement = (ActionModifierElement) other;
		// Because the callback is compared by reference, a newly created but identical callback
		// makes two elements unequal.
		return this.enabled == actionModifierElement.enabled && this.block == actionModifierElement.block;
	}

	@Override
	public final int hashCode() {
		return this.block.hashCode() + (Boolean.hashCode(this.enabled) * 31);
	}

	@Override
	public final void update(ModifierNode modifierNode) {
		// The cast assumes the node came from create.
		ActionModifierNode actionModifierNode = (ActionModifierNode) modifierNode;
		actionModifierNode.enabled = this.enabled;
		actionModifierNode.block = this.block;
	}
}
