/*
 * Composable lambda bodies that share one MutableState and pick their content by tag. Tag 0 wraps
 * the state's stored composable in a Container with semantics. Tags 1 and 2 draw a Button whose
 * remembered action holds the state. Any other tag shows a text label chosen by the state's
 * boolean value. Every branch skips when the composer reports nothing changed, and each returns
 * Unit.
 */
package unnamed;

public final class StateContentLambda implements Function2 {
    public final byte tag;
    public final MutableState state;

    public StateContentLambda(MutableState state, byte tag) {
        this.tag = tag;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte tag = this.tag;
        EmptyMarker empty = ComposerCompanion.Empty;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (tag) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = (Integer) changedArg;
                // (changed & 3) != 2 lets the body run unless the caller marked it unchanged. The
                // same test guards every branch.
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    Object block = composer.rememberedValue();
                    if (block == empty) {
                        block = new SemanticsBlock((byte) 20);
                        composer.updateRememberedValue(block);
                    }
                    Function1 semantics = (Function1) block;
                    // The state must hold a composable function here, because its value is cast to
                    // Function2 and passed as the container's content.
                    Containers.Container(SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, semantics),
                            (Function2) state.getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean stateChanged = composer.changed(state);
                    Object action = composer.rememberedValue();
                    // The action is rebuilt when the state object itself changes. Tag 2 below
                    // instead remembers its action once.
                    if (stateChanged || action == empty) {
                        action = new StateAction(state, (byte) 25);
                        composer.updateRememberedValue(action);
                    }
                    Buttons.Button((Function0) action, null, false, null, null, null, ButtonContents.iconContent, composer,
                            805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object action = composer.rememberedValue();
                    if (action == empty) {
                        action = new StateHandler(state, (byte) 5);
                        composer.updateRememberedValue(action);
                    }
                    Buttons.Button((Function0) action, null, false, null, null, null, UiExtras.buttonContent, composer,
                            805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Every tag other than 0, 1 and 2 lands here, so the state must hold a Boolean. True
            // shows "Unified" and false shows "Side by side".
            default: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text(((Boolean) state.getValue()).booleanValue() ? "Unified" : "Side by side", null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
