package unnamed;

/**
 * The rest of BooleanToggleAction, out of the build: its kind 11 (the state read as an Approval2,
 * which the first commit lacks). It goes back into BooleanToggleAction.invoke's switch as that name lands.
 */
final class BooleanToggleActionRest {
    public final Object invoke() {
        switch (kind) {
            case 11:
                // Returns the state's value cast to Approval2 rather than a Boolean, so this kind
                // only fits a state that holds that type.
                return (Approval2) state.getValue();
        }
    }
}
