/*
 * An immutable set of ten packed color values with a lookup that picks a color from the enabled
 * and active states, plus field-by-field equality and hashing.
 */
package unnamed;

public final class ThemeColors {
    public final long activeContainerColor;
    public final long containerColor;
    public final long contentColor;
    public final long disabledColor;
    public final long focusColor;
    public final long hoverColor;
    public final long idleColor;
    public final long inactiveContainerColor;
    public final long shadowColor;
    public final long accentColor;

    /**
     * The parameter order differs from the field declaration order; callers pass container,
     * activeContainer, content, inactiveContainer, disabled, accent, hover, focus, idle and
     * shadow, in that order.
     */
    public ThemeColors(long container, long activeContainer, long content, long inactiveContainer, long disabled, long accent, long hover, long focus, long idle, long shadow) {
        this.containerColor = container;
        this.activeContainerColor = activeContainer;
        this.contentColor = content;
        this.inactiveContainerColor = inactiveContainer;
        this.disabledColor = disabled;
        this.accentColor = accent;
        this.hoverColor = hover;
        this.focusColor = focus;
        this.idleColor = idle;
        this.shadowColor = shadow;
    }

    /**
     * Enabled and active gives activeContainerColor, enabled alone gives inactiveContainerColor,
     * active alone gives hoverColor, and neither gives idleColor; the other six colors are not
     * consulted here.
     */
    public final long colorFor(boolean enabled, boolean active) {
        if (enabled) {
            if (active) {
                return this.activeContainerColor;
            }
            return this.inactiveContainerColor;
        } else if (active) {
            return this.hoverColor;
        } else {
            return this.idleColor;
        }
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && (obj instanceof ThemeColors)) {
                ThemeColors themeColors = (ThemeColors) obj;
                // All ten colors must match through ValueEquality.equal, checked in constructor
                // order, and the check stops at the first mismatch.
                return ValueEquality.equal(this.containerColor, themeColors.containerColor) && ValueEquality.equal(this.activeContainerColor, themeColors.activeContainerColor) && ValueEquality.equal(this.contentColor, themeColors.contentColor) && ValueEquality.equal(this.inactiveContainerColor, themeColors.inactiveContainerColor) && ValueEquality.equal(this.disabledColor, themeColors.disabledColor) && ValueEquality.equal(this.accentColor, themeColors.accentColor) && ValueEquality.equal(this.hoverColor, themeColors.hoverColor) && ValueEquality.equal(this.focusColor, themeColors.focusColor) && ValueEquality.equal(this.idleColor, themeColors.idleColor) && ValueEquality.equal(this.shadowColor, themeColors.shadowColor);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Nested combineLong calls fold the fields from containerColor out to idleColor, each with
        // multiplier 31, and shadowColor's hash is added last; the same ten fields as in equals
        // are covered, so equal objects hash alike.
        return Long.hashCode(this.shadowColor) + HashHelpers.combineLong(this.idleColor, HashHelpers.combineLong(this.focusColor, HashHelpers.combineLong(this.hoverColor, HashHelpers.combineLong(this.accentColor, HashHelpers.combineLong(this.disabledColor, HashHelpers.combineLong(this.inactiveContainerColor, HashHelpers.combineLong(this.contentColor, HashHelpers.combineLong(this.activeContainerColor, Long.hashCode(this.containerColor) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }
}
