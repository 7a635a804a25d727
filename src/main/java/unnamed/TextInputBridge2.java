/*
 * Relays input start and stop requests to the session reached through the attached handle's
 * TEXT_INPUT_LOCAL modifier local. Both calls do nothing when no handle is attached or the lookup
 * yields null, and clearModifierNode detaches the handle.
 */
package unnamed;

public abstract class TextInputBridge2 implements InputSessionListener {
    /**
     * Null means detached; the field is public and is set from outside this class.
     */
    public TextInputHandle modifierNode;

    @Override
    public final void onStartInput() {
        TextInputHandle textInputModifierNode = this.modifierNode;
        if (textInputModifierNode != null) {
            // The session is looked up anew on each call, so it follows whatever the handle's
            // modifier local currently holds.
            InputSession session = (InputSession) ComposeRuntime.getModifierLocal(textInputModifierNode, DensityLocals.TEXT_INPUT_LOCAL);
            if (session != null) {
                ((InputHandleLocal) session).startInput();
            }
        }
    }

    @Override
    public final void onStopInput() {
        TextInputHandle textInputModifierNode = this.modifierNode;
        if (textInputModifierNode != null) {
            InputSession session = (InputSession) ComposeRuntime.getModifierLocal(textInputModifierNode, DensityLocals.TEXT_INPUT_LOCAL);
            if (session != null) {
                ((InputHandleLocal) session).stopInput();
            }
        }
    }

    /**
     * Precondition.check receives a message only when the caller's handle differs from the
     * attached one; if that call returns, the field is cleared anyway.
     */
    public final void clearModifierNode(TextInputHandle remover) {
        TextInputHandle current = this.modifierNode;
        if (current != remover) {
            Precondition.check("Expected textInputModifierNode to be " + remover + " but was " + current);
        }
        this.modifierNode = null;
    }
}
