/*
 * Immutable setting value that carries a single boolean on/off flag.
 */
package unnamed;

public final class FlagState extends SettingValue {

    public final boolean enabled;

    public FlagState(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
