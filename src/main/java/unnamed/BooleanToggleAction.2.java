package unnamed;

/**
 * The rest of BooleanToggleAction, out of the build: its kinds 11 (the state read as an Approval2,
 * which the first commit lacks) and 21 (WorkspaceScreenKt.readBoolean; WorkspaceScreenKt is out of the
 * build). They go back into BooleanToggleAction.invoke's switch as those names land.
 */
final class BooleanToggleActionRest {
    public final Object invoke() {
        switch (kind) {
            case 11:
                // Returns the state's value cast to Approval2 rather than a Boolean, so this kind
                // only fits a state that holds that type.
                return (Approval2) state.getValue();
            case 21:
                state.setValue(
                        !WorkspaceScreenKt.readBoolean(
                                state));
                return unit;
        }
    }
}
