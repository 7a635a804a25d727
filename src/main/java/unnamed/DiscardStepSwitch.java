package unnamed;

import com.privinix.mobile.protocol.DiscardStep;

/**
 * The switch map javac makes for a switch over DiscardStep (a step's ordinal to its case, 1 to 7 in the
 * enum's order), under the name the discard details (ComposeLambda3, tag 13) read it by.
 */
final class DiscardStepSwitch {
    static final int[] $SwitchMap$com$privinix$mobile$protocol$DiscardStep = new int[DiscardStep.values().length];

    static {
        DiscardStep[] steps = DiscardStep.values();
        for (int i = 0; i < steps.length; i++) {
            $SwitchMap$com$privinix$mobile$protocol$DiscardStep[steps[i].ordinal()] = i + 1;
        }
    }

    private DiscardStepSwitch() {
    }
}
