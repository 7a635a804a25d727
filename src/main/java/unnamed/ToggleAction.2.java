package unnamed;

/**
 * The rest of ToggleAction, out of the build: its kinds that set values of kinds the first commit
 * lacks (OverlayMode, SelectionHelpers and DefaultSelection). They go back into
 * ToggleAction.invoke's switch as those names land.
 */
final class ToggleActionRest {
    public final Object invoke() {
        switch (kind) {
            case 1:
                mutableState.setValue(OverlayMode.None);
                return unit;
            case 3:
                mutableState.setValue(OverlayMode.Commands);
                return unit;
            case 14:
                mutableState.setValue(SelectionHelpers.of(DefaultSelection.INSTANCE));
                return unit;
        }
    }
}
