/*
 * Instances are built with a variant number and a boolean, then invoked with an AppSettings.
 * Variants 0, 1 and any other value each write the boolean into a different argument of the copy,
 * and every other setting keeps its current value.
 */
package unnamed;

// Copies the settings with one flag replaced; the variant picks which flag.
public final class StateCopier implements Callback {
    public final int variant;
    public final boolean $disable;

    public StateCopier(int variant, boolean disable) {
        this.variant = variant;
        this.$disable = disable;
    }

    @Override
    public final Object invoke(Object obj) {
        AppSettings appSettings = (AppSettings) obj;
        switch (this.variant) {
            case 0:
                // The mask -1025 has every bit set except 1024, which is bit 10. So only argument
                // 10, counting from 0, is taken as passed, and that argument receives $disable.
                // All other arguments keep appSettings' current values, and 31 does the same for
                // the last five arguments.
                return AppSettings.copy$default(appSettings, null, 0.0f, false, null, false, false, false, false, false, false, this.$disable, false, false, false, false, false, false, 0, 0, 0.0f, null, 0, null, null, false, false, false, false, false, null, false, false, 0.0f, 0.0f, null, false, false, -1025, 31);
            case 1:
                // Same as variant 0, but -2049 leaves only bit 11 clear, which matches $disable
                // moving to argument 11.
                return AppSettings.copy$default(appSettings, null, 0.0f, false, null, false, false, false, false, false, false, false, this.$disable, false, false, false, false, false, 0, 0, 0.0f, null, 0, null, null, false, false, false, false, false, null, false, false, 0.0f, 0.0f, null, false, false, -2049, 31);
            default:
                // Every variant other than 0 and 1 ends here; -4097 leaves bit 12 clear, for
                // argument 12.
                return AppSettings.copy$default(appSettings, null, 0.0f, false, null, false, false, false, false, false, false, false, false, this.$disable, false, false, false, false, 0, 0, 0.0f, null, 0, null, null, false, false, false, false, false, null, false, false, 0.0f, 0.0f, null, false, false, -4097, 31);
        }
    }
}
