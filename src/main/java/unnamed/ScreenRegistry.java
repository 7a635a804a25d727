package unnamed;

import java.util.List;

public abstract class ScreenRegistry {
    public static final List screens;

    static {
        // Eleven entries in code order from F2.01 to F2.11, each pairing a code, a display title
        // and a CheckoutScreen entry.
        screens = Lists.of(new ScreenSpec[]{new ScreenSpec("F2.01", "Projects", CheckoutScreen.projects), new ScreenSpec("F2.02", "Project detail", CheckoutScreen.projectDetail), new ScreenSpec("F2.03", "New agent", CheckoutScreen.newAgent), new ScreenSpec("F2.04", "Pick project", CheckoutScreen.pickProject), new ScreenSpec("F2.05", "Pick agent + mode", CheckoutScreen.pickAgentMode), new ScreenSpec("F2.06", "Launching", CheckoutScreen.launching), new ScreenSpec("F2.07", "Running", CheckoutScreen.running), new ScreenSpec("F2.08", "Use a Mold", CheckoutScreen.useMold), new ScreenSpec("F2.09", "Start from an issue", CheckoutScreen.startFromIssue), new ScreenSpec("F2.10", "Add project", CheckoutScreen.addProject), new ScreenSpec("F2.11", "Projects empty", CheckoutScreen.projectsEmpty)});
    }
}
