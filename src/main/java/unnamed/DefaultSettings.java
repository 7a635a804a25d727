/*
 * Holds one shared SettingsSnapshot, built once when the class loads, from fixed values: two
 * ComputerSummary entries, a RuleSet of three rules and the Light theme.
 */
package unnamed;

public abstract class DefaultSettings {
    public static final SettingsSnapshot settings = new SettingsSnapshot(CountOverflow.listOf(new ComputerSummary[]{new ComputerSummary("mac", "MacBook", true, 3, 41, true), new ComputerSummary("studio", "Studio", true, 2, 12, false)}), new RuleSet(CountOverflow.listOf(new String[]{"Allow reads", "Allow tests", "Low-risk edits in worktrees"})), Requirement.Needed, "22:00 \u2013 07:30", new NumberPair(24, 12), ThemeMode.Light, "0.6.0");
}
