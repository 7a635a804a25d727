/*
 * Three variants, with no counterpart to the ghost tone.
 */
package unnamed;

public enum ButtonVariant {
    Primary,
    Glass,
    Muted
}
